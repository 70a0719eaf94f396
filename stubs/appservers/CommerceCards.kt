// The commerce stand-in's payments (see CommercePart): the payment types a client may pick (cash and the client's
// cards, kept as CreditCard objects that the card vault stand-in adds) and the client's last choice.
package appservers

import org.json.JSONArray
import org.json.JSONObject

object CommerceCards {
    val functions: Map<String, (CloudCall) -> Any?> = mapOf(
        "paymenttypes" to ::paymentTypes,
        "savelastpaymenttype" to ::saveLastPaymentType,
    )

    fun cardsOf(clientId: String): List<JSONObject> = ParseServer.all("CreditCard").filter { it.optString("client") == clientId && !it.optBoolean("deleted") }

    /** A saved card as the payment screens read it (only its first and last digits). */
    fun cardType(card: JSONObject): JSONObject = JSONObject()
        .put("id", card.getString("objectId")).put("name", card.optString("card_name")).put("type", "CC")
        .put("cc_start", card.optString("cc_start")).put("cc_end", card.optString("cc_end"))
        .put("card_type", card.optString("card_type")).put("card_name", card.optString("card_name"))
        .put("cc_brand", card.optString("cc_brand")).put("blocked", false).put("enabled", true)

    /** Cash and the client's cards, grouped as the payment type screen shows them. */
    private fun paymentTypes(call: CloudCall): Any {
        val client = call.params.optString("client_id")
        val cash = JSONObject().put("name", "Efectivo").put("type", "cash").put("icon", "")
            .put("payment_types", JSONArray(listOf(JSONObject().put("name", "Efectivo").put("type", "cash").put("enabled", true))))
        val cards = JSONObject().put("name", "Tarjetas").put("type", "cards").put("icon", "")
            .put("payment_types", JSONArray(cardsOf(client).map(::cardType)))
        return JSONObject().put("success", true).put("code", 200).put("message", "")
            .put("data", JSONObject().put("groups", JSONArray(listOf(cash, cards))).put("banner", JSONObject().put("show", false).put("content", "")))
    }

    private fun saveLastPaymentType(call: CloudCall): Any {
        val client = ParseServer.get("Client", call.params.optString("client_id")) ?: throw ParseFailure(101, "Client not found.")
        client.put("last_payment_type", call.params.optString("payment_type"))
        return JSONObject().put("success", true).put("code", 200).put("message", "")
    }
}
