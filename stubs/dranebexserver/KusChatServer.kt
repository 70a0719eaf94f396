// Stand-in for the chat service's REST server (the org's "<org>.api.<host>" API), which can't be had
// here. It runs on this machine as an HTTPS proxy on 127.0.0.1 for the org's host (the TLS tunnel is
// stubs/httpsstandin/HttpsStandIn), and answers the chat API from what it holds: the org's chat settings, tracking tokens
// it mints for each new customer, the customer's conversations (each with its real-time channel,
// whose messages the PubNub stand-in carries) and their unread counts. Other paths answer 404.
// start() points this process at it (https.proxyHost/Port and a trust store holding its
// certificate); stop() restores what was set before.
package dranebexserver

import httpsstandin.HttpsStandIn
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class KusChatServer(
    private val orgName: String,
    private val hostDomain: String,
    var teamName: String = "Support",
    var greeting: String = "Hi, how can we help?",
    var waitMessage: String = "We reply within minutes",
    var widgetType: String = "chat_history",
    var enabled: Boolean = true,
) : HttpsStandIn("chat-server") {
    /** One conversation of the customer, as the server keeps it. */
    data class Conversation(
        val id: String,
        val preview: String,
        val lastMessageAt: Long,
        val unreadCount: Int = 0,
        val closed: Boolean = false,
    )

    val conversations = CopyOnWriteArrayList<Conversation>()
    override val host get() = "$orgName.api.$hostDomain"

    fun start(): KusChatServer = apply { open() }

    override fun answer(method: String, path: String, headers: List<String>, body: String): Pair<Int, String> =
        answer(method, path.substringBefore("?"), headers)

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
        val held = headers.header("x-dranebex-tracking-token").orEmpty()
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
}
