// What the stand-ins of the app's servers serve for pay services and fun:
// its Parse cloud functions, seed data and other backends (see StandInParts).
package appservers

import org.json.JSONObject

object ServicesPart : StandInPart {
    override val parseSeeds = listOf("parse-services.json")

    override val backends: List<Backend> = listOf(PayServicesServer, VgsServer, FunServer, AlgoliaServer)

    override val functions: Map<String, (CloudCall) -> Any?> = mapOf(
        "getcustomerdefaultcc" to VgsServer::defaultCard,
        "getcustomercclist" to VgsServer::customerCards,
        "iscardavailable" to VgsServer::cardAvailable,
        "processmsj" to ::processMessage,
    )

    /** The result screen's texts and buttons for a finished process of the given type (ProcessMessage objects). */
    private fun processMessage(call: CloudCall): Any {
        val type = call.params.optString("type")
        val message = ParseServer.all("ProcessMessage").firstOrNull { it.optString("type") == type }
            ?: throw ParseFailure(141, "No message for $type")
        return JSONObject(message.toString()).apply { remove("objectId"); remove("type"); remove("createdAt"); remove("updatedAt") }
    }
}
