// Stand-in for the app's remote-config server (can't be had here), under "/remoteconfig/": it
// checks the Bearer token from the Keys settings and answers the version and the keys that it keeps
// (seeded from remote-config.json beside it: {"version": n, "keys": {...}}).
package appservers

import org.json.JSONObject

object RemoteConfigServer : Backend("remoteconfig") {
    private val config: JSONObject by lazy { seed("remote-config.json") }

    override fun answer(request: Request): Response {
        if (request.header("Authorization") != "Bearer ${keys.ShadowKeys.value("remoteConfigToken")}") {
            return Response.json(JSONObject().put("error", "unauthorized"), 401)
        }
        return when (request.path) {
            "get_version" -> Response.json(JSONObject().put("version", config.getInt("version")))
            "get_config_encrypted" -> Response.json(config.getJSONObject("keys"))
            else -> Response.json(JSONObject().put("error", "not found"), 404)
        }
    }
}
