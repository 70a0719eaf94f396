// The commerce stand-in's shipments and rides (see CommercePart): the price of a shipment between two points (the
// territory's rate in parse-commerce.json: a base and a price per km of the straight line between them, its time
// at the rate's minutes per km), the shipment requested (kept as a Shipment, paid in cash or charged to a card
// through the card processor, a billing service whose stand-in answers unpaid), delivered on the orders' fixed plan
// (CommerceTracking: its tracking, getactiveshipment, with the states of the service kept as TrackingStatus, and its
// time left); then the ride's summary and its rating, kept on the shipment, after which it is asked for no more.
// A shipment keeps the points' descriptions and pictures as the app sends them (the pictures JPEGs in Base64).
package appservers

import kotlin.math.roundToLong
import org.json.JSONArray
import org.json.JSONObject

object CommerceShipment {
    val functions: Map<String, (CloudCall) -> Any?> = mapOf(
        "checkshipment" to ::check,
        "insertshipment" to ::insert,
        "dropoffinfo" to ::dropOffInfo,
        "rideratinglist" to ::ratingList,
        "getridetips" to ::tips,
        "riderating" to ::rate,
        "getactiveshipment" to ::activeShipment,
        "getstatusbyservice" to ::statusesOf,
        "getshipmenteta" to ::eta,
    )

    /** The service of the stand-in's shipments (the services list's Envios). */
    private const val SERVICE = "envios"

    private fun rate(territory: String): JSONObject = ParseServer.all("ShipmentRate").firstOrNull { it.optString("territory") == territory }
        ?: throw ParseFailure(141, "No shipments in this territory")

    /** Distance (km, one decimal), price and minutes of a shipment from [origin] to [destination] ("lat,lng"). */
    private fun quote(origin: String, destination: String, territory: String): Triple<Double, Double, Long> {
        val from = CommercePart.latLng(origin) ?: throw ParseFailure(141, "The pick-up point is missing")
        val to = CommercePart.latLng(destination) ?: throw ParseFailure(141, "The drop-off point is missing")
        val km = Math.round(CommercePart.distanceKm(from.first, from.second, to.first, to.second) * 10) / 10.0
        val rate = rate(territory)
        val price = Math.round((rate.getDouble("base") + rate.getDouble("per_km") * km) * 100) / 100.0
        return Triple(km, price, (rate.getDouble("minutes_per_km") * km).roundToLong() + rate.optLong("pickup_minutes"))
    }

    /** Google's encoded polyline of the points (the route the map draws). */
    private fun polyline(points: List<Pair<Double, Double>>): String {
        val out = StringBuilder()
        var last = 0L to 0L
        for ((lat, lng) in points) {
            val now = (lat * 1e5).roundToLong() to (lng * 1e5).roundToLong()
            for (delta in listOf(now.first - last.first, now.second - last.second)) {
                var value = if (delta < 0) (delta shl 1).inv() else delta shl 1
                while (value >= 0x20) { out.append(((0x20 or (value and 0x1f).toInt()) + 63).toChar()); value = value shr 5 }
                out.append((value + 63).toInt().toChar())
            }
            last = now
        }
        return out.toString()
    }

    /** The shipment's price, distance and time between the two points, with its rows and billing settings. */
    private fun check(call: CloudCall): Any {
        val p = call.params
        val territory = p.optString("territory")
        val (km, price, minutes) = quote(p.optString("client_geo_origin"), p.optString("client_geo_destination"), territory)
        val rate = rate(territory)
        val money = { amount: Double -> CommercePart.money(territory, amount) }
        val points = listOf(p.optString("client_geo_origin"), p.optString("client_geo_destination")).mapNotNull(CommercePart::latLng)
        return JSONObject().put("price", price).put("distance", "$km km").put("eta_time", "$minutes min").put("eta_total", money(price))
            .put("eta_date", "Hoy").put("geometry", polyline(points))
            .put("rows", JSONArray(listOf("Tarifa base" to money(rate.getDouble("base")), "Distancia ($km km)" to money(price - rate.getDouble("base")))
                .map { (desc, value) -> JSONObject().put("desc", desc).put("value", value) }))
            .put("billing_setting", JSONObject().put("is_mandatory", false).put("billing_label", "Agregar datos de factura").put("tax_document_label", "NIT"))
    }

    private fun failure(message: String): JSONObject = JSONObject().put("success", false).put("code", 400).put("message", message)

    /** A requested shipment, priced here from its two points; a card payment is charged through the card processor first. */
    private fun insert(call: CloudCall): Any {
        val p = call.params
        val client = p.optString("client_id").ifEmpty { return failure("client_id is required") }
        val (km, price, minutes) = quote(p.optString("client_geo_origin"), p.optString("client_geo_destination"), p.optString("territory"))
        val cardId = p.optJSONObject("cc_info")?.optString("cardId").orEmpty()
        when (p.optString("payment_type")) {
            "cash" -> {}
            "CC" -> {
                val card = VgsServer.card(cardId)?.takeIf { it.getString("client") == client } ?: return failure("Tarjeta no encontrada")
                if (!CardProcessor.charge(CardProcessor.Charge(card.getString("id"), client, price, "shipment"))) return failure("El pago con tarjeta no fue aprobado")
            }
            else -> return failure("Tipo de pago no disponible")
        }
        val number = (ParseServer.all("Shipment").maxOfOrNull { it.optLong("ride_number") } ?: 500000L) + 1
        val shipment = ParseServer.create("Shipment", JSONObject().put("ride_number", number).put("client", client)
            .put("territory", p.optString("territory")).put("origin", p.optJSONObject("client_address_origin") ?: JSONObject())
            .put("destination", p.optJSONObject("client_address_destination") ?: JSONObject()).put("km", km).put("price", price)
            .put("minutes", minutes).put("payment_type", p.optString("payment_type")).put("card", cardId)
            .put("cash_from_client", p.opt("cash_from_client")).put("payment_place", p.opt("payment_place"))
            .put("description_origin", p.optString("description_origin")).put("description_destination", p.optString("description_destination"))
            .put("extra_description_origin", p.optString("extra_description_origin"))
            .put("extra_description_destination", p.optString("extra_description_destination")).put("service", SERVICE)
            .put("images_origin", p.optJSONArray("images_origin") ?: JSONArray()).put("images_destination", p.optJSONArray("images_destination") ?: JSONArray())
            .put("bill", p.optJSONObject("bill") ?: JSONObject()).put("driver", "Carlos Ruiz").put("requested_ms", System.currentTimeMillis()))
        return JSONObject().put("success", true).put("code", 200).put("message", "").put("ride_id", shipment.getString("objectId"))
    }

    /** The shipment's state now: the orders' plan from when it was requested. */
    fun status(shipment: JSONObject): String = CommerceTracking.planStatus(shipment.optLong("requested_ms"))

    /** When the shipment's current state began (ms). */
    fun statusSince(shipment: JSONObject): Long = CommerceTracking.planTime(shipment.optLong("requested_ms"), status(shipment))

    /** Delivered once the plan's time to deliver an order has passed since it was requested. */
    fun delivered(shipment: JSONObject): Boolean = status(shipment) == "OD"

    /** The shipment by its id or its number. */
    private fun shipment(id: String): JSONObject = ParseServer.all("Shipment").firstOrNull { it.getString("objectId") == id || it.optLong("ride_number").toString() == id }
        ?: throw ParseFailure(101, "Ride not found.")

    /** The ride's summary: its total, driver and addresses. */
    private fun dropOffInfo(call: CloudCall): Any {
        val shipment = shipment(call.params.optString("ride_id"))
        return JSONObject().put("total", CommercePart.money(shipment.optString("territory"), shipment.getDouble("price")))
            .put("driver_name", shipment.optString("driver"))
            .put("client_address_origin", shipment.getJSONObject("origin")).put("client_address_destination", shipment.getJSONObject("destination"))
    }

    /** A point of the shipment (its address as the app sent it, "lat,lng" in geo). */
    private fun point(shipment: JSONObject, which: String): Pair<Double, Double> = CommercePart.latLng(shipment.getJSONObject(which).optString("geo"))
        ?: throw ParseFailure(141, "The shipment's $which is missing")

    /** The driver's position: at the pick-up point until on the way, then along the line to the drop-off, there once delivered. */
    fun driverLatLng(shipment: JSONObject): Pair<Double, Double> =
        CommerceTracking.driverBetween(point(shipment, "origin"), point(shipment, "destination"), shipment.getLong("requested_ms"))

    /**
     * The shipment as the tracking screen reads it: its ride code, state (the orders' plan), the time each state began,
     * its points and descriptions, the driver (from pick-up: at the pick-up point, then on the way to the drop-off) and
     * its totals (the rate's base, the distance and the total) in the territory's money.
     */
    private fun activeShipment(call: CloudCall): Any {
        val shipment = shipment(call.params.optString("id"))
        val status = status(shipment)
        val requested = shipment.getLong("requested_ms")
        val reached = CommerceTracking.plan.map { it.first }.let { codes -> codes.take(codes.indexOf(status) + 1) }
        val time = { code: String -> if (code in reached) CommerceTracking.planTime(requested, code) / 1000 else 0L }
        val (origin, destination) = point(shipment, "origin") to point(shipment, "destination")
        val geo = { at: Pair<Double, Double> -> JSONObject().put("type", "Point").put("coordinates", JSONArray().put(at.second).put(at.first)) }
        val territory = ParseServer.get("Territory", shipment.optString("territory")) ?: JSONObject()
        val base = rate(shipment.optString("territory")).getDouble("base")
        val amount = { value: Double -> String.format(java.util.Locale.US, "%.2f", value) }
        val totals = listOf("Tarifa base" to base, "Distancia (${shipment.getDouble("km")} km)" to shipment.getDouble("price") - base,
            "Total" to shipment.getDouble("price")).map { (desc, value) -> JSONObject().put("desc", desc).put("value", amount(value)) }
        return JSONObject().put("id", shipment.getString("objectId")).put("message", "Envio #${shipment.getLong("ride_number")}")
            .put("ride_code", shipment.getLong("ride_number").toString()).put("status", status).put("service", shipment.optString("service"))
            .put("payment_type", shipment.optString("payment_type")).put("has_driver", "OP" in reached)
            .put("client_geo_origin", geo(origin)).put("client_geo_destination", geo(destination))
            .put("client_address_origin", shipment.getJSONObject("origin")).put("client_address_destination", shipment.getJSONObject("destination"))
            .put("description_origin", shipment.optString("description_origin")).put("description_destination", shipment.optString("description_destination"))
            .put("extra_description_origin", shipment.optString("extra_description_origin"))
            .put("extra_description_destination", shipment.optString("extra_description_destination"))
            .put("ride_inserted_time", requested / 1000).put("ride_pick_in_time", time("OP")).put("ride_on_way_time", time("OW"))
            .put("ride_drop_off_time", time("OD"))
            .put("driver_info", CommerceTracking.driverInfo(shipment.optString("driver"), driverLatLng(shipment)))
            .put("currency", JSONObject().put("symbol", CommercePart.symbol(shipment.optString("territory"))).put("currency", territory.optString("currency"))
                .put("dec_point", territory.optString("dec_point")).put("thousands_sep", territory.optString("thousands_sep")))
            .put("total_info", JSONArray(totals))
    }

    /** The states a task of the service goes through, as kept for it (TrackingStatus), in their order. */
    private fun statusesOf(call: CloudCall): Any = JSONArray(ParseServer.all("TrackingStatus").filter { it.optString("service") == call.params.optString("service") }
        .sortedBy { it.optInt("position") }.map { JSONObject().put("status", it.getString("status")).put("label", it.getString("label"))
            .put("order_status", it.optJSONArray("order_status") ?: JSONArray()).put("is_selected", false).put("time", "") })

    /** Minutes until the shipment is delivered: the time left of the plan ("" once delivered). */
    private fun eta(call: CloudCall): Any {
        val left = CommerceTracking.planTime(shipment(call.params.optString("id")).getLong("requested_ms"), "OD") - System.currentTimeMillis()
        return if (left <= 0) "" else "${(left + 59_999) / 60_000} min"
    }

    /** What a ride may improve, the subjects the rating screen lists. */
    private fun ratingList(call: CloudCall): Any = JSONArray(listOf("Puntualidad", "Trato del repartidor", "Cuidado del paquete", "Precio")
        .map { JSONObject().put("subject", it).put("service", call.params.optString("service")) })

    /** The tips offered in the territory. */
    private fun tips(call: CloudCall): Any {
        val symbol = CommercePart.symbol(call.params.optString("territory"))
        return JSONArray(listOf(1.0, 2.0, 3.0).map { JSONObject().put("label", "$symbol${it.toInt()}").put("value", it) })
    }

    /** The ride's rating (stars, comment, what to improve), or its skip ("avoid"); either way it is asked for no more. */
    private fun rate(call: CloudCall): Any {
        val p = call.params
        val shipment = shipment(p.optString("ride_id"))
        shipment.put("rating", JSONObject().put("stars", if (p.optBoolean("avoid")) JSONObject.NULL else p.optInt("rating"))
            .put("comment", p.optString("comment")).put("options", p.optJSONArray("options") ?: JSONArray()))
        return JSONObject().put("success", true)
    }

    /** The client's delivered shipment that waits for its rating, as checkratingorder gives it (null for none). */
    fun toRate(clientId: String): JSONObject? = ParseServer.all("Shipment")
        .filter { it.optString("client") == clientId && delivered(it) && !it.has("rating") }.maxByOrNull { it.optLong("requested_ms") }
        ?.let { JSONObject().put("id", it.getString("objectId")).put("order_id", it.getLong("ride_number")).put("driver_name", it.optString("driver"))
            .put("delivery_type", "shipment").put("partner_name", "Envios").put("partner_logo", "").put("driver_logo", "").put("order_delivered_time", "") }
}
