// What the stand-ins serve for the profile's screens (see AccountPart): the profile's steps (name and e-mail, photo,
// basic information, validated e-mail, a card), each step's or the edit form's fields kept on the profile (and its
// user and client), the e-mail's validation link (written to the device log, tag "MAIL", as the e-mail reaches its
// owner) and the profile's photo (kept as a data URL of the sent image). The client's credits: a gift card
// (GiftCard in parse-account.json: its code and credits, usable once) adds its credits to the client's.
package appservers

import android.util.Log
import org.json.JSONObject

object AccountProfile {
    val functions: Map<String, (CloudCall) -> Any?> = mapOf(
        "updateclientprofile" to ::updateProfile,
        "uploadprofileimage" to ::uploadImage,
        "redeemGiftCard" to ::redeemGiftCard,
        "getClientFinance" to { call -> credits(client(call)) },
    )

    /** The profile's steps in order: name, label and whether the profile has done it. */
    fun steps(profile: JSONObject): List<Triple<String, String, Boolean>> {
        val client = profile.optJSONObject("client")?.optString("objectId")
        return listOf(
            Triple("step_1", "Name and e-mail", profile.optString("name").isNotEmpty() && profile.optString("email").isNotEmpty()),
            Triple("step_2", "Profile photo", profile.optString("image").isNotEmpty()),
            Triple("step_3", "Basic information", profile.optString("gender").isNotEmpty() && profile.optString("birth_date").isNotEmpty()),
            Triple("step_4", "Validate your e-mail", profile.optBoolean("validated_email")),
            Triple("step_5", "Add a card", VgsServer.cards.any { it.getString("client") == client }),
        )
    }

    private fun ok(): JSONObject = JSONObject().put("success", true).put("message", "")

    private fun refused(message: String): JSONObject = JSONObject().put("success", false).put("message", message)

    /**
     * Keeps what the step's screen sent (the edit form, is_update: name, e-mail, birth date and a new photo): an
     * e-mail that another profile holds is refused; a changed e-mail is no longer validated; the e-mail step sends
     * the validation link.
     */
    private fun updateProfile(call: CloudCall): Any {
        val profile = StartPart.profile(call.params.optString("profile_id"))
        val p = call.params
        val fields = JSONObject()
        val update = p.optBoolean("is_update")
        val step = p.optString("next_step")
        if (update || step == "step_1") fields.put("name", p.optString("client_name")).put("email", p.optString("client_email").trim())
        if (update) fields.put("birth_date", p.optString("birth_date"))
        if (update && p.optString("client_image").isNotEmpty()) fields.put("image", "data:image/jpeg;base64," + p.optString("client_image"))
        if (step == "step_3") fields.put("gender", p.optString("gender")).put("birth_date", p.optString("birth_date"))
        val email = fields.optString("email", profile.optString("email"))
        if (ParseServer.all("Profile").any { it.optString("email").equals(email, true) && it.getString("objectId") != profile.getString("objectId") }) {
            return refused("The e-mail $email belongs to another account.")
        }
        if (!email.equals(profile.optString("email"), true)) fields.put("validated_email", false)
        ParseServer.update("Profile", profile.getString("objectId"), fields)
        val shared = JSONObject().apply { listOf("name", "email").filter { fields.has(it) }.forEach { put(it, fields.get(it)) } }
        profile.optJSONObject("client")?.optString("objectId")?.let { ParseServer.update("Client", it, shared) }
        profile.optJSONObject("user")?.optString("objectId")?.let { ParseServer.update("_User", it, shared) }
        if (step == "step_4") Log.i("MAIL", "To $email: confirm your e-mail at https://127.0.0.1/validate/${profile.getString("objectId")}")
        return ok()
    }

    /** The cropped photo of the profile's step. */
    private fun uploadImage(call: CloudCall): Any {
        val profile = StartPart.profile(call.params.optString("profile_id"))
        val image = call.params.optString("image")
        if (image.isEmpty()) return refused("No image.")
        ParseServer.update("Profile", profile.getString("objectId"), JSONObject().put("image", "data:image/jpeg;base64,$image"))
        return ok()
    }

    private fun client(call: CloudCall): JSONObject =
        ParseServer.get("Client", call.params.optString("clientId")) ?: throw ParseFailure(101, "Client not found.")

    /** The client's credits as the profile reads them. */
    private fun credits(client: JSONObject): JSONObject = ok().put("data", JSONObject().put("credits", client.optDouble("credits", 0.0)))

    /** A gift card's code: its credits are added to the client's and the card is used; an unknown or used code is refused. */
    private fun redeemGiftCard(call: CloudCall): Any {
        val client = client(call)
        val code = call.params.optString("giftCardCode").trim()
        val card = ParseServer.all("GiftCard").firstOrNull { it.optString("code").equals(code, true) }
            ?: return refused("The gift card $code does not exist.")
        if (card.optString("redeemed_by").isNotEmpty()) return refused("The gift card $code has already been used.")
        ParseServer.update("GiftCard", card.getString("objectId"), JSONObject().put("redeemed_by", client.getString("objectId")))
        val total = client.optDouble("credits", 0.0) + card.getDouble("credits")
        ParseServer.update("Client", client.getString("objectId"), JSONObject().put("credits", total))
        return credits(ParseServer.get("Client", client.getString("objectId"))!!)
    }
}
