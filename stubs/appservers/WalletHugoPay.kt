// What the wallet stand-in (WalletServer) answers for HugoPay (hugoPay/, the "v1" paths), for the PIN of HugoPay
// Full (hugoPayFull/, "v2": its account opens with its first PIN) and for the payments account check of the home:
// the client's status and its PIN (create, log in, block, recover with a temporal PIN, update), biometrics and the
// onboarding texts. Each answer is computed from the request and the wallet's data.
package appservers

import appservers.WalletServer.account
import appservers.WalletServer.money
import appservers.WalletServer.ok
import appservers.WalletServer.openAccount
import appservers.WalletServer.refused
import org.json.JSONArray
import org.json.JSONObject

object WalletHugoPay {
    val handlers: Map<String, (JSONObject) -> Any> = mapOf<String, (JSONObject) -> Any>(
        "v2/client/config" to ::paymentsAccount,
        "v1/client/get-client" to ::client,
        "v1/menu/onboarding-menu" to ::onboarding,
        "v1/client/register-pin" to { body: JSONObject -> registerPin(body, "hugo_pay") },
        "v1/client/login" to ::logIn,
        "v1/client/block-access" to ::block,
        "v1/client/config-biometrics" to ::biometrics,
        "v1/client/pin-recovery" to ::pinRecovery,
        "v1/client/validate-temp-code" to ::validateTemporalPin,
        "v2/client/registerPin" to { body: JSONObject -> registerPin(body, "hugo_pay_full") },
        "v2/client/Login" to ::logIn,
        "v2/client/blockAccess" to ::block,
        "v2/client/validateTempCode" to ::validateTemporalPin,
        "v2/client/updatePin" to ::updatePin,
        "v2/client/biometricSettings" to ::biometrics,
    )

    /** The territory's offer: {"product": "hugo_pay" or "hugo_pay_full", "enabled", "qr_payment"} ({} for none). */
    private fun territory(id: String): JSONObject = WalletServer.data.getJSONObject("territories").optJSONObject(id) ?: JSONObject()

    /** True once the client can use its wallet (a HugoPay PIN, or an open HugoPay Full account). */
    fun active(account: JSONObject?): Boolean = account != null && (account.has("pin") || account.optString("status") == "active")

    /** The home's payments account: which wallet the territory (or the client's account) runs, and the client's amounts. */
    private fun paymentsAccount(body: JSONObject): Any {
        val territory = territory(body.optString("territory"))
        val account = account(body.optString("client_id"))
        val enabled = territory.optBoolean("enabled")
        return ok(JSONObject()
            .put("hugo_pay_full", (account?.optString("product") ?: territory.optString("product")) == "hugo_pay_full")
            .put("enabled", enabled)
            .put("has_bee_enabled", enabled || account != null)
            .put("has_account", active(account))
            .put("qr_payment", territory.optBoolean("qr_payment"))
            .put("client_info", if (active(account)) JSONObject().put("cashback", money(account!!.optDouble("cashback")))
                .put("balance", money(account.optDouble("balance"))) else JSONObject.NULL))
    }

    /** The client as HugoPay's screens read it (hugoPay.ui.model.Client); screen says where HugoPay opens. */
    fun clientData(clientId: String, account: JSONObject?): JSONObject {
        val profile = WalletServer.profile(clientId)
        return JSONObject().put("client_id", clientId).put("profile_id", profile.optString("objectId"))
            .put("name", profile.optString("name")).put("phone", profile.optString("phone")).put("email", profile.optString("email"))
            .put("cashback", money(account?.optDouble("cashback") ?: 0.0))
            .put("is_first_time", !active(account)).put("accept_terms", active(account))
            .put("biometrics", account?.optBoolean("biometrics") ?: false)
            .put("app_id_biometrics", account?.optString("app_id_biometrics").orEmpty())
            .put("is_block", account?.optBoolean("is_block") ?: false)
            .put("read_instructions", account?.optBoolean("read_instructions") ?: false)
            .put("screen", if (active(account)) "hugo_pay" else "onBoarding")
    }

    private fun client(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        if (clientId.isEmpty()) return refused("client_id is required", 400)
        return ok(clientData(clientId, account(clientId)))
    }

    /** The onboarding pages of the wallet's data. */
    private fun onboarding(body: JSONObject): Any = ok(WalletServer.data.getJSONArray("onboarding"))

    /**
     * Keeps the client's new PIN (its first, or one after a temporal PIN): the account of [product] opens (one the
     * client has stays as it is) and is unblocked.
     */
    private fun registerPin(body: JSONObject, product: String): Any {
        val clientId = body.optString("client_id")
        val pin = WalletServer.decryptPin(body.optString("pin"))
        if (clientId.isEmpty() || !pin.matches(Regex("\\d{4}"))) return refused("A PIN has four digits", 400)
        val account = openAccount(clientId, product).put("pin", WalletServer.pinHash(pin)).put("is_block", false).put("failed_logins", 0)
        account.remove("temporal_pin")
        return ok(clientData(clientId, account))
    }

    /** A signed-in client's new PIN (HugoPay Full's security settings): it replaces the one kept. */
    private fun updatePin(body: JSONObject): Any {
        val account = account(body.optString("client_id"))?.takeIf { it.has("pin") } ?: return refused("The client has no PIN", 404)
        val pin = WalletServer.decryptPin(body.optString("pin"))
        if (!pin.matches(Regex("\\d{4}"))) return refused("A PIN has four digits", 400)
        account.put("pin", WalletServer.pinHash(pin)).put("failed_logins", 0)
        return JSONObject().put("success", true).put("code", 200).put("message", "")
    }

    /**
     * Logs in with the PIN, or with the phone's biometrics when the client enabled them on that phone (app_id).
     * A wrong PIN is refused; a blocked account is refused until its PIN is made again.
     */
    private fun logIn(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        val account = account(clientId)
        if (account == null || !account.has("pin")) return refused("The client has no PIN", 404)
        if (account.optBoolean("is_block")) return refused("The account is blocked", 403, clientData(clientId, account))
        val valid = if (body.optBoolean("biometrics") && body.optString("pin").isEmpty()) {
            account.optBoolean("biometrics") && account.optString("app_id_biometrics") == body.optString("app_id")
        } else {
            runCatching { WalletServer.pinHash(WalletServer.decryptPin(body.optString("pin"))) == account.getString("pin") }.getOrDefault(false)
        }
        if (!valid) {
            account.put("failed_logins", account.optInt("failed_logins") + 1)
            return refused("Incorrect PIN", 401, clientData(clientId, account))
        }
        account.put("failed_logins", 0)
        return ok(clientData(clientId, account))
    }

    private fun block(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        val account = account(clientId) ?: return refused("The client has no account", 404)
        account.put("is_block", true)
        return ok(JSONObject().put("client_id", clientId).put("is_block", true))
    }

    /** Turns log-in by biometrics on (for the phone that asks: app_id) or off. */
    private fun biometrics(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        val account = account(clientId) ?: return refused("The client has no account", 404)
        account.put("biometrics", body.optBoolean("biometrics")).put("app_id_biometrics", if (body.optBoolean("biometrics")) body.optString("app_id") else "")
        return ok(clientData(clientId, account))
    }

    /** Sends a temporal PIN by the chosen way (SMS or EMAIL) to the client's phone or e-mail. */
    private fun pinRecovery(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        val account = account(clientId) ?: return refused("The client has no account", 404)
        val method = body.optString("recovery_method", "SMS")
        WalletServer.sendTemporalPin(account, clientId, method)
        return ok(JSONObject().put("pin_sent", true))
    }

    /** True when [body]'s pin is the temporal PIN last sent to the client. */
    private fun validateTemporalPin(body: JSONObject): Any {
        val account = account(body.optString("client_id")) ?: return refused("The client has no account", 404)
        val sent = account.optString("temporal_pin")
        val valid = sent.isNotEmpty() && "%04d".format(body.optInt("pin", -1)) == sent
        return ok(JSONObject().put("valid", valid))
    }

    fun array(vararg items: Any): JSONArray = JSONArray(items.toList())
}
