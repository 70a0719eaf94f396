// What the wallet stand-in (WalletServer) answers for HugoPay's QR payment (hugoPay/ "v1" paths): the payment
// code that the app shows, the partners' tills that read it (each till of wallet.json keeps a sale that waits for
// a customer's code: the first waiting till (not one of HugoPay Full's) reads the code that a client shows, as the cashier scans it), the sale
// to confirm, its payment and its result. A payment takes the client's cash back first and charges the rest to the
// client's card through the card processor (CardProcessor, which answers unpaid): a sale that the cash back does
// not cover is refused. Every answer is computed from the request and the wallet's data.
package appservers

import appservers.WalletMovements.partner
import appservers.WalletServer.account
import appservers.WalletServer.data
import appservers.WalletServer.money
import appservers.WalletServer.ok
import appservers.WalletServer.refused
import java.security.SecureRandom
import org.json.JSONArray
import org.json.JSONObject

object WalletQrPay {
    val handlers: Map<String, (JSONObject) -> Any> = mapOf(
        "v1/transaction/gen-trx-code" to ::newCode,
        "v1/client/{}/iscardavailable" to ::cardAvailable,
        "v1/transaction/verify-transaction" to ::verify,
        "v1/transaction/get-transaction" to ::sale,
        "v1/transaction/pay-transaction" to ::pay,
        "v1/transaction/reject-transaction" to ::reject,
        "v1/transaction/get-transaction-success" to ::paid,
    )

    private val random = SecureRandom()

    private const val READ_AFTER = 3000L

    /** A new payment code for the client (the QR that the app shows); the codes shown before it no longer pay. */
    private fun newCode(body: JSONObject): Any {
        val account = account(body.optString("client_id")) ?: return refused("The client has no account", 404)
        val code = "HP" + (1..12).joinToString("") { random.nextInt(10).toString() }
        account.put("qr_code", code).put("qr_shown_at", System.currentTimeMillis())
        return JSONObject().put("success", true).put("code", 200).put("message", "").put("qrcode", code)
    }

    /** Whether the client's card may pay (a card of the vault that is the client's and enabled). */
    private fun cardAvailable(body: JSONObject): Any {
        val card = VgsServer.card(body.optString("card_id"))?.takeIf { it.optString("client") == body.optString("path0") }
        return ok(JSONObject().put("available", card?.optBoolean("enabled") == true).put("time_remaining", 0))
    }

    /** The client's sale that waits for its confirmation, or null. */
    private fun pending(clientId: String): JSONObject? = data.getJSONArray("movements").objects()
        .firstOrNull { it.optString("client") == clientId && it.optString("status") == "pending" }

    /**
     * Whether a till has read the client's code: the first till whose sale waits reads the code that the client
     * shows (once, after the cashier has had it in sight for [READ_AFTER] ms); its sale becomes the client's, to
     * confirm (2005). Until then the app keeps asking (2006).
     */
    private fun verify(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        val account = account(clientId) ?: return refused("The client has no account", 404)
        val code = account.optString("qr_code")
        val sale = pending(clientId) ?: data.getJSONArray("tills").objects().firstOrNull { it.optString("status") == "waiting" && !it.has("product") }
            ?.takeIf { code.isNotEmpty() && System.currentTimeMillis() - account.optLong("qr_shown_at") >= READ_AFTER }?.let { till ->
                account.remove("qr_code")
                till.put("status", "read")
                val movements = data.getJSONArray("movements")
                JSONObject().put("id", movements.length() + 1).put("hugo_id", "HP-%07d".format(movements.length() + 1))
                    .put("client", clientId).put("partner", till.getString("partner")).put("location", till.getString("location"))
                    .put("amount", till.getDouble("amount")).put("till", till.getString("id")).put("code", code).put("status", "pending")
                    .also { movements.put(it) }
            }
        return if (sale == null) JSONObject().put("success", true).put("code", 2006).put("message", "Waiting for the partner")
            .put("data", JSONObject().put("id_transaction", ""))
        else JSONObject().put("success", true).put("code", 2005).put("message", "").put("data", JSONObject().put("id_transaction", sale.getString("hugo_id")))
    }

    /** The client's pending sale to confirm: partner, amount and the cash back the client can use on it. */
    private fun sale(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        val sale = pending(clientId)?.takeIf { it.getString("hugo_id") == body.optString("transaction_id") }
            ?: return refused("No sale to confirm", 404)
        val partner = partner(sale.getString("partner"))
        val usable = minOf(account(clientId)?.optDouble("cashback", 0.0) ?: 0.0, sale.getDouble("amount"))
        return ok(JSONObject().put("id_transaction", sale.getString("hugo_id"))
            .put("info_partner", JSONObject().put("name_partner", partner.optString("name")).put("id_partner", sale.getString("partner"))
                .put("name_location", partner.optJSONObject("locations")?.optString(sale.getString("location")).orEmpty())
                .put("id_location", sale.getString("location")).put("logo", partner.optString("logo")))
            .put("info_amount", JSONObject().put("amount", sale.getDouble("amount")).put("amount_label", money(sale.getDouble("amount"))))
            .put("info_cashback", JSONObject().put("use_cashback", usable > 0).put("amount", usable).put("amount_label", money(usable))))
    }

    /**
     * Pays the client's pending sale: the cash back asked for (no more than the client has, nor than the sale), the
     * rest charged to the chosen card through the card processor. A refused charge leaves the sale unpaid (5002).
     */
    private fun pay(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        val account = account(clientId) ?: return refused("The client has no account", 404)
        val sale = pending(clientId) ?: return refused("No sale to pay", 2004)
        val amount = sale.getDouble("amount")
        val cashback = if (body.optBoolean("cashback_use")) minOf(body.optDouble("cashback_amount", 0.0), account.optDouble("cashback", 0.0), amount) else 0.0
        val rest = Math.round((amount - cashback) * 100) / 100.0
        val card = VgsServer.card(body.optString("id_card"))?.takeIf { it.optString("client") == clientId }
        if (rest > 0 && (card == null || !CardProcessor.charge(CardProcessor.Charge(card.getString("id"), clientId, rest, "HugoPay " + sale.getString("hugo_id"))))) {
            return refused("The card payment was refused", 5002)
        }
        val earned = settleCashback(account, amount, cashback, partner(sale.getString("partner")))
        sale.put("status", "paid").put("days_ago", 0).put("time", WalletServer.now().substring(11, 16))
            .put("cashback_used", cashback).put("cashback_earned", earned)
            .put("cc_end", card?.getString("number")?.takeLast(4).orEmpty()).put("card_brand", card?.optString("brand").orEmpty())
        data.getJSONArray("tills").objects().firstOrNull { it.getString("id") == sale.getString("till") }?.put("status", "paid")
        return ok(JSONObject().put("transaction_id", sale.getString("hugo_id")))
    }

    /** The client refuses its pending sale: the till's sale waits for a code again. */
    private fun reject(body: JSONObject): Any {
        val sale = pending(body.optString("client_id")) ?: return refused("No sale to reject", 404)
        sale.put("status", "rejected")
        data.getJSONArray("tills").objects().firstOrNull { it.getString("id") == sale.getString("till") }?.put("status", "waiting")
        return JSONObject().put("success", true).put("code", 200).put("message", "")
    }

    /**
     * Takes [used] of cash back from the client's [account] and adds what [amount] paid at [partner] earns (its rate, to
     * the cent); returns the cash back earned.
     */
    internal fun settleCashback(account: JSONObject, amount: Double, used: Double, partner: JSONObject): Double {
        val earned = Math.round(amount * partner.optDouble("cashback_rate", 0.0) * 100) / 100.0
        account.put("cashback", Math.round((account.optDouble("cashback", 0.0) - used + earned) * 100) / 100.0)
        return earned
    }

    /** The result screen of a paid sale of [amount]: its lines ("You paid", the amount, then [detail]) and buttons. */
    internal fun result(amount: Double, detail: String): Any {
        fun line(message: String, type: String) = JSONObject().put("message", message).put("type", type)
        fun button(text: String, next: String) = JSONObject().put("Text", text).put("Description", "").put("NextScreen", next)
        return ok(JSONArray().put(JSONObject()
            .put("Total", JSONArray().put(line("You paid", "label")).put(line(money(amount), "amount")).put(line(detail, "detail")))
            .put("button", JSONArray().put(button("Done", "home")).put(button("See the detail", "detail")))))
    }

    /** The result screen's lines (paid amount, partner, cash back earned) and buttons of a paid sale. */
    private fun paid(body: JSONObject): Any {
        val sale = data.getJSONArray("movements").objects()
            .firstOrNull { it.getString("hugo_id") == body.optString("id_transaction") && it.optString("status") == "paid" }
            ?: return refused("No paid sale", 404)
        return result(sale.getDouble("amount"),
            "at ${partner(sale.getString("partner")).optString("name")}; you earned ${money(sale.optDouble("cashback_earned"))} of cash back")
    }
}
