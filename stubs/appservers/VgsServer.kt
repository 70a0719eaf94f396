// Stand-in for the card vault of the app's servers (VGS and the card functions beside it), which
// can't be had here: the cards of each client (seeded from vgs.json), the client API under
// "/api/client-api/" (the CVC rule per screen layout; a card registered or updated from the fields
// that the VGS Collect stand-in hands on as aliases, which the vault reveals; a card deleted or made
// the default) and the Parse cloud functions that read a client's cards, default card, whether a card
// may pay and the card brands the add form takes. Every answer is computed from the request and the
// cards it keeps.
package appservers

import org.json.JSONObject

object VgsServer : Backend("vgs") {
    private val data: JSONObject by lazy { seed("vgs.json") }

    /** The cards the vault keeps. */
    val cards: List<JSONObject> get() = data.getJSONArray("cards").objects()

    override val rootPaths = listOf("api/client-api/")

    fun card(id: String): JSONObject? = cards.firstOrNull { it.getString("id") == id }

    private var registered = 0

    /** A card as the app's CardItem reads it (the number only as its first and last digits). */
    fun cardItem(card: JSONObject): JSONObject = JSONObject()
        .put("id", card.getString("id"))
        .put("card_name", card.optString("name"))
        .put("card_identifier_name", card.optString("name"))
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
            "register-card" -> register(request.json())
            "update-card" -> update(request.json())
            // delete-customer-cc/{card}/customer/{client}, set-default-cc/{card}/customer/{client}
            "delete-customer-cc", "set-default-cc" -> {
                val card = card(path.getOrElse(1) { "" })?.takeIf { it.getString("client") == path.getOrElse(3) { "" } }
                    ?: return Response.json(JSONObject().put("success", false).put("code", 404).put("message", "Card not found"), 404)
                if (path[0] == "delete-customer-cc") data.getJSONArray("cards").remove(cards.indexOf(card))
                else cards.filter { it.getString("client") == card.getString("client") }.forEach { it.put("is_default", it === card) }
                Response.json(JSONObject().put("success", true).put("code", 200).put("message", if (path[0] == "set-default-cc") "Tarjeta seleccionada" else "Tarjeta eliminada"))
            }
            else -> Response.json(JSONObject().put("success", false).put("message", "not found"), 404)
        }
    }

    private fun revealed(body: JSONObject, field: String): String =
        body.optString(field).let { com.verygoodsecurity.vgscollect.core.VGSCollect.Vault.reveal(it) ?: it }

    /** A new card of the customer from the collected number, expiry and CVC; the client's first card is its default. */
    @Synchronized
    private fun register(body: JSONObject): Response {
        val client = body.optString("customer_id")
        val number = revealed(body, "card_number")
        if (client.isEmpty() || number.length < 13) return Response.json(JSONObject().put("success", false).put("message", "card data missing"), 400)
        val card = JSONObject().put("id", "crd9%06d".format(++registered)).put("client", client).put("number", number)
            .put("holder", body.optString("card_name")).put("expiry", revealed(body, "card_expirationDate"))
            .put("cvc", revealed(body, "card_cvc")).put("brand", body.optString("card_brand"))
            .put("name", body.optString("card_identifier_name")).put("color", body.optString("card_color"))
            .put("is_default", cards.none { it.getString("client") == client }).put("enabled", true)
        data.getJSONArray("cards").put(card)
        return Response.json(JSONObject().put("success", true).put("code", 200).put("data", cardItem(card)))
    }

    /** The customer's card [id] takes the collected CVC (and expiry, name, colour when sent). */
    private fun update(body: JSONObject): Response {
        val card = card(body.optString("id"))?.takeIf { it.getString("client") == body.optString("customer_id") }
            ?: return Response.json(JSONObject().put("success", false).put("message", "Card not found"), 404)
        listOf("card_cvc" to "cvc", "card_expirationDate" to "expiry").forEach { (field, key) -> if (body.has(field)) card.put(key, revealed(body, field)) }
        listOf("card_identifier_name" to "name", "card_name" to "holder", "card_color" to "color").forEach { (field, key) -> if (body.has(field)) card.put(key, body.getString(field)) }
        return Response.json(JSONObject().put("success", true).put("code", 200).put("data", cardItem(card)))
    }

    /** The card brands that the add form takes in the territory (checkccform). */
    fun cardForms(call: CloudCall): Any = org.json.JSONArray(data.getJSONArray("card_forms").objects()
        .filter { it.optString("territory") == call.params.optString("territory") }
        .map { JSONObject().put("id", it.getString("cc_type")).put("cc_type", it.getString("cc_type")).put("cvv_length", it.getInt("cvv_length")).put("cc_length", it.getInt("cc_length")) })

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
