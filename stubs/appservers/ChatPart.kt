// What the stand-ins of the app's servers serve for the chat: the Parse cloud function that signs the
// signed-in customer's JWT for the chat service (getJwtToken), which the chat service's stand-in
// (stubs/dranebexserver) verifies with the secret the two share.
package appservers

import dranebexserver.KusChatServer
import org.json.JSONObject

object ChatPart : StandInPart {
    override val functions: Map<String, (CloudCall) -> Any?> = mapOf("getJwtToken" to ::jwtToken)

    /** The user's own profile gets a token naming it (external id) and its e-mail. */
    private fun jwtToken(call: CloudCall): Any {
        val profile = StartPart.profileOf(call.requireUser())
        if (profile == null || profile.getString("objectId") != call.params.optString("profile_id")) {
            throw ParseFailure(101, "Profile not found.")
        }
        val claims = JSONObject().put("externalId", profile.getString("objectId")).put("email", profile.optString("email"))
            .put("iat", System.currentTimeMillis() / 1000)
        return JSONObject().put("data", JSONObject().put("accessToken", KusChatServer.jwt(claims)))
    }
}
