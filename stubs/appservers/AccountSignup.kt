// What the stand-ins serve for signing up and logging in (see AccountPart): the countries' phone area codes
// (AreaCode in parse-account.json), the verification codes sent by SMS (each is written to the device log,
// tag "SMS", as it would reach the phone, kept as a PhoneCode and accepted once), the new user with its client
// and profile, the profile's name and e-mail, the log-in by phone or e-mail and password, and a new phone for a
// profile (its code comes by SMS, or through Firebase's phone sign-in where the area code uses it). The code
// screen's help: the phone's pending code said in a call (the device log, tag "CALL", as the call reaches the phone)
// and a request to be called by support (kept as a CallRequest). A user's username is its area code's digits
// followed by its phone number.
package appservers

import android.util.Log
import java.security.SecureRandom
import org.json.JSONObject

object AccountSignup {
    val functions: Map<String, (CloudCall) -> Any?> = mapOf(
        "newgetareacodelist" to ::areaCodes,
        "sendcodemessage" to ::sendCode,
        "newverifycode" to ::verifyCode,
        "updateprofile" to ::updateProfile,
        "loginclient" to ::logIn,
        "getcodeupdatephone" to ::codeForNewPhone,
        "verifycodeupdate" to ::updatePhone,
        "callcode" to ::callCode,
        "callrequestnewcheckin" to ::callRequest,
    )

    private val random = SecureRandom()

    /** The area codes, the one of the asked country first (the screens take the first as the default). */
    private fun areaCodes(call: CloudCall): Any {
        val country = call.params.optString("country")
        return ParseServer.all("AreaCode").sortedBy { if (it.optString("code") == country) 0 else 1 }.map {
            JSONObject(it.toString()).put("_id", it.getString("objectId")).apply { remove("objectId"); remove("createdAt"); remove("updatedAt") }
        }.let { org.json.JSONArray(it) }
    }

    /** "+503", "503" -> "503". */
    fun digits(text: String): String = text.filter { it.isDigit() }

    fun userByPhone(areaCode: String, phone: String): JSONObject? =
        ParseServer.all("_User").firstOrNull { it.optString("username") == digits(areaCode) + digits(phone) }

    /**
     * A six-digit code for the phone, kept until it is used and sent as an SMS (the device log, tag "SMS"), or to
     * another address [to] under the log tag [tag] (an e-mail: "MAIL").
     */
    fun sendSms(phone: String, tag: String = "SMS", to: String = "+$phone") {
        val code = String.format("%06d", random.nextInt(1_000_000))
        ParseServer.all("PhoneCode").filter { it.optString("phone") == phone }.forEach { ParseServer.classes["PhoneCode"]?.remove(it.getString("objectId")) }
        ParseServer.create("PhoneCode", JSONObject().put("phone", phone).put("code", code))
        Log.i(tag, "To $to: $code is your verification code.")
    }

    /** Uses the code sent to the phone: a refusal when it is not that code. */
    fun useCode(phone: String, code: String) {
        val sent = ParseServer.all("PhoneCode").firstOrNull { it.optString("phone") == phone && it.optString("code") == code }
            ?: throw ParseFailure(141, "The code is not valid.")
        ParseServer.classes["PhoneCode"]?.remove(sent.getString("objectId"))
    }

    /**
     * Looks the phone up and sends it a code: to sign up (a phone that already has an account is told so) or to log
     * in (an unknown phone gets no code and is told it has no account).
     */
    private fun sendCode(call: CloudCall): Any {
        val areaCode = call.params.optString("country_code")
        val phone = call.params.optString("phone")
        if (digits(phone).length < 7) throw ParseFailure(141, "The phone number is not valid.")
        val user = userByPhone(areaCode, phone)
        val login = call.params.optString("get_type") == "login"
        if (user != null || !login) sendSms(digits(areaCode) + digits(phone))
        val profile = user?.let { StartPart.profileOf(it) }
        return JSONObject().put("success", true).put("code", 200).put("message", "").put("data", JSONObject()
            .put("client_name", Crypto.encrypt(profile?.optString("name").orEmpty()))
            .put("phone", Crypto.encrypt(digits(phone)))
            .put("country", call.params.optString("country")).put("country_code", areaCode)
            .put("display", if (user == null) "register" else "login")
            .put("existing_phone", user != null)
            .put("count_session", profile?.optInt("count_session") ?: 0))
    }

    /**
     * Checks the code sent to the phone and opens a session for its user; a phone without one gets a new user,
     * client and profile.
     */
    private fun verifyCode(call: CloudCall): Any {
        val areaCode = call.params.optString("country_code")
        val phone = digits(call.params.optString("phone"))
        useCode(digits(areaCode) + phone, call.params.optString("code"))
        val user = userByPhone(areaCode, phone) ?: newUser(areaCode, phone, call.params.optString("country"))
        val profile = StartPart.profileOf(user) ?: throw ParseFailure(101, "Profile not found.")
        return JSONObject().put("client_id", profile.optJSONObject("client")?.optString("objectId").orEmpty())
            .put("profile_id", profile.getString("objectId")).put("user_id", user.getString("objectId"))
            .put("session_token", ParseServer.newSession(user.getString("objectId")))
            .put("display", call.params.optString("display"))
    }

    private fun newUser(areaCode: String, phone: String, country: String): JSONObject {
        val userId = ParseServer.create("_User", JSONObject().put("username", digits(areaCode) + phone).put("phone", phone)
            .put("country_code", areaCode)).getString("objectId")
        val clientId = ParseServer.create("Client", JSONObject().put("user", ParseServer.pointer("_User", userId)).put("phone", phone))
            .getString("objectId")
        ParseServer.create("Profile", JSONObject().put("user", ParseServer.pointer("_User", userId))
            .put("client", ParseServer.pointer("Client", clientId)).put("phone", phone).put("country", country).put("count_session", 0))
        return ParseServer.get("_User", userId)!!
    }

    /** Keeps the name, e-mail or session count sent for the profile (and its user and client). */
    private fun updateProfile(call: CloudCall): Any {
        val profile = StartPart.profile(call.params.optString("profile_id"))
        val fields = JSONObject()
        listOf("name", "email", "count_session").filter { call.params.has(it) }.forEach { fields.put(it, call.params.get(it)) }
        ParseServer.update("Profile", profile.getString("objectId"), fields)
        fields.remove("count_session")
        profile.optJSONObject("client")?.optString("objectId")?.let { ParseServer.update("Client", it, fields) }
        profile.optJSONObject("user")?.optString("objectId")?.let { ParseServer.update("_User", it, fields) }
        return JSONObject().put("success", true).put("code", 200).put("message", "").put("data", JSONObject())
    }

    /** Logs in by phone (with or without its area code) or e-mail and password: the session and the profile. */
    private fun logIn(call: CloudCall): Any {
        val login = call.params.optString("phone")
        val name = if (login.contains('@')) login else digits(login).let { number ->
            ParseServer.all("_User").firstOrNull { it.optString("username") == number || it.optString("phone") == number }?.optString("username") ?: number
        }
        val user = ParseServer.logIn(name, call.params.optString("password"))
        val stored = ParseServer.get("_User", user.getString("objectId"))!!
        val profile = StartPart.profileOf(stored) ?: throw ParseFailure(101, "Profile not found.")
        return JSONObject().put("success", true).put("code", 200).put("message", "").put("data", JSONObject()
            .put("session_token", user.getString("sessionToken"))
            .put("client_id", profile.optJSONObject("client")?.optString("objectId").orEmpty())
            .put("profile_id", profile.getString("objectId"))
            .put("name", profile.optString("name")).put("email", profile.optString("email")).put("phone", profile.optString("phone"))
            .put("avatar", profile.optString("image"))
            .put("pending_steps", if (profile.optString("email").isEmpty()) 1 else 0)
            .put("territory_info", StartPart.territoryInfo(profile.optString("territory")))
            .put("address_default_info", StartPart.addressInfo(profile.optString("default_address")))
            .put("info", JSONObject().put("phone", profile.optString("phone")).put("countryCode", stored.optString("country_code"))))
    }

    /** A code for the profile's new phone: refused when the phone has an account; Firebase's areas send their own. */
    private fun codeForNewPhone(call: CloudCall): Any {
        val areaCode = call.params.optString("country_code")
        val phone = digits(call.params.optString("phone"))
        StartPart.profile(call.params.optString("profile_id"))
        if (userByPhone(areaCode, phone) != null) return JSONObject().put("success", false).put("display", "phone_exists")
        val area = ParseServer.all("AreaCode").firstOrNull { it.optString("area_code") == areaCode }
        if (area?.optBoolean("is_firebase") != true) sendSms(digits(areaCode) + phone)
        return JSONObject().put("success", true).put("display", "update").put("phone", phone).put("country_code", areaCode)
            .put("country", call.params.optString("country"))
    }

    /** The profile (its user and client) takes the new phone once its code is used (Firebase checked it itself). */
    private fun updatePhone(call: CloudCall): Any {
        val areaCode = call.params.optString("country_code")
        val phone = digits(call.params.optString("phone"))
        val profile = StartPart.profile(call.params.optString("profile_id"))
        if (userByPhone(areaCode, phone) != null) return JSONObject().put("success", false).put("message", "The phone has an account.")
        if (!call.params.optBoolean("is_firebase")) useCode(digits(areaCode) + phone, call.params.optString("code"))
        ParseServer.update("Profile", profile.getString("objectId"), JSONObject().put("phone", phone))
        profile.optJSONObject("client")?.optString("objectId")?.let { ParseServer.update("Client", it, JSONObject().put("phone", phone)) }
        profile.optJSONObject("user")?.optString("objectId")?.let {
            ParseServer.update("_User", it, JSONObject().put("username", digits(areaCode) + phone).put("phone", phone).put("country_code", areaCode))
        }
        return JSONObject().put("success", true).put("message", "")
    }

    /**
     * Calls the phone and says the code waiting for it (the device log, tag "CALL"); the code stays pending. A phone
     * with no code waiting is refused. The screens route on the message ("SMS_CALL": the call is on its way).
     */
    private fun callCode(call: CloudCall): Any {
        val phone = digits(call.params.optString("area_code")) + digits(call.params.optString("phone"))
        val sent = ParseServer.all("PhoneCode").lastOrNull { it.optString("phone") == phone }
            ?: return JSONObject().put("success", false).put("message", "No code is waiting for +$phone: ask for a new one.")
        Log.i("CALL", "Call to +$phone: ${sent.getString("code")} is your verification code.")
        return JSONObject().put("success", true).put("message", "SMS_CALL")
    }

    /** Keeps the phone's request to be called by support; the screens route on the message ("register_init": the request is taken). */
    private fun callRequest(call: CloudCall): Any {
        val p = call.params
        ParseServer.create("CallRequest", JSONObject().put("phone", digits(p.optString("area_code")) + digits(p.optString("phone")))
            .put("country", p.optString("country")).put("type", p.optString("type")).put("subtype", p.optString("subtype"))
            .put("channel", p.optString("channel")))
        return JSONObject().put("success", true).put("message", "register_init")
    }
}
