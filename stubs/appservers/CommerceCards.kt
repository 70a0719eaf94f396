// The commerce stand-in's payments (see CommercePart): the payment types a client may pick (cash and the client's
// cards that the card vault stand-in, VgsServer, keeps) and the client's last choice.
package appservers

import org.json.JSONArray
import org.json.JSONObject

object CommerceCards {
    val functions: Map<String, (CloudCall) -> Any?> = mapOf(
        "paymenttypes" to ::paymentTypes,
        "savelastpaymenttype" to ::saveLastPaymentType,
        "checkccform" to VgsServer::cardForms,
    )

    fun cardsOf(clientId: String): List<JSONObject> = VgsServer.cards.filter { it.getString("client") == clientId }

    /** A saved card as the payment type screen reads it (the vault's card item, typed CC). */
    fun cardType(card: JSONObject): JSONObject = VgsServer.cardItem(card)
        .put("name", card.optString("name")).put("type", "CC").put("card_type", card.optString("brand"))

    /** Cash and the client's cards, grouped as the payment type screen shows them, and the flat list of the types (shipment's checkout). */
    private fun paymentTypes(call: CloudCall): Any {
        val client = call.params.optString("client_id")
        val cash = JSONObject().put("name", "Efectivo").put("type", "cash").put("icon", "")
            .put("payment_types", JSONArray(listOf(JSONObject().put("name", "Efectivo").put("type", "cash").put("enabled", true))))
        val cards = JSONObject().put("name", "Tarjetas").put("type", "cards").put("icon", "")
            .put("payment_types", JSONArray(cardsOf(client).map(::cardType)))
        return JSONObject().put("success", true).put("code", 200).put("message", "")
            .put("data", JSONObject().put("groups", JSONArray(listOf(cash, cards))).put("banner", JSONObject().put("show", false).put("content", ""))
                .put("payment_types", JSONArray(listOf(JSONObject().put("name", "Efectivo").put("type", "cash"), JSONObject().put("name", "Tarjetas").put("type", "CC")))))
    }

    private fun saveLastPaymentType(call: CloudCall): Any {
        val client = ParseServer.get("Client", call.params.optString("client_id")) ?: throw ParseFailure(101, "Client not found.")
        client.put("last_payment_type", call.params.optString("payment_type"))
        return JSONObject().put("success", true).put("code", 200).put("message", "")
    }
}
