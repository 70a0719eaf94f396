// The commerce stand-in's orders (see CommercePart): a client's draft order is its cart (lines of products with their
// chosen options), which checkout turns into an order that moves through its states. Every total is computed here
// from the lines and the products kept in parse-commerce.json.
package appservers

import org.json.JSONArray
import org.json.JSONObject

object CommerceOrders {
    val functions: Map<String, (CloudCall) -> Any?> = mapOf(
        "getorderdraft" to ::orderDraft,
        "countactiveorders" to ::countActiveOrders,
        "checkratingorder" to ::checkRating,
        "saveratingorder" to ::saveRating,
        "tipamounts" to ::tipAmounts,
        "validatestock" to ::validateStock,
        "createorderdraft" to ::createDraft,
        "addToCart" to { call -> putLine(call, false) },
        "updateCart" to { call -> putLine(call, true) },
        "removeFromCart" to ::removeLine,
        "getorderdetailv3" to ::orderDetail,
        "getordersummary" to ::orderSummary,
        "cancelorderdraft" to ::cancelDraft,
        "updatedeliverytype" to ::updateDeliveryType,
    )

    /** States of an order that is on its way, with the app's codes: entered, in preparation, on the way (the others: ODRAFT, OD delivered, OC cancelled). */
    val active = listOf("OI", "OP", "OW")

    /**
     * Once, at the stand-in's first read of its orders: a seeded order processed some seconds before that read
     * ("processed_ago_s"), or scheduled some seconds after it ("scheduled_in_s", on the hour), gets those times.
     */
    private val seedTimes = lazy {
        val firstRead = System.currentTimeMillis()
        ParseServer.all("Order").forEach { order ->
            if (order.has("processed_ago_s")) order.put("processed_ms", firstRead - 1000L * order.remove("processed_ago_s").toString().toLong())
            if (order.has("scheduled_in_s")) order.put("scheduled_ms", (firstRead + 1000L * order.remove("scheduled_in_s").toString().toLong()) / 3_600_000 * 3_600_000)
        }
    }

    fun orders(): List<JSONObject> {
        seedTimes.value
        return ParseServer.all("Order")
    }

    fun order(objectId: String): JSONObject {
        seedTimes.value
        return ParseServer.get("Order", objectId) ?: throw ParseFailure(101, "Order not found.")
    }

    fun draftOf(clientId: String): JSONObject? = orders().firstOrNull { it.optString("client") == clientId && it.optString("status") == "ODRAFT" }

    fun lines(order: JSONObject): List<JSONObject> = order.optJSONArray("lines")?.objects().orEmpty()

    /** One unit of a line: the product's price and its chosen option items' prices. */
    fun unitPrice(line: JSONObject): Double = line.getDouble("price") +
        line.optJSONArray("options")?.objects().orEmpty().sumOf { o -> o.optJSONArray("items")?.objects().orEmpty().sumOf { it.optDouble("price", 0.0) } }

    fun lineTotal(line: JSONObject): Double = unitPrice(line) * line.getInt("qty")

    fun subtotal(order: JSONObject): Double = Math.round(lines(order).sumOf(::lineTotal) * 100) / 100.0

    fun quantity(order: JSONObject): Int = lines(order).sumOf { it.getInt("qty") }

    /** The client's draft as getorderdraft and createorderdraft answer it. */
    fun draftData(order: JSONObject): JSONObject {
        val partner = CommercePart.partner(order.getString("partner"))
        return JSONObject()
            .put("_id", order.getString("objectId"))
            .put("order_id", order.getLong("order_id"))
            .put("order_status", order.getString("status"))
            .put("partnerId", partner.getString("objectId"))
            .put("partner_name", partner.getString("name"))
            .put("service", order.optString("service"))
            .put("territory", order.optString("territory"))
            .put("min_order", partner.optDouble("min_order", 0.0))
            .put("favorite", false)
            .put("initial_delivery_type", order.optJSONObject("delivery") ?: JSONObject().put("delivery_type", "on_demand"))
            .put("detail", JSONObject()
                .put("products", JSONArray(lines(order).map { JSONObject().put("_id", it.getString("_id")).put("name", it.optString("name")) }))
                .put("product_variation", JSONArray())
                .put("subtotal", Crypto.encrypt(subtotal(order)))
                .put("products_qty", Crypto.encrypt(quantity(order))))
    }

    /** The client's draft order, or no success when it has none. */
    private fun orderDraft(call: CloudCall): Any {
        val draft = draftOf(call.params.optString("client_id"))
            ?: return JSONObject().put("success", false).put("code", 404).put("message", "No draft order")
        return JSONObject().put("success", true).put("code", 200).put("message", "").put("data", draftData(draft))
    }

    private fun countActiveOrders(call: CloudCall): Any =
        orders().count { it.optString("client") == call.params.optString("client_id") && CommerceTracking.status(it) in active }

    /**
     * The client's delivered order (else shipment) that waits for its rating, with what the rating screen shows of it
     * (partner, driver, delivery type, the time it was delivered); no success while none waits.
     */
    private fun checkRating(call: CloudCall): Any {
        val clientId = call.params.optString("client_id")
        val data = orders().filter { it.optString("client") == clientId && CommerceTracking.status(it) == "OD" && !it.has("rating") }
            .maxByOrNull { it.optLong("processed_ms") }?.let { order ->
                val partner = CommercePart.partner(order.getString("partner"))
                JSONObject().put("id", order.getString("objectId")).put("order_id", order.getLong("order_id")).put("driver_name", "Carlos Ruiz")
                    .put("driver_logo", "").put("partner_name", partner.getString("name")).put("partner_logo", partner.optString("logo"))
                    .put("delivery_type", order.optJSONObject("delivery")?.optString("delivery_type") ?: "on_demand")
                    .put("order_delivered_time", java.text.SimpleDateFormat("dd/MM/yyyy h:mm a", java.util.Locale.US)
                        .apply { timeZone = java.util.TimeZone.getTimeZone(CommercePart.zoneOf(order.optString("territory"))) }
                        .format(java.util.Date(CommerceTracking.statusSince(order))))
            } ?: CommerceShipment.toRate(clientId)
        return JSONObject().put("success", data != null).put("data", data ?: JSONObject())
    }

    /** An order's rating (stars for the partner, the driver and the app, the chosen reasons, a comment), kept on the order. */
    private fun saveRating(call: CloudCall): Any {
        val p = call.params
        val order = order(p.optString("id"))
        if (CommerceTracking.status(order) != "OD") return JSONObject().put("success", false).put("message", "La orden aun no fue entregada")
        order.put("rating", JSONObject().put("partner", p.optInt("partner_rating")).put("driver", p.opt("driver_rating") ?: JSONObject.NULL)
            .put("app", p.optInt("hugo_rating")).put("comment", p.optString("comment")).put("partner_reasons", p.optJSONArray("partner") ?: JSONArray())
            .put("driver_reasons", p.optJSONArray("driver") ?: JSONArray()).put("app_reasons", p.optJSONArray("app") ?: JSONArray()))
        return JSONObject().put("success", true)
    }

    /** The tips a client may give the driver of a delivered order: 5, 10 and 15 % of its total. */
    private fun tipAmounts(call: CloudCall): Any {
        val order = order(call.params.optString("order_id"))
        val total = order.optJSONObject("totals")?.optDouble("total") ?: subtotal(order)
        return JSONArray(listOf(5, 10, 15).map { percent ->
            val amount = Math.round(total * percent) / 100.0
            JSONObject().put("label", CommercePart.money(order.optString("territory"), amount)).put("value", amount)
        })
    }

    /** The stock of a product covers the quantity asked for. */
    private fun validateStock(call: CloudCall): Any {
        val stock = CommercePart.product(call.params.optString("product_id")).optInt("stock", 50)
        return JSONObject().put("success", true).put("code", 200)
            .put("data", JSONObject().put("stock_available", call.params.optInt("quantity", 1) <= stock).put("stock", stock))
    }

    fun nextOrderNumber(): Long = (orders().maxOfOrNull { it.optLong("order_id") } ?: 100000L) + 1

    /** The client's new draft with a partner (a draft with another partner is dropped). */
    private fun createDraft(call: CloudCall): Any {
        val p = call.params
        val client = p.optString("client_id").ifEmpty { throw ParseFailure(141, "client_id is required") }
        val partner = CommercePart.partner(p.optString("partner_id"))
        draftOf(client)?.let { old ->
            if (old.getString("partner") == partner.getString("objectId")) return JSONObject().put("success", true).put("data", draftData(old))
            ParseServer.classes["Order"]?.remove(old.getString("objectId"))
        }
        val initial = p.optJSONObject("initialDeliveryData") ?: JSONObject()
        val delivery = JSONObject().put("delivery_type", initial.optString("delivery_type", "on_demand"))
        initial.optJSONObject("deliveryInfo")?.let { info -> info.keys().forEach { delivery.put(it, info.get(it)) } }
        val id = ParseServer.create("Order", JSONObject()
            .put("order_id", nextOrderNumber()).put("client", client).put("profile", StartPart.profileOf(call.user)?.optString("objectId").orEmpty())
            .put("partner", partner.getString("objectId")).put("service", p.optString("service")).put("territory", p.optString("territory"))
            .put("status", "ODRAFT").put("lines", JSONArray()).put("delivery", delivery)).getString("objectId")
        return JSONObject().put("success", true).put("code", 200).put("data", draftData(order(id)))
    }

    private fun draft(call: CloudCall): JSONObject {
        val order = order(call.params.optString("object_id"))
        if (order.optString("status") != "ODRAFT") throw ParseFailure(141, "The order is no longer a draft")
        return order
    }

    /** The cart's quantity and subtotal, encrypted, as the cart calls answer them. */
    private fun cartTotals(order: JSONObject): JSONObject = JSONObject()
        .put("products_qty", Crypto.encrypt(quantity(order))).put("subtotal", Crypto.encrypt(subtotal(order)))

    /**
     * A line of the cart from the product asked for: its price and each chosen option item's price come from the
     * product kept here; a required option group must have a choice, and no group more choices than its max.
     */
    fun newLine(product: JSONObject, asked: JSONObject, id: String): JSONObject {
        val groups = product.optJSONArray("options")?.objects().orEmpty()
        val chosen = asked.optJSONArray("options")?.objects().orEmpty().associate { choice ->
            choice.optString("option_id") to choice.optJSONArray("items")?.let { a -> (0 until a.length()).map { a.getString(it) } }.orEmpty()
        }
        val options = groups.mapNotNull { group ->
            val ids = chosen[group.getString("_id")].orEmpty()
            if (ids.size < group.optInt("min")) throw ParseFailure(141, "Choose ${group.getString("name")}")
            if (group.optInt("max") in 1 until ids.size) throw ParseFailure(141, "Too many choices of ${group.getString("name")}")
            val items = group.getJSONArray("items").objects().filter { it.getString("_id") in ids }
            if (items.isEmpty()) null else JSONObject().put("_id", group.getString("_id")).put("name", group.getString("name")).put("items", JSONArray(items))
        }
        val qty = asked.optInt("qty", 1)
        if (qty < 1) throw ParseFailure(141, "The quantity must be 1 or more")
        return JSONObject().put("_id", id).put("product_id", product.getString("objectId")).put("name", product.optString("name"))
            .put("category", product.optString("category")).put("price", product.getDouble("price")).put("qty", qty)
            .put("note", asked.optString("note")).put("options", JSONArray(options))
    }

    /** addToCart / updateCart: a new line, or the line [asked] names replaced. */
    private fun putLine(call: CloudCall, update: Boolean): Any {
        val order = draft(call)
        val asked = call.params.getJSONObject("product")
        val product = CommercePart.product(asked.optString("product_id"))
        if (product.optString("partner") != order.getString("partner")) {
            return JSONObject().put("success", false).put("code", 4712).put("message", "The product is from another partner")
        }
        val lines = lines(order).toMutableList()
        val id = if (update) asked.optString("_id") else "ln" + java.util.UUID.randomUUID().toString().take(8)
        val line = newLine(product, asked, id)
        if (update) {
            val at = lines.indexOfFirst { it.getString("_id") == id }.takeIf { it >= 0 } ?: throw ParseFailure(101, "Line not found.")
            lines[at] = line
        } else {
            lines += line
        }
        order.put("lines", JSONArray(lines))
        return JSONObject().put("success", true).put("code", 200).put("data", cartTotals(order).put("_id", id))
    }

    private fun removeLine(call: CloudCall): Any {
        val order = draft(call)
        val lines = lines(order).filter { it.getString("_id") != call.params.optString("_id") }
        order.put("lines", JSONArray(lines))
        return JSONObject().put("success", true).put("code", 200).put("data", cartTotals(order).put("empty_detail", lines.isEmpty()))
    }

    /** The lines with plain numbers (the partner screen and the options screen read them so). */
    private fun orderDetail(call: CloudCall): Any {
        val order = order(call.params.optString("object_id"))
        val products = lines(order).map { line ->
            val product = CommercePart.product(line.getString("product_id"))
            JSONObject().put("_id", line.getString("_id")).put("id", line.getString("product_id")).put("name", line.optString("name"))
                .put("desc", product.optString("desc")).put("img", product.optString("img")).put("gallery", product.optJSONArray("gallery") ?: JSONArray())
                .put("category", line.optString("category")).put("note", line.optString("note")).put("sku", product.optString("sku"))
                .put("quantity", line.getInt("qty")).put("price", line.getDouble("price")).put("subtotal", lineTotal(line))
                .put("options", JSONArray(optionItems(line).map { (group, item) ->
                    JSONObject().put("id", item.getString("_id")).put("name", item.getString("name")).put("price", item.optDouble("price", 0.0)).put("category", group)
                }))
        }
        return JSONObject().put("products_qty", quantity(order)).put("subtotal", subtotal(order)).put("products", JSONArray(products))
    }

    /** Each chosen option item of a line with its group's name. */
    fun optionItems(line: JSONObject): List<Pair<String, JSONObject>> = line.optJSONArray("options")?.objects().orEmpty()
        .flatMap { group -> group.getJSONArray("items").objects().map { group.getString("name") to it } }

    /** A line as the order summary reads it: ids, quantities and prices encrypted. */
    fun summaryProduct(line: JSONObject): JSONObject {
        val product = CommercePart.product(line.getString("product_id"))
        val e = Crypto::encrypt
        return JSONObject().put("_id", line.getString("_id")).put("id", e(line.getString("product_id"))).put("sku", e(product.optString("sku")))
            .put("name", line.optString("name")).put("desc", product.optString("desc")).put("img", product.optString("img"))
            .put("gallery", product.optJSONArray("gallery") ?: JSONArray()).put("category", line.optString("category")).put("note", line.optString("note"))
            .put("quantity", e(line.getInt("qty"))).put("qty_limit", e(product.optInt("qty_limit", 10))).put("price", e(line.getDouble("price")))
            .put("subtotal", e(lineTotal(line)))
            .put("options", JSONArray(optionItems(line).map { (_, item) ->
                JSONObject().put("id", item.getString("_id")).put("name", item.getString("name")).put("price", e(item.optDouble("price", 0.0))).put("checked", true)
            }))
    }

    private fun orderSummary(call: CloudCall): Any {
        val order = order(call.params.optString("object_id"))
        return JSONObject().put("success", true).put("code", 200).put("message", "").put("data", JSONObject()
            .put("products", JSONArray(lines(order).map(::summaryProduct))).put("product_variation", JSONArray())
            .put("subtotal", Crypto.encrypt(subtotal(order))).put("products_qty", Crypto.encrypt(quantity(order)))
            .put("empty_detail", lines(order).isEmpty())
            .put("initial_delivery_type", order.optJSONObject("delivery") ?: JSONObject()))
    }

    private fun cancelDraft(call: CloudCall): Any {
        val order = order(call.params.optString("object_id"))
        if (order.optString("status") == "ODRAFT") order.put("status", "OC")
        return JSONObject().put("success", true).put("code", 200).put("message", "")
    }

    private fun updateDeliveryType(call: CloudCall): Any {
        val order = draft(call)
        val delivery = JSONObject().put("delivery_type", call.params.optString("delivery_type"))
        call.params.optJSONObject("deliveryInfo")?.let { info -> info.keys().forEach { delivery.put(it, info.get(it)) } }
        order.put("delivery", delivery)
        return JSONObject().put("success", true)
    }
}
