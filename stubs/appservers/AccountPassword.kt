// What the stand-ins serve for a lost password (see AccountPart): the account's masked phone and e-mail, a recovery
// code sent to its phone (SMS, WhatsApp: the device log, tag "SMS") or e-mail (tag "MAIL") and kept as a PhoneCode
// of the account's phone, that code's check (the account's profile), and the profile's new password.
package appservers

import org.json.JSONObject

object AccountPassword {
    val functions: Map<String, (CloudCall) -> Any?> = mapOf(
        "pwdforgotten" to ::forgotten,
        "recoverycode" to ::sendCode,
        "validaterecoverycode" to ::checkCode,
        "updatepasswordprofile" to ::updatePassword,
    )

    /** The user of [phone] (its number, without the area code) in the country [country]. */
    private fun user(country: String, phone: String): JSONObject {
        val areaCode = ParseServer.all("AreaCode").firstOrNull { it.optString("code") == country }?.optString("area_code")
            ?: throw ParseFailure(141, "The country is not served.")
        return AccountSignup.userByPhone(areaCode, phone) ?: throw ParseFailure(141, "The phone has no account.")
    }

    private fun profileOf(user: JSONObject): JSONObject = StartPart.profileOf(user) ?: throw ParseFailure(101, "Profile not found.")

    /** "70001234" -> "******34", "ana@example.com" -> "a**@example.com". */
    private fun mask(value: String): String =
        if (value.contains('@')) value.replace(Regex("(?<=.).(?=[^@]*@)"), "*") else value.replace(Regex(".(?=..)"), "*")

    /** The masked contacts of the phone "+<area code><number>": a choice of channel when the account has an e-mail. */
    private fun forgotten(call: CloudCall): Any {
        val user = ParseServer.all("_User").firstOrNull { it.optString("username") == AccountSignup.digits(call.params.optString("phone")) }
            ?: throw ParseFailure(141, "The phone has no account.")
        val profile = profileOf(user)
        val email = profile.optString("email")
        return JSONObject().put("success", true).put("code", 200).put("message", "").put("data", JSONObject()
            .put("country", call.params.optString("country")).put("masked_phone", mask(profile.optString("phone")))
            .put("masked_email", mask(email)).put("layout", if (email.isEmpty()) "check_code_recovery_pwd" else "select_method_send_code"))
    }

    /** Sends a recovery code for the (encrypted) phone by the provider's channel. */
    private fun sendCode(call: CloudCall): Any {
        val user = user(call.params.optString("country"), Crypto.decrypt(call.params.optString("phone")))
        val email = profileOf(user).optString("email")
        if (call.params.optString("provider") == "EMAIL") {
            if (email.isEmpty()) throw ParseFailure(141, "The account has no e-mail.")
            AccountSignup.sendSms(user.getString("username"), "MAIL", email)
        } else {
            AccountSignup.sendSms(user.getString("username"))
        }
        return JSONObject().put("success", true).put("code", 200).put("message", "").put("data", JSONObject())
    }

    /** Uses the recovery code of the phone: the account's profile. */
    private fun checkCode(call: CloudCall): Any {
        val user = user(call.params.optString("country"), call.params.optString("phone"))
        AccountSignup.useCode(user.getString("username"), call.params.optString("code"))
        val profile = profileOf(user)
        return JSONObject().put("profile_id", profile.getString("objectId")).put("name", profile.optString("name"))
            .put("client_id", profile.optJSONObject("client")?.optString("objectId").orEmpty()).put("avatar", profile.optString("image"))
    }

    /** The profile's user takes the new password. */
    private fun updatePassword(call: CloudCall): Any {
        val password = call.params.optString("password")
        if (password.isEmpty()) throw ParseFailure(201, "password is required")
        val user = StartPart.profile(call.params.optString("profile_id")).optJSONObject("user")?.optString("objectId")
            ?: throw ParseFailure(101, "User not found.")
        ParseServer.update("_User", user, JSONObject().put("password", password))
        return JSONObject().put("success", true)
    }
}
