// Stand-in for the device-security service's API ("<name>.service.example/v2/", the host the SDK
// derives from its publishable key "publishable_key_<..._><name>_<suffix>"), which can't be had here.
// It runs on this machine behind the HTTPS proxy on 127.0.0.1 (stubs/httpsstandin/HttpsStandIn) and
// takes what the SDK posts: events (click), fingerprints, shared packages and mobile reports, each
// kept with the key it came with. A request without "token <its key>" as Authorization is refused
// (401); other paths answer 404.
package garsatiaserver

import httpsstandin.HttpsStandIn
import java.util.concurrent.CopyOnWriteArrayList

class GarsatiaServer(val apiKey: String) : HttpsStandIn("garsatia-server") {
    /** One body the SDK posted: its path under /v2/, the key it was sent with and the JSON. */
    data class Post(val path: String, val key: String, val body: String)

    val posts = CopyOnWriteArrayList<Post>()

    override val host get() = apiKey.removePrefix("publishable_key_").split("_").let { "${it[it.size - 2]}.service.example" }

    fun start(): GarsatiaServer = apply { open() }

    override fun answer(method: String, path: String, headers: List<String>, body: String): Pair<Int, String> {
        if (headers.header("authorization") != "token $apiKey") {
            return 401 to """{"status":401,"message":"Unauthorized","timestamp":${System.currentTimeMillis()}}"""
        }
        val endpoint = path.substringBefore("?").removePrefix("/v2/")
        if (method != "POST" || endpoint !in listOf("click", "fingerprint", "mobilereport", "sdk/sharedpackages")) {
            return 404 to """{"status":404,"message":"Not found","timestamp":${System.currentTimeMillis()}}"""
        }
        posts += Post(endpoint, apiKey, body)
        return 200 to "{}"
    }
}
