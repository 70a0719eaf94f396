// What the stand-ins of the app's servers serve for the wallet (HugoPay and HugoPay Full):
// its Parse cloud functions, seed data and other backends (see StandInParts).
package appservers

import org.json.JSONArray
import org.json.JSONObject

object WalletPart : StandInPart {
    /** The wallet's server (WalletServer, with its absolute "/api/" paths) under its prefixes. */
    override val backends: List<Backend> = listOf(WalletServer, WalletPath("payfull"), WalletPath("payfulluser"))

    override val functions: Map<String, (CloudCall) -> Any?> = mapOf("getcustomercclist" to ::cards)

    /** The client's cards in the vault (VgsServer), its default first: the cards that HugoPay pays with. */
    private fun cards(call: CloudCall): Any {
        call.requireUser()
        val cards = VgsServer.cards.filter { it.getString("client") == call.params.optString("client_id") }
            .sortedByDescending { it.optBoolean("is_default") }
        return JSONObject().put("success", true).put("code", 200).put("message", "").put("data", JSONArray(cards.map(VgsServer::cardItem)))
    }
}
