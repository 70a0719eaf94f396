// Stand-in for the wallet's servers (HugoPay: hugoPayServicePath; HugoPay Full: hugoPayFullPath and
// hugoPayFullUserPath), which can't be had here. The app reaches them under "/hugopay/", "/payfull/" and
// "/payfulluser/" (the Keys settings) and, for its absolute "/api/v1|v2/..." paths, from the host's root;
// every path is served as "v1/..." or "v2/...". It checks the wallet tokens of the Keys settings and keeps the
// wallet's data (seeded from wallet.json beside it): per territory the product offered, per client the
// account (PIN, biometrics, block, cash back, balance, cards), the partners' tills, the movements and the
// notifications; each answer is computed from the request and that data. Messages that the server would
// send by SMS or e-mail (temporal PINs) are written to the log and kept in [outbox].
package appservers

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONObject

/** The wallet's server under another of its prefixes ("payfull", "payfulluser"). */
class WalletPath(prefix: String) : Backend(prefix) {
    override fun answer(request: Request): Response = WalletServer.answer(request)
}

object WalletServer : Backend("hugopay") {
    /** The app's absolute "/api/..." paths that are the wallet's (other servers' absolute paths start "/api/" too). */
    override val rootPaths = listOf("v1/client/", "v1/menu/", "v1/notification", "v1/transaction", "v1/cashback/", "v1/consumption/",
        "v1/support/", "v2/client/").map { "api/$it" }

    /** The wallet's data: territories, accounts, tills, movements, notifications, texts. */
    val data: JSONObject by lazy { seed("wallet.json") }

    /** What the server sent to a client's phone or e-mail ("SMS 70001234: ..."), in order. */
    val outbox = CopyOnWriteArrayList<String>()

    override fun answer(request: Request): Response = synchronized(this) { answer(request, request.path.removePrefix("api/")) }

    private val handlers: Map<String, (JSONObject) -> Any> by lazy { WalletHugoPay.handlers + WalletMovements.handlers + WalletQrPay.handlers +
        WalletRegister.handlers + WalletCards.handlers + WalletFull.handlers + WalletP2p.handlers + WalletFullCashback.handlers +
        WalletFullQrPay.handlers + WalletFullHome.handlers }

    private fun answer(request: Request, path: String): Response {
        val tokens = listOf("hugoPayToken", "hugoPayFullToken", "hugoPayFullUserToken").map { "Bearer " + keys.ShadowKeys.value(it) }
        if (request.header("Authorization") !in tokens) return Response.json(JSONObject().put("error", "unauthorized"), 401)
        val body = request.json()
        request.query.forEach { (name, value) -> if (!body.has(name)) body.put(name, value) }
        // A path with an id in it ("v1/client/cli01/iscardavailable") is served by its pattern ("v1/client/{}/iscardavailable").
        val handler = handlers[path] ?: handlers.entries.firstOrNull { (pattern, _) ->
            pattern.contains("{}") && Regex(pattern.split("{}").joinToString("([^/]+)") { Regex.escape(it) }).matches(path)
        }?.also { (pattern, _) ->
            Regex(pattern.split("{}").joinToString("([^/]+)") { Regex.escape(it) }).find(path)!!.groupValues.drop(1)
                .forEachIndexed { i, value -> body.put("path$i", value) }
        }?.value ?: return Response.json(JSONObject().put("success", false).put("message", "not found: $path"), 404)
        return Response.json(handler(body))
    }

    // ---- data ----

    fun accounts(): JSONObject = data.getJSONObject("accounts")

    /** The account of [clientId], or null when the client has none yet. */
    fun account(clientId: String): JSONObject? = accounts().optJSONObject(clientId)

    /** The account of [clientId], opened on first use as one of [product] with the cash back that its paid movements left. */
    fun openAccount(clientId: String, product: String = "hugo_pay"): JSONObject = account(clientId) ?: JSONObject().put("product", product)
        .put("cashback", WalletMovements.movementsOf(clientId).sumOf { it.optDouble("cashback_earned", 0.0) - it.optDouble("cashback_used", 0.0) })
        .put("balance", 0.0).also { accounts().put(clientId, it) }

    /** The shared profile of the Parse client [clientId] (name, e-mail, phone), or {}. */
    fun profile(clientId: String): JSONObject = ParseServer.all("Profile")
        .firstOrNull { it.optJSONObject("client")?.optString("objectId") == clientId } ?: JSONObject()

    // ---- answers ----

    fun ok(data: Any?, message: String = ""): JSONObject =
        JSONObject().put("success", true).put("code", 200).put("message", message).put("data", data ?: JSONObject.NULL)

    fun refused(message: String, code: Int, data: Any? = JSONObject()): JSONObject =
        JSONObject().put("success", false).put("code", code).put("message", message).put("data", data ?: JSONObject.NULL)

    fun money(amount: Double): String = "$" + String.format(Locale.US, "%,.2f", amount)

    fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

    // ---- PINs ----

    /** The PIN that the app sent, encrypted as hugoPay.util.Encryption does (AES/CBC, Base64). */
    fun decryptPin(sent: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(PIN_KEY.toByteArray(), "AES"), IvParameterSpec(PIN_IV.toByteArray()))
        return String(cipher.doFinal(Base64.getMimeDecoder().decode(sent)))
    }

    /** The PIN as the server keeps it (its SHA-512). */
    fun pinHash(pin: String): String =
        MessageDigest.getInstance("SHA-512").digest(pin.toByteArray()).joinToString("") { "%02x".format(it) }

    /** The key and vector that the app encrypts PINs with (hugoPay.util.Encryption). */
    private const val PIN_KEY = "YOUR_AES_KEY_16B"
    private const val PIN_IV = "YOUR_AES_IV_16BY"

    /**
     * A temporal PIN for [clientId], sent to the phone or e-mail that the client's profile holds: four digits
     * drawn from the client and the number of codes sent so far, so that each request gives a new one.
     */
    fun sendTemporalPin(account: JSONObject, clientId: String, method: String): String {
        val sent = account.optInt("temporal_pins_sent") + 1
        val code = "%04d".format(Math.floorMod(pinHash("$clientId/$sent").take(8).toLong(16), 10000L))
        account.put("temporal_pins_sent", sent).put("temporal_pin", code)
        val profile = profile(clientId)
        val to = if (method == "EMAIL") "E-MAIL " + profile.optString("email") else "SMS " + profile.optString("phone")
        val message = "$to: your temporal PIN is $code"
        outbox += message
        println("wallet stand-in: $message")
        return code
    }
}

/** [values] as a JSON array. */
fun jsonArray(values: List<Any?>): JSONArray = JSONArray(values)
