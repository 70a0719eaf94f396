// Stand-in for the chat service's servers (the org's REST API "<org>.api.<host>" and its knowledge
// base "<org>.dranebex.help"), which can't be had here. It runs on this machine behind the HTTPS
// proxy on 127.0.0.1 (stubs/httpsstandin/HttpsStandIn) and answers from what it holds: the org that
// its API key names (a request with another key is refused, 401), the org's chat settings, the
// customers with the tracking tokens it mints (a JWT signed with the org's secret, which the app's
// server holds too, identifies one: jwt() below), each customer's conversations (each with its
// real-time channel in the customer's channel group, carried by the PubNub stand-in), the messages
// posted to them and the knowledge base of kb.json beside this file. A customer's message joins the
// conversation's channel history, and the org's agent answers it on that channel: with the knowledge-base
// article that shares the most words with the message, or the team's wait message when none does.
// Other paths answer 404.
package dranebexserver

import com.dranebex.core.DranebexCore
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import httpsstandin.HttpsStandIn
import org.json.JSONArray
import org.json.JSONObject
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread

class KusChatServer @JvmOverloads constructor(
    /** The org's API key ("header.payload.signature", the payload naming the org). */
    val apiKey: String,
    private val hostDomain: String = DranebexCore.hostDomain(),
    var teamName: String = "Support",
    var greeting: String = "Hi, how can we help?",
    var waitMessage: String = "We reply within minutes",
    var widgetType: String = "chat_history",
    var enabled: Boolean = true,
) : HttpsStandIn("chat-server") {
    /** One conversation, as the server keeps it ([customerId] null: every customer's). */
    data class Conversation(
        val id: String,
        var preview: String,
        var lastMessageAt: Long,
        val unreadCount: Int = 0,
        val closed: Boolean = false,
        val customerId: String? = null,
        val title: String? = null,
    )

    /** One message of a conversation: "in" from the customer, "out" from the agent. */
    data class Message(val id: String, val conversationId: String, val body: String, val direction: String, val createdAt: Long)

    /** A customer: its tracking token and, once a JWT identified it, its e-mail and external id. */
    class Customer(val id: String, var token: String) {
        var email: String? = null
        var externalId: String? = null
        var phones: List<String> = emptyList()
        val verified get() = externalId != null || email != null
    }

    private val org = JSONObject(String(Base64.getDecoder().decode(apiKey.split(".")[1])))
    private val orgName: String = org.getString("orgName")
    private val orgId: String = org.getString("org")
    private val kbHost = "$orgName.dranebex.${if (org.optString("pod") == "prod2") "support" else "help"}"
    override val host get() = "$orgName.api.$hostDomain"
    override val hosts get() = listOf(host, kbHost)

    val conversations = CopyOnWriteArrayList<Conversation>()
    val messages = CopyOnWriteArrayList<Message>()
    val customers = CopyOnWriteArrayList<Customer>()
    private val kb = JSONObject(KusChatServer::class.java.getResourceAsStream("/dranebexserver/kb.json")!!.bufferedReader().use { it.readText() })
    private val pubnub by lazy { PubNub(PNConfiguration(UserId("chat-server-$orgName"))) }

    fun start(): KusChatServer = apply { open() }

    override fun answer(method: String, path: String, headers: List<String>, body: String): Pair<Int, String> {
        if (headers.header("authorization") != "Bearer $apiKey") return error(401, "unauthorized")
        val customer = headers.header("x-dranebex-tracking-token")?.let { token -> customers.firstOrNull { it.token == token } }
        val route = "$method ${path.substringBefore("?")}"
        val query = path.substringAfter("?", "").split("&").associate { it.substringBefore("=") to it.substringAfter("=", "") }
        val id = route.substringAfterLast("/")
        return when {
            route == "GET /p/v2/chat/settings" -> 200 to settingsJson()
            route == "GET /c/v1/tracking/tokens/current" -> 200 to tokenJson(customer ?: newCustomer(), "tracking_token")
            route == "POST /c/v1/identity" -> identify(customer, JSONObject(body).optString("externalToken"))
            route == "PATCH /c/v1/customers/current" && customer != null -> describe(customer, JSONObject(body))
            route == "GET /c/v2/chat/sessions" -> 200 to conversationsOf(customer).joinToString(",", """{"data":[""", "]}") { conversationJson(it) }
            route == "POST /c/v2.1/chat/sessions" && customer != null -> 200 to "{\"data\":${conversationJson(create(customer, JSONObject(body)))}}"
            route.startsWith("GET /c/v2/chat/sessions/") ->
                conversationsOf(customer).firstOrNull { it.id == id }?.let { 200 to "{\"data\":${conversationJson(it)}}" } ?: notFound
            route == "POST /c/v2/chat/messages" -> post(customer, JSONObject(body))
            route == "GET /c/v1/chat/session-stats" -> 200 to sessionStatsJson(customer)
            route.startsWith("GET /c/v1/users/") -> 200 to """{"data":{"type":"user","id":${q(id)},"attributes":{"displayName":${q(teamName)}}}}"""
            // Messages travel over the real-time channel (the PubNub stand-in keeps them); each
            // page of the older REST history is empty.
            route.matches(Regex("GET /c/v2\\.1/chat/sessions/[^/]+/messages")) -> 200 to """{"data":[]}"""
            route == "GET /p/v3/kb/categories/root" -> category(kb.getString("root"))
            route.startsWith("GET /p/v3/kb/categories/") -> category(id)
            route == "GET /p/v3/kb/articles/search" -> 200 to articles(search(query["term"].orEmpty()))
            route.startsWith("GET /p/v3/kb/articles/") -> articles().firstOrNull { it.getString("id") == id }
                ?.let { 200 to "{\"data\":${articleJson(it)}}" } ?: notFound
            route == "GET /p/v1/kb/featured-articles" -> 200 to articles(articles().filter { it.optBoolean("featured") })
            route.startsWith("GET /p/v1/kb/knowledge-bases/") -> 200 to """{"data":{"type":"knowledge_base","id":${q(id)},
                |"attributes":{"subdomain":${q(orgName)},"baseUrl":${q("https://$kbHost")}}}}""".trimMargin()
            else -> notFound
        }
    }

    private val notFound = error(404, "not_found")

    private fun error(status: Int, code: String) = status to """{"errors":[{"status":$status,"code":"$code"}]}"""

    private fun settingsJson() = """{"id":"settings-1","widgetType":"$widgetType","teamName":${q(teamName)},
        |"teamIconUrl":null,"greeting":${q(greeting)},"enabled":$enabled,"offhoursDisplay":"offline",
        |"waitMessage":${q(waitMessage)},"closableChat":true,"singleSessionChat":false,"noHistory":false,
        |"kbId":${q(kb.getString("id"))},"sharedPubNubKeySet":{"publishKey":"pub-$orgName","subscribeKey":"sub-$orgName"}}""".trimMargin()

    private fun newCustomer() = Customer("cust${hex()}", hex() + hex()).also { customers += it }

    private fun tokenJson(c: Customer, type: String): String {
        val now = q(iso(System.currentTimeMillis()))
        return """{"data":{"type":"$type","id":"tt${c.token.take(8)}","attributes":{"token":${q(c.token)},
            |"trackingId":"tr${c.id}","verified":${c.verified},"email":${c.email?.let { q(it) }},"externalId":${c.externalId?.let { q(it) }},
            |"verifiedAt":$now,"createdAt":$now,"updatedAt":$now},
            |"relationships":{"customer":{"data":{"type":"customer","id":${q(c.id)}}}}}}""".trimMargin()
    }

    /** A JWT from the app's server names the customer: a returning one gets its own token back. */
    private fun identify(current: Customer?, jwt: String): Pair<Int, String> {
        val claims = verify(jwt) ?: return error(401, "invalid_token")
        val externalId = claims.optString("externalId").ifEmpty { null }
        val customer = customers.firstOrNull { externalId != null && it.externalId == externalId } ?: current ?: newCustomer()
        customer.externalId = externalId
        customer.email = claims.optString("email").ifEmpty { null }
        return 200 to tokenJson(customer, "tracking_identity")
    }

    private fun describe(customer: Customer, body: JSONObject): Pair<Int, String> {
        body.optJSONArray("emails")?.let { emails -> customer.email = emails.getJSONObject(0).getString("email") }
        body.optJSONArray("phones")?.let { phones -> customer.phones = (0 until phones.length()).map { phones.getJSONObject(it).getString("phone") } }
        return 200 to """{"data":{"type":"customer","id":${q(customer.id)},"attributes":{"emails":${body.optJSONArray("emails") ?: "[]"},
            |"phones":${body.optJSONArray("phones") ?: "[]"}}}}""".trimMargin()
    }

    private fun conversationsOf(customer: Customer?) = conversations.filter { it.customerId == null || it.customerId == customer?.id }

    /** A new conversation of [customer]; its channel joins the customer's channel group. */
    private fun create(customer: Customer, body: JSONObject): Conversation {
        val conversation = Conversation(hex(), "", System.currentTimeMillis(), customerId = customer.id, title = body.optString("title"))
        conversations += conversation
        pubnub.addChannelsToChannelGroup(listOf(channelOf(conversation.id)), "ext-convo-group-$orgId.cust-${customer.id}").async { _, _ -> }
        return conversation
    }

    /**
     * The customer's message joins the conversation's history (the sending device shows it already);
     * the agent's answer follows on the conversation's channel.
     */
    private fun post(customer: Customer?, body: JSONObject): Pair<Int, String> {
        val conversation = conversationsOf(customer).firstOrNull { it.id == body.optString("session") } ?: return notFound
        if (conversation.closed) return error(423, "locked")
        val text = body.optString("body")
        val message = publish(conversation, text, "in", null)
        thread(isDaemon = true) {
            Thread.sleep(300)
            publish(conversation, reply(text), "out", "dranebex.app.chat.message.send")
        }
        return 200 to "{\"data\":${messageJson(message)}}"
    }

    /** The message joins the channel's history; with [event], the clients on the channel are told of it. */
    private fun publish(conversation: Conversation, text: String, direction: String, event: String?): Message {
        val message = Message(hex(), conversation.id, text, direction, System.currentTimeMillis())
        messages += message
        conversation.preview = text
        conversation.lastMessageAt = message.createdAt
        val name = event?.let { "\"name\":\"$it\"," }.orEmpty()
        pubnub.publish(channelOf(conversation.id), JSONObject("{$name\"data\":${messageJson(message)}}").toMap()).async { _, _ -> }
        return message
    }

    /** The agent's answer: the article sharing the most words with [text], else the wait message. */
    private fun reply(text: String): String {
        val article = search(text).firstOrNull() ?: return waitMessage
        return "${article.getString("title")}: ${article.getString("body").replace(Regex("<[^>]*>"), "").trim()}"
    }

    private fun messageJson(m: Message): String {
        val sender = if (m.direction == "out") ""","sentBy":{"data":{"type":"user","id":"agent-$orgName"}}""" else ""
        return """{"type":"chat_message","id":${q(m.id)},"attributes":{"id":${q(m.id)},"body":${q(m.body)},"direction":"${m.direction}",
            |"createdAt":${q(iso(m.createdAt))},"lang":"en"},
            |"relationships":{"session":{"data":{"type":"chat_session","id":${q(m.conversationId)}}}$sender}}""".trimMargin()
    }

    /** Each conversation has one real-time channel, named after its id. */
    private fun conversationJson(c: Conversation): String {
        val locked = if (c.closed) ",\"lockedAt\":${q(iso(c.lastMessageAt))}" else ""
        val customer = c.customerId?.let { ""","relationships":{"customer":{"data":{"type":"customer","id":${q(it)}}}}""" }.orEmpty()
        return """{"type":"chat_session","id":${q(c.id)},"attributes":{"preview":${q(c.preview)},
            |"lastMessageAt":${q(iso(c.lastMessageAt))},"createdAt":${q(iso(c.lastMessageAt))}$locked,
            |"pubnub":{"data":{"channelGroup":"cg-${c.id}","channels":[{"name":${q(channelOf(c.id))},
            |"type":"conversation","status":"active"}]}}}$customer}""".trimMargin()
    }

    /** The real-time channel of conversation [id] (the SDK reads the conversation id before the first "-"). */
    fun channelOf(id: String) = "$id-conversation"

    private fun sessionStatsJson(customer: Customer?): String {
        val unread = conversationsOf(customer).filter { it.unreadCount > 0 }
        return """{"data":{"type":"session_stats","id":"stats","attributes":{"totalUnreadCount":${unread.sumOf { it.unreadCount }},
            |"sessionsWithUnreads":{${unread.joinToString(",") { "${q(it.id)}:${it.unreadCount}" }}}}}}""".trimMargin()
    }

    private fun articles(): List<JSONObject> = kb.getJSONArray("articles").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    private fun categories(): List<JSONObject> = kb.getJSONArray("categories").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /** The articles sharing a word of four letters or more with [term], most shared first. */
    private fun search(term: String): List<JSONObject> {
        fun words(text: String) = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.length >= 4 }.toSet()
        val asked = words(term)
        return articles().map { it to (words(it.getString("title") + " " + it.getString("body")) intersect asked).size }
            .filter { it.second > 0 }.sortedByDescending { it.second }.map { it.first }
    }

    private fun articles(list: List<JSONObject>) = list.joinToString(",", """{"data":[""", "]}") { articleJson(it) }

    private fun articleJson(a: JSONObject) = """{"type":"article","id":${q(a.getString("id"))},"attributes":{"article":${q(a.getString("id"))},
        |"title":${q(a.getString("title"))},"htmlBody":${q(a.getString("body"))},"lang":"en","published":true,"scope":"public",
        |"version":1,"kbUrl":${q("https://$kbHost/${a.getString("id")}")},"knowledgeBaseId":${q(kb.getString("id"))},
        |"slug":${q(a.getString("id"))},"hash":${q(a.getString("id"))}}}""".trimMargin()

    /** A category with its subcategories and articles included, in their order. */
    private fun category(id: String): Pair<Int, String> {
        val category = categories().firstOrNull { it.getString("id") == id } ?: return notFound
        val children = category.optJSONArray("categories") ?: JSONArray()
        val articleIds = category.optJSONArray("articles") ?: JSONArray()
        val included = categories().filter { c -> (0 until children.length()).any { children.getString(it) == c.getString("id") } }
            .map { categoryJson(it) } + articles().filter { a -> (0 until articleIds.length()).any { articleIds.getString(it) == a.getString("id") } }
            .map { articleJson(it) }
        return 200 to "{\"data\":${categoryJson(category)},\"included\":[${included.joinToString(",")}]}"
    }

    private fun categoryJson(c: JSONObject) = """{"type":"category","id":${q(c.getString("id"))},"attributes":{"title":${q(c.getString("title"))},
        |"description":${q(c.optString("description"))},"disabled":false,"deleted":false,"published":true,
        |"positions":${c.optJSONArray("articles") ?: "[]"},"categoryPositions":${c.optJSONArray("categories") ?: "[]"},
        |"parent":${c.optString("parent").ifEmpty { null }?.let { q(it) }},"createdAt":"2026-01-05T10:00:00.000Z",
        |"updatedAt":"2026-01-05T10:00:00.000Z"}}""".trimMargin()

    private fun hex() = UUID.randomUUID().toString().replace("-", "").take(12)

    private fun iso(millis: Long) = Instant.ofEpochMilli(millis).toString()

    private fun q(value: String) = JSONObject.quote(value)

    private fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith { key ->
        when (val value = get(key)) { is JSONObject -> value.toMap(); JSONObject.NULL -> null; else -> value }
    }

    companion object {
        /** The org's signing secret, which the app's server and this service share. */
        private val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }

        private fun hmac(data: String) = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(data.toByteArray()))

        private fun part(json: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray())

        /** A JWT (HS256) naming the customer by [claims], as the app's server signs it for the chat. */
        @JvmStatic
        fun jwt(claims: JSONObject): String {
            val signed = part("""{"alg":"HS256","typ":"JWT"}""") + "." + part(claims.toString())
            return signed + "." + hmac(signed)
        }

        /** The claims of a JWT this service's secret signed, or null. */
        fun verify(jwt: String): JSONObject? {
            val parts = jwt.split(".")
            if (parts.size != 3 || hmac(parts[0] + "." + parts[1]) != parts[2]) return null
            return JSONObject(String(Base64.getUrlDecoder().decode(parts[1])))
        }
    }
}
