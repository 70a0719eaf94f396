// What the stand-ins serve for the profile's rewards (see AccountPart): the profile's referral code (its first name
// and the digits of its id) with the prizes its referrals earned, and the client's prizes not yet redeemed (Prize
// objects of parse-account.json: client, title, coupon, count, image, source, redeemed).
package appservers

import org.json.JSONArray
import org.json.JSONObject

object AccountRewards {
    val functions: Map<String, (CloudCall) -> Any?> = mapOf(
        "getReferralCode" to ::referralCode,
        "getprizelist" to ::prizeList,
    )

    private fun prizesOf(profile: JSONObject): List<JSONObject> {
        val client = profile.optJSONObject("client")?.optString("objectId")
        return ParseServer.all("Prize").filter { it.optString("client") == client && !it.optBoolean("redeemed") }
    }

    private fun texts(es: String, en: String): JSONObject = JSONObject().put("es", es).put("en", en)

    private fun referralCode(call: CloudCall): Any {
        call.requireUser()
        val profile = StartPart.profile(call.params.optString("profileId"))
        val code = profile.optString("name").substringBefore(' ').uppercase() + profile.getString("objectId").filter { it.isDigit() }.takeLast(4)
        val prizes = prizesOf(profile).filter { it.optString("source") == "referral" }
        return JSONObject().put("success", true).put("code", 200).put("message", "").put("data", JSONObject()
            .put("referralCode", code).put("profileId", profile.getString("objectId"))
            .put("prizes", JSONArray(prizes.map { JSONObject().put("coupon", it.optString("coupon")).put("count", it.optInt("count", 1)) }))
            .put("lastOrderTerritory", profile.optString("territory"))
            .put("emailMsg", "Use my code $code in the app and get a prize on your first order.")
            .put("text", JSONObject().put("title", texts("Invita a tus amigos", "Invite your friends"))
                .put("description", texts("Tu amigo usa el código $code en su primer pedido", "Your friend uses the code $code on a first order"))))
    }

    private fun prizeList(call: CloudCall): Any {
        val prizes = prizesOf(StartPart.profile(call.params.optString("profile_id")))
        return JSONObject().put("success", true).put("code", 200).put("message", "").put("data", JSONArray(prizes.map {
            JSONObject().put("coupon", it.optString("coupon")).put("title", it.optString("title")).put("image", it.optString("image"))
                .put("count", it.optInt("count", 1))
        }))
    }
}
