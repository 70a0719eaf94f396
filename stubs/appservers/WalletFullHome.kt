// What the wallet stand-in (WalletServer) answers for the rest of HugoPay Full's home (hugoPayFull/ui/home and its
// tutorial, the "v2" paths): the home's menu for a country (the wallet's "full_menu": an option that opens a service is
// on where that service of the services tab runs in one of the country's territories), the options' texts, the client
// as the home reads it (getClient), and the tutorial of the first visit (the wallet's "full_tutorial": its steps, the
// pages the client has seen, and its end, after which the client has read it). Each answer is computed from the
// request, the account and that data.
package appservers

import appservers.WalletServer.account
import appservers.WalletServer.data
import appservers.WalletServer.ok
import appservers.WalletServer.refused
import org.json.JSONArray
import org.json.JSONObject

object WalletFullHome {
    val handlers: Map<String, (JSONObject) -> Any> = mapOf(
        "v2/menu/homeMenu" to ::menu,
        "v2/menu/configClientMenu" to { _ -> ok(data.getJSONArray("configuration_texts")) },
        "v2/client/getClient" to ::client,
        "v2/client/tutorial" to { _ -> ok(data.getJSONArray("full_tutorial")) },
        "v2/client/clientTutorialNumber" to ::tutorialSeen,
        "v2/client/updateTutorialStatus" to ::tutorialStatus,
    )

    /** True when the Parse service [id] is on in one of [country]'s territories ("SV" for "SV-SS"). */
    private fun runs(id: String, country: String): Boolean = ParseServer.get("Service", id)?.let { service ->
        service.optBoolean("enabled") && service.optBoolean("operational") &&
            (0 until (service.optJSONArray("territories")?.length() ?: 0)).any { service.getJSONArray("territories").getString(it).startsWith("$country-") }
    } ?: false

    /** The menu's options in their order; one that opens a service carries its id and category. */
    private fun menu(body: JSONObject): Any {
        val country = body.optString("country")
        val items = data.getJSONArray("full_menu").objects().map { option ->
            val service = option.optString("service")
            JSONObject().put("text", option.getString("text")).put("image", "").put("type", option.getString("type"))
                .put("service_id", service).put("category", ParseServer.get("Service", service)?.optString("category").orEmpty())
                .put("enable", service.isEmpty() || runs(service, country))
        }
        return ok(JSONArray().put(JSONObject().put("text", "Menu").put("image", "").put("type", "menu").put("items", JSONArray(items))))
    }

    /** The client (ClientData): read_instructions says whether it has been through the tutorial. */
    private fun client(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        val account = account(clientId)?.takeIf { it.optString("product") == "hugo_pay_full" } ?: return refused("The client has no account", 404)
        return ok(WalletHugoPay.clientData(clientId, account).put("cashback", account.optDouble("cashback")).put("isClientPayFull", true)
            .put("onboarding", true))
    }

    /** The tutorial's pages that the client has seen, each as {"tutorial_N": true}. */
    private fun tutorialSeen(body: JSONObject): Any {
        val account = account(body.optString("client_id")) ?: return refused("The client has no account", 404, JSONArray())
        val seen = account.optJSONArray("tutorial_seen") ?: JSONArray()
        return ok(JSONArray((0 until seen.length()).map { JSONObject().put("tutorial_${seen.getInt(it)}", true) }))
    }

    /** Keeps a page the client has seen (screen_number); the tutorial's end (tutorial_finished) means it has been read. */
    private fun tutorialStatus(body: JSONObject): Any {
        val account = account(body.optString("client_id")) ?: return refused("The client has no account", 404)
        val page = body.optInt("screen_number")
        if (page !in 1..data.getJSONArray("full_tutorial").length()) return refused("No such page", 400)
        val seen = account.optJSONArray("tutorial_seen") ?: JSONArray().also { account.put("tutorial_seen", it) }
        if ((0 until seen.length()).none { seen.getInt(it) == page }) seen.put(page)
        if (body.optBoolean("tutorial_finished")) account.put("read_instructions", true)
        return JSONObject().put("success", true).put("code", 200).put("message", "")
    }
}
