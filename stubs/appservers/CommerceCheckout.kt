// The commerce stand-in's checkout (see CommercePart): the checkout rows of a draft (partner, lines, delivery,
// the client's addresses, totals, note, policies, payment) with the totals computed from its lines, and the
// processing of the draft into an order. A card payment goes through the card processor (CardProcessor, a billing
// service that is not rebuilt: its stand-in answers unpaid).
package appservers

import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the checkout screen of a draft order and turns a draft into a placed order, with both
 * paths recomputing subtotal, delivery cost and total from the order's lines through totals (no
 * delivery cost for takeout, total rounded to cents). checkout only reads the order, rejecting a
 * client_id that does not own it. process refuses anything not in ODRAFT or without lines, settles
 * the payment, and only after that writes status OI, the totals, address, delivery and note onto
 * the same order object. A failed check returns a failure object and leaves the draft untouched.
 * Because CardProcessor answers false by default, a CC payment here ends in failure 1202 unless
 * CardProcessor.answer is replaced.
 */
object CommerceCheckout {
    val functions: Map<String, (CloudCall) -> Any?> = mapOf(
        "orderCheckout" to ::checkout,
        "processorderdraft" to ::process,
    )

    /** Subtotal, delivery cost and total of an order: the lines' sum and the partner's delivery cost (none for take-out). */
    fun totals(order: JSONObject, deliveryType: String): Map<String, Double> {
        val subtotal = CommerceOrders.subtotal(order)
        val delivery = if (deliveryType == "takeout") 0.0 else CommercePart.partner(order.getString("partner")).optDouble("delivery_cost", 0.0)
        return mapOf("subtotal" to subtotal, "delivery_cost" to delivery, "total" to Math.round((subtotal + delivery) * 100) / 100.0)
    }

    private fun cost(label: String, value: String): JSONObject = JSONObject().put("label", label).put("value", value)
        .put("style", JSONObject().put("android", JSONObject().put("label", JSONObject()).put("value", JSONObject())))

    private fun row(type: String, data: JSONObject): JSONObject = JSONObject().put("type", type).put("data", data)

    /** The client's addresses as the checkout lists them (the default one first). */
    private fun addresses(clientId: String, profile: JSONObject?): List<JSONObject> = ParseServer.all("Address")
        .filter { it.optJSONObject("client")?.optString("objectId") == clientId }
        .map { address ->
            JSONObject().put("_id", address.getString("objectId")).put("address_type", address.optInt("address_type"))
                .put("full_address", listOf(address.optString("address"), address.optString("city")).filter { it.isNotEmpty() }.joinToString(", "))
                .put("territory", address.optString("territory")).put("geo", address.optJSONArray("geo") ?: JSONArray())
                .put("is_default", address.getString("objectId") == profile?.optString("default_address"))
        }.sortedByDescending { it.getBoolean("is_default") }

    /**
     * The checkout of a draft: its rows and its totals computed from the lines. With check_process_order the
     * draft must still hold lines (the check before it is processed).
     */
    private fun checkout(call: CloudCall): Any {
        val p = call.params
        val order = CommerceOrders.order(p.optString("order_id"))
        if (order.optString("client") != p.optString("client_id")) throw ParseFailure(141, "The order is not the client's")
        val partner = CommercePart.partner(order.getString("partner"))
        val territory = order.optString("territory")
        val deliveryType = p.optString("delivery_type").ifEmpty { "on_demand" }
        val totals = totals(order, deliveryType)
        val lines = CommerceOrders.lines(order)
        val dialog = JSONObject().put("show", false).put("title", "").put("message", "").put("type", "").put("action", "")
        if (p.optBoolean("check_process_order") && lines.isEmpty()) {
            dialog.put("show", true).put("title", "Orden vacia").put("message", "La orden no tiene productos").put("action", "EMPTY_ORDER")
        }
        val products = lines.map { line ->
            val product = CommercePart.product(line.getString("product_id"))
            JSONObject().put("id", line.getString("product_id")).put("detail_id", line.getString("_id")).put("img", product.optString("img"))
                .put("quantity", line.getInt("qty")).put("price", line.getDouble("price")).put("subtotal", CommercePart.money(territory, CommerceOrders.lineTotal(line)))
                .put("name", line.optString("name")).put("desc", product.optString("desc")).put("sku", product.optString("sku"))
                .put("options", JSONArray(CommerceOrders.optionItems(line).map { (_, item) ->
                    JSONObject().put("id", item.getString("_id")).put("name", item.getString("name")).put("price", item.optDouble("price", 0.0)).put("checked", true)
                }))
        }
        val scheduleTime = p.optLong("schedule_hour").takeIf { it > 0 } ?: order.optJSONObject("delivery")?.optLong("schedule_time") ?: 0L
        val scheduled = java.time.Instant.ofEpochSecond(scheduleTime).atZone(CommercePart.zoneOf(territory)).toLocalDateTime().toString().replace('T', ' ')
        val deliveryTypes = listOf("on_demand" to "A domicilio", "scheduled" to "Programada", "takeout" to "Para llevar").map { (type, label) ->
            JSONObject().put("type", type).put("label", label).put("sub_label", if (type == "takeout") partner.optString("address")
                else if (type == "scheduled" && type == deliveryType && scheduleTime > 0) scheduled else partner.optInt("eta_minutes").toString() + " min")
                .put("enabled", type == "on_demand" || partner.optBoolean("can_${if (type == "scheduled") "schedule" else type}_orders")).put("selected", type == deliveryType)
                .put("schedule_data", JSONArray(if (type == "scheduled") CommercePart.scheduleDays(partner) else emptyList()))
                .put("schedule_time", if (type == deliveryType) scheduleTime else 0L)
        }
        val money = { amount: Double -> CommercePart.money(territory, amount) }
        val rows = listOf(
            row("PARTNER", JSONObject().put("partner", JSONObject().put("partner_log", partner.optString("logo"))
                .put("partner_name", partner.getString("name")).put("partner_keys", CommercePart.partnerCard(partner, null, null).optString("keys")))),
            row("DETAIL", JSONObject().put("products", JSONArray(products))),
            row("DELIVERY_TYPES", JSONObject().put("delivery_type_list", JSONObject().put("title", "Entrega").put("is_partner_closed", !CommercePart.isOpen(partner))
                .put("delivery_types", JSONArray(deliveryTypes)))),
            row("ADDRESS_LIST", JSONObject().put("address_list", JSONObject().put("title", "Direccion de entrega")
                .put("address", JSONArray(addresses(p.optString("client_id"), StartPart.profileOf(call.user)))))),
            row("TOTAL_DETAIL", JSONObject().put("total_detail", JSONArray(listOf(
                cost("Subtotal", money(totals.getValue("subtotal"))), cost("Envio", money(totals.getValue("delivery_cost"))), cost("Total", money(totals.getValue("total"))))))),
            row("ORDER_NOTE", JSONObject().put("order_note", JSONObject().put("label", "Notas para el comercio").put("value", ""))),
            row("POLICIES", JSONObject().put("policies", JSONObject().put("title", "Politicas").put("message", "Al ordenar aceptas las politicas de reembolso")
                .put("link_label", "Ver politicas").put("link", ""))),
            row("PAYMENT_TYPES", JSONObject().put("payment_types", JSONArray())),
        )
        val costs = JSONObject().put("subtotal", Crypto.encrypt(totals.getValue("subtotal"))).put("fee", Crypto.encrypt(0))
            .put("delivery_cost", Crypto.encrypt(totals.getValue("delivery_cost"))).put("driver_payment", Crypto.encrypt(totals.getValue("delivery_cost")))
            .put("total", Crypto.encrypt(totals.getValue("total"))).put("coupon_amount", Crypto.encrypt(0))
            .put("total_points_discount", Crypto.encrypt(0)).put("delivery_iva", Crypto.encrypt(0))
        return JSONObject().put("success", true).put("code", 200).put("message", "")
            .put("data", JSONObject().put("dialog", dialog).put("credit", 0).put("checkout_rows", JSONArray(rows)).put("total_calculated", costs))
    }

    private fun failure(code: Int, message: String): JSONObject = JSONObject().put("success", false).put("code", code).put("message", message)

    /**
     * A draft with lines becomes an order received by the partner, with the totals computed here from its lines,
     * the delivery address, the payment and the note. A card payment is charged through the card processor first.
     */
    private fun process(call: CloudCall): Any {
        val p = call.params
        val order = CommerceOrders.order(p.optString("object_id"))
        if (order.optString("status") != "ODRAFT") return failure(4710, "La orden ya fue procesada")
        if (CommerceOrders.lines(order).isEmpty()) return failure(4711, "La orden no tiene productos")
        val data = p.optJSONObject("data") ?: JSONObject()
        val payment = data.optJSONObject("payment_info") ?: JSONObject()
        val client = data.optJSONObject("client_info") ?: JSONObject()
        val delivery = data.optJSONObject("delivery_info") ?: JSONObject()
        val deliveryType = delivery.optString("type").ifEmpty { "on_demand" }
        val totals = totals(order, deliveryType)
        val paymentType = payment.optString("payment_type")
        val cardId = data.optJSONObject("card_info")?.optString("cardId").orEmpty()
        when (paymentType) {
            "cash" -> {}
            "CC" -> {
                val card = VgsServer.card(cardId)?.takeIf { it.getString("client") == order.optString("client") }
                    ?: return failure(1201, "Tarjeta no encontrada")
                val charge = CardProcessor.Charge(card.getString("id"), order.optString("client"), totals.getValue("total"), "order ${order.optLong("order_id")}")
                if (!CardProcessor.charge(charge)) return failure(1202, "El pago con tarjeta no fue aprobado")
            }
            else -> return failure(1203, "Tipo de pago no disponible")
        }
        order.put("status", "OI").put("payment_type", paymentType).put("card", cardId).put("totals", JSONObject(totals))
            .put("address", client.optString("client_address_id")).put("client_geo", client.optString("client_geo"))
            .put("delivery", JSONObject().put("delivery_type", deliveryType).put("schedule_time", delivery.optLong("schedule_time")))
            .put("scheduled_ms", if (deliveryType == "scheduled") delivery.optLong("schedule_time") * 1000 else 0L)
            .put("note", data.optJSONObject("order_info")?.optString("delivery_notes").orEmpty())
            .put("cash_from_client", payment.optString("cash_from_client"))
            .put("processed_at", ParseServer.date()).put("processed_ms", System.currentTimeMillis())
        return JSONObject().put("success", true).put("code", 200).put("message", "")
    }
}
