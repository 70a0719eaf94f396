// Common part of the stand-ins for the outside HTTPS servers the SDKs call (the chat service's API,
// the device-security service's API), which can't be had here. They run on this machine behind one
// HTTPS proxy on 127.0.0.1 for the process (Proxy below): it takes the client's CONNECT for a host
// of a started stand-in, ends the TLS with a certificate made for that stand-in's hosts (by the
// JDK's keytool) and hands each request to the stand-in's answer() (a WebSocket upgrade to its
// upgrade()); any other host is refused. open() points this process at the proxy
// (https.proxyHost/Port; the certificate joins the stand-ins' trust store, StandInTrust); stop()
// takes the stand-in's hosts off, and the last one restores the proxy that was set before.
package httpsstandin

import java.io.BufferedInputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread

abstract class HttpsStandIn(private val name: String) {
    /** The paths asked for, in order ("GET /p/v2/chat/settings"). */
    val requests = CopyOnWriteArrayList<String>()

    /** The one host the clients reach through this proxy. */
    protected abstract val host: String

    /** Every host this proxy tunnels to (a server on more than one host names them all). */
    protected open val hosts: List<String> get() = listOf(host)

    /** Status and JSON body for one request. */
    protected abstract fun answer(method: String, path: String, headers: List<String>, body: String): Pair<Int, String>

    /** The value of the request's header [name] (any case), or null when it has none. */
    protected fun List<String>.header(name: String): String? =
        firstOrNull { it.startsWith("$name:", ignoreCase = true) }?.substringAfter(":")?.trim()

    /** A request answered with other bytes than JSON (an image): its content type and bytes, or null to answer through answer(). */
    protected open fun file(method: String, path: String): Pair<String, ByteArray>? = null

    /** A request that upgrades its connection (a WebSocket): true when the stand-in took the streams over. */
    protected open fun upgrade(path: String, headers: List<String>, input: InputStream, output: OutputStream): Boolean = false

    private lateinit var tls: SSLContext

    protected fun open() {
        // One certificate per stand-in and hosts for the whole process (StandInTrust): a client that
        // keeps the trust it was built with (a library's shared client prototype) still trusts a later start.
        val keyStore = StandInTrust.keyStore(name, hosts.map { "dns:$it" })
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, StandInTrust.password) }
        tls = SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
        Proxy.add(this)
    }

    fun stop() = Proxy.remove(this)

    /** The one proxy of the process: each host goes to the stand-in that serves it. */
    private object Proxy {
        private val standIns = ConcurrentHashMap<String, HttpsStandIn>()
        private var server: ServerSocket? = null
        private val saved = mutableMapOf<String, String?>()
        private val properties = listOf("https.proxyHost", "https.proxyPort")

        @Synchronized
        fun add(standIn: HttpsStandIn) {
            standIn.hosts.forEach { standIns[it] = standIn }
            if (server != null) return
            val started = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
            thread(isDaemon = true, name = "https-stand-ins") {
                while (!started.isClosed) {
                    val socket = try { started.accept() } catch (e: Exception) { break }
                    thread(isDaemon = true) { runCatching { serve(socket) }; runCatching { socket.close() } }
                }
            }
            server = started
            properties.forEach { saved[it] = System.getProperty(it) }
            System.setProperty("https.proxyHost", "127.0.0.1")
            System.setProperty("https.proxyPort", started.localPort.toString())
        }

        @Synchronized
        fun remove(standIn: HttpsStandIn) {
            standIn.hosts.forEach { standIns.remove(it, standIn) }
            if (standIns.isNotEmpty()) return
            runCatching { server?.close() }
            server = null
            saved.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        }

        private fun serve(socket: Socket) {
            val head = readHead(BufferedInputStream(socket.getInputStream())) ?: return
            val target = head.first().split(" ").getOrNull(1)?.substringBefore(":")
            val standIn = target?.let { standIns[it] }
            if (!head.first().startsWith("CONNECT ") || standIn == null) {
                socket.getOutputStream().write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".toByteArray())
                return
            }
            socket.getOutputStream().apply { write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray()); flush() }
            standIn.serve(socket, target)
        }
    }

    /** The tunnel of a CONNECT for [target] speaks TLS; requests are then read until the client closes it. */
    private fun serve(socket: Socket, target: String) {
        val secure = (tls.socketFactory.createSocket(socket, target, socket.port, true) as SSLSocket).apply {
            useClientMode = false
            startHandshake()
        }
        val input = BufferedInputStream(secure.inputStream)
        val output = secure.outputStream
        while (true) {
            val request = readHead(input) ?: return
            if (request.header("upgrade") != null &&
                upgrade(request.first().split(" ")[1], request, input, output)) return
            val length = request.header("content-length")?.toInt() ?: 0
            val body = ByteArray(length).also {
                var read = 0
                while (read < length) read += input.read(it, read, length - read).takeIf { n -> n > 0 } ?: return
            }
            val (method, path) = request.first().split(" ").let { it[0] to it[1] }
            requests += "$method ${path.substringBefore("?")}"
            val file = file(method, path)
            if (file != null) respond(output, 200, file.first, file.second) else respond(output, answer(method, path, request, body.decodeToString()))
        }
    }

    private fun respond(output: OutputStream, answer: Pair<Int, String>) = respond(output, answer.first, "application/json", answer.second.toByteArray())

    private fun respond(output: OutputStream, status: Int, type: String, body: ByteArray) {
        output.write("HTTP/1.1 $status ${if (status in 200..299) "OK" else "Not Found"}\r\nContent-Type: $type\r\nContent-Length: ${body.size}\r\n\r\n".toByteArray())
        output.write(body)
        output.flush()
    }
}

/** The request line and headers up to the blank line, or null at the end of the stream. */
private fun readHead(input: InputStream): List<String>? {
    val lines = mutableListOf<String>()
    val line = StringBuilder()
    while (true) {
        val b = input.read()
        if (b == -1) return null
        if (b == '\n'.code) {
            val text = line.toString().trimEnd('\r')
            line.clear()
            if (text.isEmpty()) return lines
            lines += text
        } else {
            line.append(b.toChar())
        }
    }
}
