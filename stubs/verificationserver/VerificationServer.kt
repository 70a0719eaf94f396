// Stand-in for the verification flow SDK's server (the API host and the socket host of an
// environment, e.g. "api.service.example" and "api.verify.example" in production), which can't be
// had here. It runs on this machine as an HTTPS proxy on 127.0.0.1 for both hosts
// (stubs/httpsstandin/HttpsStandIn) and keeps what a client creates: access tokens it mints for the
// client id it knows (POST /oauth/token, with an id token naming the merchant), verifications made
// with them (POST /verifications: the inputs the flow's patterns ask for) and, over the Socket.IO
// WebSocket of /ws/socket.io (engine.io 4 / Socket.IO 5 packets, namespaces /verification-flow and
// /sdk-stats), the join of a verification's room: "countries.list", then "joinRoom.completed" with
// the flow, its inputs and no web containers ("joinRoom.failed" for a room the token didn't create).
// An input's data (PUT or POST /verifications/<id>/inputs/<input>, with the token as Bearer) is kept
// and reported to the room as "verification.input.processed": an input confirmed by a code stays in
// progress while a fresh code is sent (written to the device log, tag "SMS" for a phone and "MAIL" for an
// e-mail, as the text reaches the phone or the mailbox) and is done once the data brings that code back
// (a wrong one: "<input>.wrongConfirmationCode"); any other input is done.
// The client, flows and countries are those of flows.json beside this file (seeded()) or what a test
// sets up; other paths answer 404.
package verificationserver

import android.util.Log
import httpsstandin.HttpsStandIn
import org.json.JSONArray
import org.json.JSONObject
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class VerificationServer(
    private val clientId: String,
    private val merchantId: String,
    private val businessName: String,
    /** Each flow's configuration (the "flow" object of a joined room, without its "_id"), by flow id. */
    private val flows: Map<String, String>,
    /** The countries the socket lists (the "data" of "countries.list"). */
    private val countries: String = "[]",
    apiHost: String = "api.service.example",
    socketHost: String = "api.verify.example",
) : HttpsStandIn("verification-server") {
    /** One verification the server created: for which token and flow, and the inputs it waits for. */
    data class Verification(val id: String, val identityId: String, val flowId: String, val inputs: List<String>)

    /** The access tokens minted, each with the flow it was asked for. */
    private val tokens: MutableMap<String, String?> = Collections.synchronizedMap(mutableMapOf())
    val verifications = CopyOnWriteArrayList<Verification>()

    /** The Socket.IO events the clients sent ("/verification-flow joinRoom"). */
    val events = CopyOnWriteArrayList<String>()

    /** The input data the clients sent: verification id, input id and the JSON body. */
    val inputs = CopyOnWriteArrayList<Triple<String, String, String>>()

    /** The last code sent to confirm an input, by verification id and input id. */
    val codes: MutableMap<Pair<String, String>, String> = Collections.synchronizedMap(mutableMapOf())

    /** The joined rooms: how to send an event to the verification's socket. */
    private val rooms: MutableMap<String, (String, JSONObject) -> Unit> = Collections.synchronizedMap(mutableMapOf())

    private val random = SecureRandom()

    override val host = apiHost
    override val hosts = listOf(apiHost, socketHost)

    fun start(): VerificationServer = apply { open() }

    companion object {
        /** A server for the client, merchant, countries and flows of flows.json. */
        fun seeded(): VerificationServer {
            val seed = JSONObject(VerificationServer::class.java.getResource("/verificationserver/flows.json")!!.readText())
            val flows = seed.getJSONObject("flows")
            return VerificationServer(seed.getString("clientId"), seed.getString("merchantId"), seed.getString("businessName"),
                flows.keys().asSequence().associateWith { flows.getJSONObject(it).toString() }, seed.getJSONArray("countries").toString())
        }
    }

    override fun answer(method: String, path: String, headers: List<String>, body: String): Pair<Int, String> {
        val authorization = headers.header("authorization").orEmpty()
        return when {
            method == "POST" && path == "/oauth/token" -> token(authorization, form(body))
            method == "POST" && path == "/verifications" -> verification(authorization.removePrefix("Basic "), JSONObject(body))
            (method == "PUT" || method == "POST") && path.matches(Regex("/verifications/[^/]+/inputs/[^/]+")) ->
                input(authorization.removePrefix("Bearer "), path.split("/")[2], path.split("/")[4], body)
            else -> 404 to error(404, "Not found")
        }
    }

    /** The client's public key is the Basic user name; the token is for the flow the form names. */
    private fun token(authorization: String, form: Map<String, String>): Pair<Int, String> {
        val user = runCatching { String(Base64.getDecoder().decode(authorization.removePrefix("Basic "))) }
            .getOrDefault("").substringBefore(":")
        if (user != clientId || form["grant_type"] != "application_key" || form["application_key"] != clientId) {
            return 401 to error(401, "invalid_client")
        }
        val flowId = form["flow_id"]
        if (flowId != null && flowId !in flows) return 404 to error(404, "Flow not found")
        val token = UUID.randomUUID().toString()
        tokens[token] = flowId
        val claims = JSONObject().put("_id", merchantId).put("businessName", businessName).put("tags", JSONArray())
        return 200 to JSONObject().put("access_token", token).put("id_token", jwt(claims)).toString()
    }

    /** A verification of the token's flow (or the body's), waiting for the inputs its flow asks for. */
    private fun verification(token: String, request: JSONObject): Pair<Int, String> {
        if (token !in tokens) return 401 to error(401, "Unauthorized")
        val flowId = tokens[token] ?: request.optString("flowId").takeIf { it.isNotEmpty() }
        val flow = flowId?.let { flows[it] } ?: return 404 to error(404, "Flow not found")
        val n = verifications.size + 1
        val identityId = request.optString("identityId").takeIf { it.isNotEmpty() } ?: "identity-$n"
        val verification = Verification("verification-$n", identityId, flowId, inputsOf(JSONObject(flow)))
        verifications += verification
        tokens[token] = flowId
        val inputs = JSONArray().apply { verification.inputs.forEach { put(JSONObject().put("id", it)) } }
        return 200 to JSONObject().put("id", verification.id).put("identity", identityId).put("inputs", inputs).toString()
    }

    /** Data for one input of a verification the token made; the room hears how it was processed. */
    private fun input(token: String, verificationId: String, inputId: String, body: String): Pair<Int, String> {
        val verification = verifications.firstOrNull { it.id == verificationId && tokens[token] == it.flowId }
            ?: return 401 to error(401, "Unauthorized")
        if (inputId !in verification.inputs) return 400 to error(400, "Input not in the flow")
        inputs += Triple(verificationId, inputId, body)
        val processed = JSONObject().put("id", inputId).put("status", 200)
        if (inputId.endsWith("-with-confirmation-code")) {
            val data = JSONObject(body).optJSONObject("data") ?: JSONObject()
            val code = data.optString("confirmationCode")
            if (code.isEmpty()) {
                val sent = "%04d".format(random.nextInt(10_000))
                codes[verificationId to inputId] = sent
                val phone = data.optString("phoneNumber")
                Log.i(if (phone.isEmpty()) "MAIL" else "SMS", "To ${phone.ifEmpty { data.optString("emailAddress") }}: $sent is your verification code.")
                processed.put("status", 100)
            } else if (code != codes[verificationId to inputId]) {
                val name = inputId.split("-").mapIndexed { i, word -> if (i == 0) word else word.replaceFirstChar(Char::uppercase) }
                processed.put("status", 100).put("error", JSONObject().put("code", name.joinToString("") + ".wrongConfirmationCode"))
            }
        }
        rooms[verificationId]?.invoke("verification.input.processed", processed)
        return 200 to "{}"
    }

    /** The inputs a flow's document groups and verification patterns ask for. */
    private fun inputsOf(flow: JSONObject): List<String> {
        val patterns = flow.optJSONObject("verificationPatterns") ?: JSONObject()
        val custom = flow.optJSONObject("customDocumentConfig") ?: JSONObject()
        val inputs = mutableListOf("connection-data")
        val groups = flow.optJSONArray("verificationSteps") ?: JSONArray()
        for (i in 0 until groups.length()) {
            val group = groups.getJSONArray(i)
            inputs += if ((0 until group.length()).all { custom.has(group.getString(it)) }) "custom-document-photo" else "document-photo"
        }
        inputs += when (patterns.optString("biometrics")) {
            "selfie" -> listOf("selfie-photo")
            "liveness" -> listOf("selfie-video")
            "voice+liveness" -> listOf("voice-video", "selfie-video")
            else -> emptyList()
        }
        if (patterns.optString("phone-ownership-validation").startsWith("sms")) inputs += "phone-number-with-confirmation-code"
        if (patterns.optString("email-ownership-validation", "none") != "none") inputs += "email-address-with-confirmation-code"
        if (patterns.optBoolean("electronic-signature-document-validation")) inputs += "electronic-signature-with-full-name"
        if (patterns.optBoolean("credit-brazilian-serasa-validation") || patterns.optBoolean("credit-colombian-transunion-validation")) {
            inputs += "additional-consents"
        }
        if (patterns.optString("ip-validation", "none") != "none") inputs += "geolocation-data"
        if (patterns.optBoolean("video-agreement-validation")) inputs += "video-agreement"
        return inputs.distinct()
    }

    /** The Socket.IO connection of a token: one WebSocket, its namespaces joined by the client. */
    override fun upgrade(path: String, headers: List<String>, input: InputStream, output: OutputStream): Boolean {
        val query = path.substringAfter("?", "").split("&").associate { it.substringBefore("=") to it.substringAfter("=", "") }
        val key = headers.header("sec-websocket-key")
        if (!path.startsWith("/ws/socket.io/") || query["transport"] != "websocket" || key == null) return false
        val token = query["token"]
        if (token == null || token !in tokens) {
            output.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\n\r\n".toByteArray())
            return true
        }
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest("${key}258EAFA5-E914-47DA-95CA-C5AB0DC85B11".toByteArray())
        )
        output.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        val socket = WebSocket(input, output)
        socket.send("0" + JSONObject().put("sid", UUID.randomUUID().toString()).put("upgrades", JSONArray())
            .put("pingInterval", 300000).put("pingTimeout", 60000).put("maxPayload", 1000000))
        while (true) {
            val packet = socket.receive() ?: return true
            when {
                packet == "2" -> socket.send("3")
                packet.startsWith("40") -> {
                    val namespace = packet.substring(2).substringBefore(",").ifEmpty { "/" }
                    socket.send("40$namespace," + JSONObject().put("sid", UUID.randomUUID().toString()))
                }
                packet.startsWith("42") -> {
                    val namespace = if (packet.getOrNull(2) == '/') packet.substring(2).substringBefore(",") else "/"
                    val event = JSONArray(packet.substring(packet.indexOf('[')))
                    events += "$namespace ${event.getString(0)}"
                    if (namespace == "/verification-flow" && event.getString(0) == "joinRoom") {
                        val room = event.optJSONObject(1)?.optString("room")
                        val joined = joinRoom(token, room)
                        val send = { name: String, data: JSONObject -> socket.send("42$namespace," + JSONArray().put(name).put(data)) }
                        if (joined.last().first == "joinRoom.completed") rooms[room!!] = send
                        joined.forEach { (name, data) -> send(name, data) }
                    }
                }
            }
        }
    }

    /** The room of a verification made with this token: the countries, then the flow and its waiting inputs. */
    private fun joinRoom(token: String, room: String?): List<Pair<String, JSONObject>> {
        val verification = verifications.firstOrNull { it.id == room && tokens[token] == it.flowId }
            ?: return listOf("joinRoom.failed" to JSONObject().put("message", "Room not found"))
        val flow = JSONObject(flows.getValue(verification.flowId)).put("_id", verification.flowId)
        val inputs = JSONArray().apply {
            verification.inputs.forEach {
                // The connection is checked when the room is joined: this machine is no restricted region.
                put(JSONObject().put("id", it).put("status", if (it == "connection-data") 200 else 100).put("optional", false))
            }
        }
        return listOf(
            "countries.list" to JSONObject().put("data", JSONArray(countries)),
            "joinRoom.completed" to JSONObject().put("data",
                JSONObject().put("inputs", inputs).put("flow", flow).put("webContainerConfig", JSONArray())),
        )
    }

    private fun form(body: String) = body.split("&").filter { it.isNotEmpty() }.associate {
        java.net.URLDecoder.decode(it.substringBefore("="), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
    }

    /** An unsigned JWT carrying [claims]. */
    private fun jwt(claims: JSONObject): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return listOf("""{"alg":"none","typ":"JWT"}""", claims.toString(), "")
            .joinToString(".") { encoder.encodeToString(it.toByteArray()) }
    }

    private fun error(status: Int, message: String) = JSONObject().put("status", status).put("error", message).toString()

    /** Text frames of one WebSocket, server side: the client's frames come masked, ours go plain. */
    private class WebSocket(private val input: InputStream, private val output: OutputStream) {
        fun send(text: Any) = synchronized(this) {
            val payload = text.toString().toByteArray()
            output.write(0x81)
            when {
                payload.size < 126 -> output.write(payload.size)
                payload.size < 65536 -> { output.write(126); output.write(payload.size shr 8); output.write(payload.size and 0xff) }
                else -> { output.write(127); for (shift in 56 downTo 0 step 8) output.write(((payload.size.toLong() shr shift) and 0xff).toInt()) }
            }
            output.write(payload)
            output.flush()
        }

        /** The next text message, or null once the client closes. Pings are answered on the way. */
        fun receive(): String? {
            while (true) {
                val first = input.read()
                val second = input.read()
                if (first < 0 || second < 0) return null
                var length = (second and 0x7f).toLong()
                if (length == 126L) length = ((input.read() shl 8) or input.read()).toLong()
                else if (length == 127L) length = (0 until 8).fold(0L) { acc, _ -> (acc shl 8) or input.read().toLong() }
                val mask = if (second and 0x80 != 0) ByteArray(4) { input.read().toByte() } else null
                val payload = ByteArray(length.toInt()) { i -> (input.read() xor (mask?.get(i % 4)?.toInt() ?: 0)).toByte() }
                when (first and 0x0f) {
                    1 -> return String(payload)
                    8 -> { runCatching { synchronized(this) { output.write(byteArrayOf(0x88.toByte(), 0)); output.flush() } }; return null }
                    9 -> synchronized(this) { output.write(0x8a); output.write(payload.size); output.write(payload); output.flush() }
                }
            }
        }
    }
}
