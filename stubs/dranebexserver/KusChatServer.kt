// Stand-in for the chat service's REST server (the org's "<org>.api.<host>" API), which can't be had
// here. It runs on this machine: an HTTPS proxy on 127.0.0.1 that takes the client's CONNECT for any
// host of the given domain, ends its TLS with a certificate made for that host (by the JDK's
// keytool), and answers the chat API from what it holds: the org's chat settings, tracking tokens
// it mints for each new customer, the customer's conversations (each with its real-time channel,
// whose messages the PubNub stand-in carries) and their unread counts. Other paths answer 404.
// start() points this process at it (https.proxyHost/Port and a trust store holding its
// certificate); stop() restores what was set before.
package dranebexserver

import java.io.BufferedInputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.KeyStore
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread

class KusChatServer(
    private val orgName: String,
    private val hostDomain: String,
    var teamName: String = "Support",
    var greeting: String = "Hi, how can we help?",
    var waitMessage: String = "We reply within minutes",
    var widgetType: String = "chat_history",
    var enabled: Boolean = true,
) {
    /** One conversation of the customer, as the server keeps it. */
    data class Conversation(
        val id: String,
        val preview: String,
        val lastMessageAt: Long,
        val unreadCount: Int = 0,
        val closed: Boolean = false,
    )

    val conversations = CopyOnWriteArrayList<Conversation>()
    /** The paths asked for, in order ("GET /p/v2/chat/settings"). */
    val requests = CopyOnWriteArrayList<String>()

    private val host get() = "$orgName.api.$hostDomain"
    private val password = "standin".toCharArray()
    private lateinit var server: ServerSocket
    private lateinit var keyStoreFile: File
    private val saved = mutableMapOf<String, String?>()
    private val properties = listOf(
        "https.proxyHost", "https.proxyPort", "javax.net.ssl.trustStore",
        "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword"
    )

    fun start(): KusChatServer {
        keyStoreFile = File.createTempFile("chat-server", ".p12").apply { delete(); deleteOnExit() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-alias", "chat", "-keyalg", "RSA", "-keysize", "2048",
            "-validity", "2", "-dname", "CN=$host", "-ext", "SAN=dns:$host",
            "-keystore", keyStoreFile.path, "-storetype", "PKCS12",
            "-storepass", String(password), "-keypass", String(password)
        ).redirectErrorStream(true).start()
        val output = process.inputStream.readBytes().decodeToString()
        check(process.waitFor() == 0) { "keytool failed: $output" }

        val keyStore = KeyStore.getInstance("PKCS12").apply { keyFile().use { load(it, password) } }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, password) }
        val tls = SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }

        server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        thread(isDaemon = true, name = "chat-server") {
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: Exception) { break }
                thread(isDaemon = true) { runCatching { serve(socket, tls) }; runCatching { socket.close() } }
            }
        }
        properties.forEach { saved[it] = System.getProperty(it) }
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", server.localPort.toString())
        System.setProperty("javax.net.ssl.trustStore", keyStoreFile.path)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", String(password))
        return this
    }

    fun stop() {
        runCatching { server.close() }
        saved.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
    }

    private fun keyFile() = keyStoreFile.inputStream()

    /** A CONNECT for the chat host opens a TLS tunnel; requests are then read until the client closes it. */
    private fun serve(socket: Socket, tls: SSLContext) {
        val head = readHead(BufferedInputStream(socket.getInputStream())) ?: return
        val target = head.first().split(" ").getOrNull(1)?.substringBefore(":")
        if (!head.first().startsWith("CONNECT ") || target != host) {
            socket.getOutputStream().write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".toByteArray())
            return
        }
        socket.getOutputStream().apply { write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray()); flush() }
        val secure = (tls.socketFactory.createSocket(socket, target, socket.port, true) as SSLSocket).apply {
            useClientMode = false
            startHandshake()
        }
        val input = BufferedInputStream(secure.inputStream)
        val output = secure.outputStream
        while (true) {
            val request = readHead(input) ?: return
            val length = request.firstOrNull { it.startsWith("content-length:", ignoreCase = true) }
                ?.substringAfter(":")?.trim()?.toInt() ?: 0
            repeat(length) { input.read() }
            val (method, path) = request.first().split(" ").let { it[0] to it[1] }
            requests += "$method ${path.substringBefore("?")}"
            respond(output, answer(method, path.substringBefore("?"), request))
        }
    }

    private fun answer(method: String, path: String, headers: List<String>): Pair<Int, String> = when {
        method == "GET" && path == "/p/v2/chat/settings" -> 200 to settingsJson()
        method == "GET" && path == "/c/v1/tracking/tokens/current" -> 200 to trackingTokenJson(headers)
        method == "GET" && path == "/c/v2/chat/sessions" -> 200 to conversationsJson()
        method == "GET" && path == "/c/v1/chat/session-stats" -> 200 to sessionStatsJson()
        method == "GET" && path.startsWith("/c/v2/chat/sessions/") ->
            conversations.firstOrNull { it.id == path.substringAfterLast("/") }
                ?.let { 200 to "{\"data\":${conversationJson(it)}}" } ?: notFound
        // Messages travel over the real-time channel (the PubNub stand-in keeps them); this server
        // keeps no older archive, so each page of the REST history is empty.
        method == "GET" && path.matches(Regex("/c/v2\\.1/chat/sessions/[^/]+/messages")) -> 200 to """{"data":[]}"""
        else -> notFound
    }

    private val notFound = 404 to """{"errors":[{"status":404,"code":"not_found"}]}"""

    private fun settingsJson() = """{"id":"settings-1","widgetType":"$widgetType","teamName":${q(teamName)},
        |"teamIconUrl":null,"greeting":${q(greeting)},"enabled":$enabled,"offhoursDisplay":"offline",
        |"waitMessage":${q(waitMessage)},"closableChat":true,"singleSessionChat":false,"noHistory":false,
        |"sharedPubNubKeySet":{"publishKey":"pub-$orgName","subscribeKey":"sub-$orgName"}}""".trimMargin()

    /** The token the client holds is kept; a client without one gets a new customer's token. */
    private fun trackingTokenJson(headers: List<String>): String {
        val held = headers.firstOrNull { it.startsWith("x-dranebex-tracking-token:", ignoreCase = true) }
            ?.substringAfter(":")?.trim().orEmpty()
        val token = held.ifBlank { UUID.randomUUID().toString() }
        return """{"data":{"type":"tracking_token","id":"tt-${token.take(8)}","attributes":{"token":${q(token)},
            |"trackingId":"tr-${token.take(8)}","verified":false},
            |"relationships":{"customer":{"data":{"type":"customer","id":"cust-${token.take(8)}"}}}}}""".trimMargin()
    }

    private fun conversationsJson() = conversations.joinToString(",", """{"data":[""", "]}") { conversationJson(it) }

    /** Each conversation has one real-time channel, named after its id. */
    private fun conversationJson(c: Conversation): String {
        val locked = if (c.closed) ",\"lockedAt\":${q(iso(c.lastMessageAt))}" else ""
        return """{"type":"chat_session","id":${q(c.id)},"attributes":{"preview":${q(c.preview)},
            |"lastMessageAt":${q(iso(c.lastMessageAt))},"createdAt":${q(iso(c.lastMessageAt))}$locked,
            |"pubnub":{"data":{"channelGroup":"cg-${c.id}","channels":[{"name":${q(channelOf(c.id))},
            |"type":"conversation","status":"active"}]}}}}""".trimMargin()
    }

    /** The real-time channel of conversation [id]. */
    fun channelOf(id: String) = "conversation-$id"

    private fun sessionStatsJson(): String {
        val unread = conversations.filter { it.unreadCount > 0 }
        return """{"data":{"type":"session_stats","id":"stats","attributes":{"totalUnreadCount":${unread.sumOf { it.unreadCount }},
            |"sessionsWithUnreads":{${unread.joinToString(",") { "${q(it.id)}:${it.unreadCount}" }}}}}}""".trimMargin()
    }

    private fun iso(millis: Long) = java.time.Instant.ofEpochMilli(millis).toString()

    private fun q(value: String) = "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""

    private fun respond(output: OutputStream, answer: Pair<Int, String>) {
        val body = answer.second.toByteArray()
        output.write("HTTP/1.1 ${answer.first} ${if (answer.first == 200) "OK" else "Not Found"}\r\nContent-Type: application/json\r\nContent-Length: ${body.size}\r\n\r\n".toByteArray())
        output.write(body)
        output.flush()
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
}
