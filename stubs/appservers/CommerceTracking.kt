// The commerce stand-in's tracking (see CommercePart): an order that was processed moves on by itself, as the
// partner and the driver would move it, each state beginning a fixed time after processing (the plan below): entered
// (OI), in preparation (OP), on the way (OW: the driver goes from the partner to the client's address), delivered
// (OD). The Parse functions of the tracking screen, the tracking service (token, time of the last change of an order
// or a shipment, count of active orders; "/users/v1/connect/", "/api/v1/tracking/") and the driver's positions
// ("/geo/<order>/<client>") answer from that plan, the order and the clock.
package appservers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

object CommerceTracking {
    /** The seconds after processing at which each state begins, with its label. */
    val plan = listOf(Triple("OI", 0, "Orden recibida"), Triple("OP", 15, "En preparacion"), Triple("OW", 30, "En camino"), Triple("OD", 90, "Entregada"))

    val functions: Map<String, (CloudCall) -> Any?> = mapOf(
        "getactiveorder" to ::activeOrder,
        "getactiveorders" to ::activeOrders,
        "gettotalstracking" to ::totals,
        "eta" to ::eta,
        "getclienthistory" to ::history,
        "getscheduleddetail" to ::scheduledDetail,
    )

    val backends: List<Backend> get() = listOf(TrackingServer, DriverGeoServer)

    /** When the order's plan begins: when it was processed, or a scheduled order's time. */
    private fun processedMs(order: JSONObject): Long = maxOf(order.optLong("processed_ms"), order.optLong("scheduled_ms"))

    /** A scheduled order whose time has not come. */
    private fun waiting(order: JSONObject): Boolean = order.optLong("scheduled_ms") > System.currentTimeMillis()

    /** The plan's step now for a plan that began at [startMs]. */
    fun planStatus(startMs: Long): String {
        val elapsed = (System.currentTimeMillis() - startMs) / 1000
        return plan.lastOrNull { elapsed >= it.second }?.first ?: "OI"
    }

    /** When the step [status] begins (ms) for a plan that began at [startMs]. */
    fun planTime(startMs: Long, status: String): Long = startMs + 1000L * (plan.firstOrNull { it.first == status }?.second ?: 0)

    /** The order's state now: its plan step for a processed order, else the state it keeps (ODRAFT, OC). */
    fun status(order: JSONObject): String =
        if (order.optString("status") !in CommerceOrders.active) order.optString("status") else planStatus(processedMs(order))

    /** When the order's current state began (ms). */
    fun statusSince(order: JSONObject): Long = planTime(processedMs(order), status(order))

    private fun partnerLatLng(order: JSONObject): Pair<Double, Double> =
        CommercePart.partner(order.getString("partner")).getJSONArray("geo").let { it.getDouble(1) to it.getDouble(0) }

    private fun clientLatLng(order: JSONObject): Pair<Double, Double> = CommercePart.latLng(order.optString("client_geo")) ?: partnerLatLng(order)

    /** The driver's position: at the partner until on the way, then along the line to the client, there once delivered. */
    fun driverLatLng(order: JSONObject): Pair<Double, Double> = driverBetween(partnerLatLng(order), clientLatLng(order), processedMs(order))

    /** The driver of a plan that began at [startMs]: at [from] until on the way, then along the line to [to], there once delivered. */
    fun driverBetween(from: Pair<Double, Double>, to: Pair<Double, Double>, startMs: Long): Pair<Double, Double> {
        val start = planTime(startMs, "OW")
        val end = planTime(startMs, "OD")
        val f = ((System.currentTimeMillis() - start).toDouble() / (end - start)).coerceIn(0.0, 1.0)
        return (from.first + (to.first - from.first) * f) to (from.second + (to.second - from.second) * f)
    }

    /** The driver as the tracking screen reads it, at [at] (lat, lng). */
    fun driverInfo(name: String, at: Pair<Double, Double>): JSONObject = JSONObject().put("driver_id", "drv0000001").put("driver_hugo_id", 1021)
        .put("name", name).put("license_plate", "P 123-456").put("driver_geo", JSONArray().put(at.second).put(at.first))

    private fun clock(ms: Long, order: JSONObject): String = SimpleDateFormat("h:mm a", Locale.US).apply {
        timeZone = TimeZone.getTimeZone(CommercePart.zoneOf(order.optString("territory")))
    }.format(Date(ms))

    private fun order(id: String): JSONObject = CommerceOrders.order(id)

    /** One order as the tracking screen reads it: its state, timeline, partner, driver, address and lines. */
    private fun activeOrder(call: CloudCall): Any {
        val order = order(call.params.optString("id"))
        val partner = CommercePart.partner(order.getString("partner"))
        val now = status(order)
        val reached = plan.indexOfFirst { it.first == now }
        val timeline = plan.filter { it.first != "OD" }.mapIndexed { i, (code, seconds, label) ->
            JSONObject().put("status", code).put("order_status", JSONArray().put(code)).put("label", label)
                .put("is_selected", i == reached).put("time", if (i <= reached) clock(processedMs(order) + seconds * 1000L, order) else "")
        }
        val driver = driverLatLng(order)
        val client = clientLatLng(order)
        val data = JSONObject()
            .put("id", order.getString("objectId")).put("orderNum", order.getLong("order_id")).put("client_id", order.optString("client"))
            .put("client_geo", JSONArray().put(client.second).put(client.first))
            .put("client_address", StartPart.addressInfo(order.optString("address")).optString("address"))
            .put("client_name", ParseServer.get("Profile", order.optString("profile"))?.optString("name").orEmpty())
            .put("status", now).put("service", order.optString("service"))
            .put("timezone", ParseServer.get("Territory", order.optString("territory"))?.optString("timezone").orEmpty())
            .put("order_inserted_time", processedMs(order) / 1000).put("has_driver", now == "OW" || now == "OD")
            .put("payment_type", order.optString("payment_type")).put("tracking_detail", JSONArray(timeline))
            .put("partner_info", JSONObject().put("partner_id", partner.getString("objectId")).put("partner_name", partner.getString("name"))
                .put("partner_logo", partner.optString("logo")).put("location_name", partner.getString("name"))
                .put("location_address", partner.optString("address")).put("location_geo", partner.getJSONArray("geo")))
            .put("driver_info", driverInfo("Carlos Ruiz", driver))
            .put("detail", JSONObject().put("subtotal", CommerceOrders.subtotal(order)).put("products_qty", CommerceOrders.quantity(order))
                .put("products", JSONArray(CommerceOrders.lines(order).map { line ->
                    JSONObject().put("name", line.optString("name")).put("quantity", line.getInt("qty"))
                        .put("price", CommerceOrders.unitPrice(line)).put("subtotal", CommerceOrders.lineTotal(line)).put("note", line.optString("note"))
                })))
        return JSONObject().put("success", true).put("code", 200).put("message", "").put("data", data)
    }

    /** The client's orders on their way, newest first. */
    private fun activeOrders(call: CloudCall): Any {
        val client = call.params.optString("client_id")
        val orders = CommerceOrders.orders().filter { it.optString("client") == client && status(it) in CommerceOrders.active }
            .sortedByDescending { processedMs(it) }
        val symbol = { o: JSONObject -> CommercePart.symbol(o.optString("territory")) }
        val items = orders.map { order ->
            val partner = CommercePart.partner(order.getString("partner"))
            JSONObject().put("id", order.getString("objectId")).put("order_id", order.getLong("order_id")).put("type", "order")
                .put("partner_logo", partner.optString("logo")).put("message", partner.getString("name"))
                .put("sub_message", plan.first { it.first == status(order) }.third).put("subtotal", CommerceOrders.subtotal(order))
                .put("territory", order.optString("territory")).put("symbol", symbol(order)).put("dec_point", ".").put("thousand_sep", ",")
                .put("delivery_type", order.optJSONObject("delivery")?.optString("delivery_type") ?: "on_demand")
                .put("isActive", !waiting(order)).put("eta", if (waiting(order)) scheduledLabel(order) else "")
        }
        return JSONObject().put("success", true).put("code", 200).put("message", "").put("data", JSONObject()
            .put("in_progress_list", JSONObject().put("section_name", "En curso").put("values", JSONArray(items.filter { it.getBoolean("isActive") })))
            .put("scheduled_list", JSONObject().put("section_name", "Programadas").put("values", JSONArray(items.filterNot { it.getBoolean("isActive") }))))
    }

    private fun scheduledLabel(order: JSONObject): String = SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.US).apply {
        timeZone = TimeZone.getTimeZone(CommercePart.zoneOf(order.optString("territory")))
    }.format(Date(order.optLong("scheduled_ms")))

    /** A scheduled order's detail (getscheduleddetail): 1001 while its time has not come, 1002 once it is active. */
    private fun scheduledDetail(call: CloudCall): Any {
        val order = order(call.params.optString("id"))
        if (order.optString("client") != call.params.optString("client_id")) throw ParseFailure(141, "The order is not the client's")
        val partner = CommercePart.partner(order.getString("partner"))
        val totals = order.optJSONObject("totals") ?: JSONObject()
        val products = CommerceOrders.lines(order).map { line ->
            JSONObject().put("name", line.optString("name")).put("SKU", CommercePart.product(line.getString("product_id")).optString("sku"))
                .put("qty", line.getInt("qty")).put("price", line.getDouble("price"))
                .put("options", JSONArray(CommerceOrders.optionItems(line).map { (category, item) ->
                    JSONObject().put("category", category).put("items", JSONArray().put(JSONObject().put("option_id", item.getString("_id"))
                        .put("name", item.getString("name")).put("price", item.optDouble("price", 0.0))))
                }))
        }
        val data = JSONObject().put("order_id", order.getLong("order_id"))
            .put("client_address", StartPart.addressInfo(order.optString("address")).optString("address"))
            .put("scheduled_info", JSONObject().put("schedule_time_str", scheduledLabel(order)).put("schedule_time", order.optLong("scheduled_ms") / 1000))
            .put("partner_name", partner.getString("name")).put("partner_logo", partner.optString("logo"))
            .put("product_details", JSONArray(products)).put("subtotal", CommerceOrders.subtotal(order))
            .put("calculated_payment", JSONArray(listOf("Subtotal" to "subtotal", "Envio" to "delivery_cost", "Total" to "total")
                .map { (label, key) -> JSONObject().put("desc", label).put("value", totals.optDouble(key, 0.0)) }))
        return JSONObject().put("success", true).put("code", if (waiting(order)) 1001 else 1002).put("message", "").put("data", data)
    }

    /** The totals of a processed order, as computed when it was processed. */
    private fun totals(call: CloudCall): Any {
        val order = order(call.params.optString("id"))
        val totals = order.optJSONObject("totals") ?: JSONObject()
        val money = { key: String -> CommercePart.money(order.optString("territory"), totals.optDouble(key, 0.0)) }
        return JSONObject().put("rows", JSONArray(listOf("Subtotal" to "subtotal", "Envio" to "delivery_cost", "Total" to "total")
            .map { (label, key) -> JSONObject().put("desc", label).put("value", money(key)) }))
    }

    /**
     * The client's delivered orders in the territory for a month ("month", "year"; the current
     * month when empty), newest first, grouped by the day they were processed in the territory's zone.
     */
    private fun history(call: CloudCall): Any {
        val p = call.params
        val zone = CommercePart.zoneOf(p.optString("territory"))
        val now = java.time.ZonedDateTime.now(zone)
        val month = p.optString("month").toIntOrNull() ?: now.monthValue
        val year = p.optString("year").toIntOrNull() ?: now.year
        val day = { order: JSONObject -> java.time.Instant.ofEpochMilli(processedMs(order)).atZone(zone).toLocalDate() }
        val past = CommerceOrders.orders().filter {
            it.optString("client") == p.optString("client_id") && it.optString("territory") == p.optString("territory") &&
                status(it) == "OD" && it.has("processed_ms") && day(it).let { d -> d.monthValue == month && d.year == year }
        }.sortedByDescending { processedMs(it) }
        val dayLabel = java.time.format.DateTimeFormatter.ofPattern("EEEE d 'de' MMMM", Locale.forLanguageTag("es"))
        return JSONArray(past.groupBy(day).map { (date, orders) ->
            JSONObject().put("date", date.toString()).put("date_string", date.format(dayLabel)).put("data", JSONArray(orders.map { order ->
                val partner = CommercePart.partner(order.getString("partner"))
                JSONObject().put("type", "order").put("id", order.getString("objectId")).put("order_id", order.getLong("order_id").toString())
                    .put("order_id_value", order.getLong("order_id").toString()).put("partner_id", partner.getString("objectId"))
                    .put("partner_name", partner.getString("name")).put("partner_logo", partner.optString("logo"))
                    .put("territory", order.optString("territory")).put("service", order.optString("service"))
                    .put("message", partner.getString("name")).put("sub_message", plan.first { it.first == status(order) }.third)
                    .put("date", clock(processedMs(order), order)).put("inserted_time", processedMs(order) / 1000).put("group_date", date.toString())
                    .put("subtotal", CommerceOrders.subtotal(order)).put("total", order.optJSONObject("totals")?.optDouble("total") ?: 0.0)
                    .put("symbol", CommercePart.symbol(order.optString("territory"))).put("dec_point", ".").put("thousand_sep", ",")
                    .put("client_range", order.optDouble("range", 0.0))
                    .put("delivery_type", order.optJSONObject("delivery")?.optString("delivery_type") ?: "on_demand")
                    .put("location_name", partner.getString("name")).put("location_address", partner.optString("address"))
            }))
        })
    }

    /** Minutes until delivery: the time left of the plan. */
    private fun eta(call: CloudCall): Any {
        val order = order(call.params.optString("order_id"))
        val left = processedMs(order) + 1000L * plan.last().second - System.currentTimeMillis()
        return JSONObject().put("eta", if (left <= 0) "" else "${(left + 59_999) / 60_000} min")
    }

    /** The tracking service: a token for the app's key and secret, then per order the time of its last change and per client its count. */
    object TrackingServer : Backend("tracking") {
        private val tokens = mutableSetOf<String>()

        override val rootPaths = listOf("api/v1/tracking/", "users/v1/connect/")

        private fun answer(code: Int, data: JSONObject = JSONObject()) =
            Response.json(JSONObject().put("code", code).put("type", if (code == 200) "SUCCESS" else "ERROR").put("message", "").put("data", data), code)

        override fun answer(request: Request): Response {
            val path = request.path.trim('/').split('/')
            if (path.take(4) == listOf("users", "v1", "connect", "get-token")) {
                val body = request.json()
                if (body.optString("key") != keys.ShadowKeys.value("trackingKey") || body.optString("secret") != keys.ShadowKeys.value("trackingSecret")) return answer(401)
                val token = UUID.randomUUID().toString()
                synchronized(tokens) { tokens += token }
                return answer(200, JSONObject().put("token", token))
            }
            if (synchronized(tokens) { request.header("token") !in tokens }) return answer(401)
            return synchronized(ParseServer) {
                when (path.getOrNull(3)) {
                    "task-time" -> answer(200, JSONObject().put("time", ParseServer.get("Order", path[4])?.let(::statusSince)
                        ?: ParseServer.get("Shipment", path[4])?.let(CommerceShipment::statusSince) ?: 0L))
                    "get-task-count" -> answer(200, JSONObject().put("count",
                        CommerceOrders.orders().count { it.optString("client") == path[4] && status(it) in CommerceOrders.active }))
                    else -> answer(404)
                }
            }
        }
    }

    /** The driver's positions of an order or a shipment of the client ("/geo/<order>/<client>"). */
    object DriverGeoServer : Backend("geo") {
        override fun answer(request: Request): Response = synchronized(ParseServer) {
            val (orderId, clientId) = request.path.trim('/').split('/').let { it.getOrElse(0) { "" } to it.getOrElse(1) { "" } }
            val (lat, lng) = ParseServer.get("Order", orderId)?.takeIf { it.optString("client") == clientId && status(it) == "OW" }?.let(::driverLatLng)
                ?: ParseServer.get("Shipment", orderId)?.takeIf { it.optString("client") == clientId && CommerceShipment.status(it) == "OW" }
                    ?.let(CommerceShipment::driverLatLng)
                ?: return Response.json(JSONObject().put("success", false).put("value", JSONObject()))
            val now = System.currentTimeMillis() / 1000
            Response.json(JSONObject().put("success", true).put("value", JSONObject().put("time", now).put("type", "driver")
                .put("points_list", JSONArray().put(JSONObject().put("lat", lat).put("lng", lng).put("bearing", 0).put("speed", 0).put("time", now)))))
        }
    }
}
