// Stand-in for the app's own servers (Parse with its cloud functions, remote config, and each other
// backend a part adds), which can't be had here. One HTTPS server on 127.0.0.1 (the app's clients
// talk TLS only; its certificate joins the stand-ins' trust store, stubs/httpsstandin/StandInTrust),
// on a port the system picks, with a path prefix per backend ("/parse/...", "/remoteconfig/...");
// the Keys stand-in (stubs/keys) points each server path at it. Each backend keeps its data (seeded from a data file
// beside it) and computes every answer from the request and that data. The app's image host (AssetServer) and Google Places' stand-in (PlacesServer) start with it.
package appservers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import httpsstandin.StandInTrust
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import org.json.JSONArray
import org.json.JSONObject

/** One request to a backend: [path] is below the backend's prefix ("functions/login"). */
class Request(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    private val headers: Map<String, String>,
    val body: String,
) {
    /** The value of header [name] (any case), or null. */
    fun header(name: String): String? = headers[name.lowercase()]

    /** The body as a JSON object (an empty one for no body). */
    fun json(): JSONObject = if (body.isBlank()) JSONObject() else JSONObject(body)
}

class Response(val status: Int, val body: String, val contentType: String = "application/json; charset=utf-8") {
    companion object {
        fun json(value: Any, status: Int = 200) = Response(status, value.toString())
    }
}

/** A server of the app, reached under "/[prefix]/". */
abstract class Backend(val prefix: String) {
    abstract fun answer(request: Request): Response

    /** Paths from the host's root that it answers too (a client's absolute Retrofit paths drop the prefix), whole path in [Request.path]. */
    open val rootPaths: List<String> get() = emptyList()

    /** The seed data file stubs/appservers/[name] as JSON. */
    protected fun seed(name: String): JSONObject =
        JSONObject(resource(name).bufferedReader().use { it.readText() })

    private fun resource(name: String): InputStream = Backend::class.java.getResourceAsStream("/appservers/$name")
        ?: throw IllegalStateException("stubs/appservers/$name is not on the class path")
}

object AppServers {
    /** Every backend, each under its prefix. */
    private val backends: List<Backend> by lazy { listOf(ParseServer, RemoteConfigServer) + standInParts.flatMap { it.backends } }

    /** The requests served, in order ("POST /parse/functions/login"). */
    val requests = CopyOnWriteArrayList<String>()

    private var server: HttpsServer? = null

    /** The port the stand-ins listen on; starts them on first use. */
    val port: Int get() = start()

    /** Starts the server once for this process (the host and the tests call it); answers its port. */
    @Synchronized
    fun start(): Int {
        server?.let { return it.address.port }
        val keyStore = StandInTrust.keyStore("app-servers", listOf("ip:127.0.0.1", "dns:localhost"))
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, StandInTrust.password) }
        val started = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 50)
        started.httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) })
        started.createContext("/") { exchange -> exchange.use { serve(it) } }
        started.executor = Executors.newCachedThreadPool { Thread(it, "app-servers").apply { isDaemon = true } }
        started.start()
        server = started
        AssetServer.start()
        PlacesServer.start()
        return started.address.port
    }

    private fun serve(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val full = uri.rawPath.trimStart('/')
        val prefix = full.substringBefore('/')
        val headers = exchange.requestHeaders.entries.associate { (name, values) -> name.lowercase() to values.first() }
        val body = exchange.requestBody.bufferedReader().use { it.readText() }
        requests += "${exchange.requestMethod} /$full"
        val backend = backends.firstOrNull { it.prefix == prefix }
        val rooted = if (backend == null) backends.firstOrNull { b -> b.rootPaths.any { full.startsWith(it) } } else null
        val response = try {
            backend?.answer(Request(exchange.requestMethod, decode(full.substringAfter('/', "")), query(uri.rawQuery), headers, body))
                ?: rooted?.answer(Request(exchange.requestMethod, decode(full), query(uri.rawQuery), headers, body))
                ?: Response.json(JSONObject().put("error", "no stand-in under /$prefix/"), 404)
        } catch (e: Exception) {
            Response.json(JSONObject().put("error", e.toString()), 500)
        }
        val bytes = response.body.toByteArray()
        exchange.responseHeaders.add("Content-Type", response.contentType)
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }

    private fun decode(text: String): String = URLDecoder.decode(text, "UTF-8")
}

/** The JSON array's objects. */
fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }
