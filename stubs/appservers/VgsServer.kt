// Stand-in for the card vault of the app's servers (VGS and the card functions beside it), which
// can't be had here: the cards of each client (seeded from vgs.json), the client API under
// "/api/client-api/" (the CVC rule per screen layout) and the Parse cloud functions that read a
// client's cards, default card and whether a card may pay. Every answer is computed from the request and
// the cards it keeps.
package appservers

import org.json.JSONObject

object VgsServer : Backend("vgs") {
    private val data: JSONObject by lazy { seed("vgs.json") }

    /** The cards the vault keeps. */
    val cards: List<JSONObject> get() = data.getJSONArray("cards").objects()

    override val rootPaths = listOf("api/client-api/")

    fun card(id: String): JSONObject? = cards.firstOrNull { it.getString("id") == id }

    /** A card as the app's CardItem reads it (the number only as its first and last digits). */
    fun cardItem(card: JSONObject): JSONObject = JSONObject()
        .put("id", card.getString("id"))
        .put("card_name", card.optString("name"))
        .put("card_holder", card.optString("holder"))
        .put("card_color", card.optString("color"))
        .put("cc_start", card.getString("number").take(6))
        .put("cc_end", card.getString("number").takeLast(4))
        .put("cc_brand", card.optString("brand"))
        .put("is_default", card.optBoolean("is_default"))
        .put("enabled", card.optBoolean("enabled"))
        .put("blocked", !card.optBoolean("enabled"))

    override fun answer(request: Request): Response {
        if (request.header("Authorization") != "Bearer ${keys.ShadowKeys.value("vgsToken")}") {
            return Response.json(JSONObject().put("success", false).put("message", "unauthorized"), 401)
        }
        val path = request.path.removePrefix("api/client-api/").split('/')
        return when (path[0]) {
            // cvc-config/{client}/{territory}/{country}/{layout}
            "cvc-config" -> Response.json(JSONObject().put("code", 200).put("success", true).put("message", "")
                .put("data", JSONObject().put("cvc_required", data.getJSONObject("cvc_required").optBoolean(path.getOrElse(4) { "" }))
                    .put("cvc_native_input", true)))
            else -> Response.json(JSONObject().put("success", false).put("message", "not found"), 404)
        }
    }

    /** The client's default card (getcustomerdefaultcc); an empty card when it has none. */
    fun defaultCard(call: CloudCall): Any {
        call.requireUser()
        val clientId = call.params.optString("client_id")
        val card = cards.firstOrNull { it.getString("client") == clientId && it.optBoolean("is_default") }
            ?: cards.firstOrNull { it.getString("client") == clientId }
        return JSONObject().put("success", true).put("code", 200).put("message", "")
            .put("data", card?.let { cardItem(it) } ?: JSONObject())
    }

    /** The client's cards (getcustomercclist). */
    fun customerCards(call: CloudCall): Any {
        call.requireUser()
        val clientId = call.params.optString("client_id")
        return JSONObject().put("success", true).put("code", 200).put("message", "")
            .put("data", org.json.JSONArray(cards.filter { it.getString("client") == clientId }.map(::cardItem)))
    }

    /** The listed cards (first six and last four digits) that are the client's in the vault, with their ids and state (checkcardlist). */
    fun checkCardList(call: CloudCall): Any {
        call.requireUser()
        val clientId = call.params.optString("client_id")
        val listed = call.params.optJSONArray("list")?.objects().orEmpty()
        val found = cards.filter { it.getString("client") == clientId }.filter { card ->
            listed.any { it.optString("cc_start") == card.getString("number").take(6) && it.optString("cc_end") == card.getString("number").takeLast(4) }
        }
        return JSONObject().put("success", true).put("code", 200).put("message", "").put("data", JSONObject().put("show_button", false)
            .put("cards", org.json.JSONArray(found.map { cardItem(it).put("card_type", "credit").put("type", "CC").put("point_redemptions", false) })))
    }

    /** Whether the client's card [id] exists and may pay (iscardavailable). */
    fun cardAvailable(call: CloudCall): Any {
        call.requireUser()
        val card = card(call.params.optString("id"))?.takeIf { it.getString("client") == call.params.optString("client_id") }
        return JSONObject().put("card_id", call.params.optString("id")).put("exist", card != null)
            .put("available", card?.optBoolean("enabled") == true)
            .put("message", if (card == null) "Card not found" else "")
    }
}
