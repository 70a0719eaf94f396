// The commerce stand-in's help and changes of a client's orders (see CommercePart): the "call me" requests of an order
// (or shipment), kept as CallRequest objects with the order, subject and type; the subjects offered for a type of task
// (CallRequestSubject in parse-commerce.json); a past order repeated as the client's new draft (its lines priced from
// the products kept now); a scheduled order, or one just placed, cancelled by its client (status OC, so the orders
// tab and tracking no longer show it). A request for an order that is not the client's is refused.
package appservers

import org.json.JSONArray
import org.json.JSONObject

object CommerceOrderHelp {
    val functions: Map<String, (CloudCall) -> Any?> = mapOf(
        "callrequestlist" to ::subjects,
        "callrequestclient" to ::callRequest,
        "duplicateOrder" to ::duplicate,
        "cancelscheduledorder" to ::cancelScheduled,
        "cancelOrderByClient" to ::cancelByClient,
    )

    private fun refused(message: String): JSONObject = JSONObject().put("success", false).put("code", 403).put("message", message)

    private fun ok(): JSONObject = JSONObject().put("success", true).put("code", 200).put("message", "")

    /** The subjects offered for a call about a task of the given type (order, shipment, ride). */
    private fun subjects(call: CloudCall): Any = JSONArray(ParseServer.all("CallRequestSubject")
        .filter { it.optString("task_type") == call.params.optString("type") }
        .map { JSONObject().put("id", it.getString("objectId")).put("subject", it.optString("subject")).put("type", it.optString("type")) })

    /** A client's request to be called about one of its orders or shipments, kept with its subject and type. */
    private fun callRequest(call: CloudCall): Any {
        val p = call.params
        val taskId = p.optString("order_id")
        val task = ParseServer.get("Order", taskId) ?: ParseServer.get("Shipment", taskId) ?: return refused("La orden no existe")
        if (task.optString("client") != p.optString("client_id")) return refused("La orden no es del cliente")
        ParseServer.create("CallRequest", JSONObject().put("client", p.optString("client_id")).put("order", taskId)
            .put("subject", p.optString("subject")).put("type", p.optString("type")).put("territory", p.optString("territory")))
        return ok()
    }

    /** A past order of the signed-in client repeated: its lines become the client's new draft with the same partner. */
    private fun duplicate(call: CloudCall): Any {
        val past = CommerceOrders.order(call.params.optString("object_id"))
        val client = StartPart.clientOf(call.user)
        if (client == null || past.optString("client") != client) return refused("La orden no es del cliente")
        val partner = CommercePart.partner(past.getString("partner"))
        val lines = CommerceOrders.lines(past).mapIndexed { i, line ->
            val asked = JSONObject().put("qty", line.getInt("qty")).put("note", line.optString("note"))
                .put("options", JSONArray(line.optJSONArray("options")?.objects().orEmpty().map { group ->
                    JSONObject().put("option_id", group.getString("_id"))
                        .put("items", JSONArray(group.getJSONArray("items").objects().map { it.getString("_id") }))
                }))
            CommerceOrders.newLine(CommercePart.product(line.getString("product_id")), asked, "ln" + java.util.UUID.randomUUID().toString().take(6) + i)
        }
        CommerceOrders.draftOf(client)?.let { ParseServer.classes["Order"]?.remove(it.getString("objectId")) }
        val draft = CommerceOrders.order(ParseServer.create("Order", JSONObject()
            .put("order_id", CommerceOrders.nextOrderNumber()).put("client", client).put("profile", past.optString("profile"))
            .put("partner", partner.getString("objectId")).put("service", past.optString("service")).put("territory", past.optString("territory"))
            .put("status", "ODRAFT").put("lines", JSONArray(lines)).put("delivery", JSONObject().put("delivery_type", "on_demand"))).getString("objectId"))
        return ok().put("data", JSONObject().put("order_id", draft.getLong("order_id")).put("objectId", draft.getString("objectId"))
            .put("partnerId", partner.getString("objectId")).put("partner_name", partner.getString("name"))
            .put("qty", CommerceOrders.quantity(draft)).put("min_order", partner.optDouble("min_order", 0.0))
            .put("subtotal", CommerceOrders.subtotal(draft)).put("is_digital", false).put("require_similar_products_check", false))
    }

    /** The client's order cancelled (how a paid one is refunded kept with it). */
    private fun cancel(order: JSONObject, client: String, refundBy: String?): Any {
        if (order.optString("client") != client) return refused("La orden no es del cliente")
        order.put("status", "OC").put("cancelled_by", "client").put("cancelled_ms", System.currentTimeMillis())
        refundBy?.let { order.put("refund_by", it) }
        return ok()
    }

    private fun cancelScheduled(call: CloudCall): Any =
        cancel(CommerceOrders.order(call.params.optString("object_id")), call.params.optString("client_id"), call.params.optString("refund_by"))

    private fun cancelByClient(call: CloudCall): Any =
        cancel(CommerceOrders.order(call.params.optString("order_id")), call.params.optString("client_id"), null)
}
