// Stand-in for the app's remote-config server (can't be had here), under "/remoteconfig/": it
// checks the Bearer token from the Keys settings and answers the version and the keys that it keeps
// (seeded from remote-config.json beside it: {"version": n, "keys": {...}}; a server path in a key points at this
// machine, "{port}" standing for the port of the app's servers).
package appservers

import org.json.JSONObject

object RemoteConfigServer : Backend("remoteconfig") {
    private val config: JSONObject by lazy { seed("remote-config.json") }

    /** The keys, a server path's "{port}" being the port of the app's servers on this machine. */
    val configKeys: JSONObject get() = JSONObject(config.getJSONObject("keys").toString().replace("{port}", AppServers.port.toString()))

    override fun answer(request: Request): Response {
        if (request.header("Authorization") != "Bearer ${keys.ShadowKeys.value("remoteConfigToken")}") {
            return Response.json(JSONObject().put("error", "unauthorized"), 401)
        }
        return when (request.path) {
            "get_version" -> Response.json(JSONObject().put("version", config.getInt("version")))
            "get_config_encrypted" -> Response.json(configKeys)
            else -> Response.json(JSONObject().put("error", "not found"), 404)
        }
    }
}
