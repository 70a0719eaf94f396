// What the stand-ins serve for the app's start: the Parse cloud functions of the splash's profile check and the
// push token update. The objects they read (parse-start.json) are shared by the other parts:
// _User (username, password, email, phone, name), Profile (user pointer, client pointer, name,
// email, phone, territory id, default_address id, player_id), Client, Territory (the
// territory_info fields) and Address (geo as [longitude, latitude]).
package appservers

import org.json.JSONArray
import org.json.JSONObject

object StartPart : StandInPart {
    override val parseSeeds = listOf("parse-start.json")

    override val functions: Map<String, (CloudCall) -> Any?> = mapOf(
        "checkProfile" to ::checkProfile,
        "updateplayerid" to ::updatePlayerId,
    )

    /** The signed-in user's profile (null for no user). */
    fun profileOf(user: JSONObject?): JSONObject? = user?.let { u ->
        ParseServer.all("Profile").firstOrNull { it.optJSONObject("user")?.optString("objectId") == u.getString("objectId") }
    }

    /** The signed-in user's client id (null for no user or profile). */
    fun clientOf(user: JSONObject?): String? = profileOf(user)?.optJSONObject("client")?.optString("objectId")

    /** The profile with id [id], or a refusal. */
    fun profile(id: String): JSONObject = ParseServer.get("Profile", id) ?: throw ParseFailure(101, "Profile not found.")

    /** A territory as territory_info ({} for none). */
    fun territoryInfo(id: String?): JSONObject {
        val territory = id?.let { ParseServer.get("Territory", it) } ?: return JSONObject()
        return JSONObject(territory.toString()).put("_id", territory.getString("objectId")).apply {
            remove("objectId"); remove("createdAt"); remove("updatedAt")
        }
    }

    /** An address as the app's address models read it ({} for none). */
    fun addressInfo(id: String?): JSONObject {
        val address = id?.let { ParseServer.get("Address", it) } ?: return JSONObject()
        return JSONObject(address.toString()).put("_id", address.getString("objectId")).apply {
            remove("objectId"); remove("client"); remove("createdAt"); remove("updatedAt")
        }
    }

    /**
     * A new install (no session) is asked for its location; a session token that no longer exists
     * is refused (209); a signed-in user gets its profile, territory and default address.
     */
    private fun checkProfile(call: CloudCall): Any {
        val user = call.user
        if (user == null) {
            if (call.params.optString("user_id").isNotEmpty()) throw ParseFailure(209, "Invalid session token")
            return JSONObject().put("created", false).put("session_active", false).put("display", "locate_me")
                .put("territory_info", JSONObject()).put("address_default_info", JSONObject())
        }
        val profile = profileOf(user) ?: throw ParseFailure(101, "Profile not found.")
        return JSONObject()
            .put("profile_id", profile.getString("objectId"))
            .put("client_id", profile.optJSONObject("client")?.optString("objectId").orEmpty())
            .put("name", profile.optString("name"))
            .put("email", profile.optString("email"))
            .put("phone", profile.optString("phone"))
            .put("created", true)
            .put("session_active", true)
            .put("display", if (profile.optString("territory").isEmpty()) "locate_me" else "services")
            .put("pending_steps", if (profile.optString("email").isEmpty()) 1 else 0)
            .put("territory_info", territoryInfo(profile.optString("territory")))
            .put("address_default_info", addressInfo(profile.optString("default_address")))
    }

    /** Keeps the device's push token and id on the profile (none for a new install). */
    private fun updatePlayerId(call: CloudCall): Any {
        val id = call.params.optString("profile_id")
        if (id.isEmpty()) throw ParseFailure(141, "profile_id is required")
        ParseServer.update("Profile", id, JSONObject().put("player_id", call.params.optString("player_id"))
            .put("device_id", call.params.optString("device_id")))
        return JSONObject().put("success", true)
    }

    /** [values] as a JSON array. */
    fun array(vararg values: Any): JSONArray = JSONArray(values.toList())
}
