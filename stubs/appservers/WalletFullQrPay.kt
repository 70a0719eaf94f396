// What the wallet stand-in (WalletServer) answers for HugoPay Full's QR payment (hugoPayFull/ui/qrPay, the "v2"
// paths): the client's cards that may pay (its cards of the vault), whether a till has read the client's code (the
// first waiting till of wallet.json's tills for HugoPay Full reads the code of the client that asks: its sale becomes
// the client's), the sale's checkout, its payment (the cash back asked for first, the rest charged to the chosen card
// through the card processor, which answers unpaid: the sale then stays to pay), its rejection and its result. A paid
// sale is one of the client's full movements. Every answer is computed from the request and the wallet's data.
package appservers

import appservers.WalletMovements.partner
import appservers.WalletServer.account
import appservers.WalletServer.data
import appservers.WalletServer.money
import appservers.WalletServer.ok
import appservers.WalletServer.refused
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

object WalletFullQrPay {
    val handlers: Map<String, (JSONObject) -> Any> = mapOf(
        "v2/card/{}" to ::cards,
        "v2/transaction/verify" to ::verify,
        "v2/transaction/checkout" to ::checkout,
        "v2/transaction/pay" to ::pay,
        "v2/transaction/reject" to ::reject,
        "v2/transaction/success" to ::paid,
    )

    private fun tills(): List<JSONObject> = data.getJSONArray("tills").objects().filter { it.optString("product") == "hugo_pay_full" }

    /** The sale that a till read from [clientId]'s code and that waits to be paid, or null. */
    private fun read(clientId: String): JSONObject? = tills().firstOrNull { it.optString("status") == "read" && it.optString("client") == clientId }

    /** The client's cards of the vault, as CardsData. */
    private fun cards(body: JSONObject): Any {
        val clientId = body.optString("path0")
        return ok(JSONArray(VgsServer.cards.filter { it.optString("client") == clientId }.map {
            VgsServer.cardItem(it).put("isPhysical", false).put("type", "card").put("auth_status", "AUTHORIZED")
        }))
    }

    /** A sale read from the client's code (2005 with its id), the first waiting till reading it; else 2006. */
    private fun verify(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        if (account(clientId)?.optString("product") != "hugo_pay_full") return refused("The client has no account", 404)
        val till = read(clientId) ?: tills().firstOrNull { it.optString("status") == "waiting" }?.also {
            val movements = data.getJSONArray("full_movements")
            val id = movements.objects().maxOf { m -> m.getInt("id") } + tills().count { t -> t.has("hugo_id") } + 1
            it.put("status", "read").put("client", clientId).put("hugo_id", "HPF-%07d".format(id))
        } ?: return JSONObject().put("success", true).put("code", 2006).put("message", "Waiting for the partner")
            .put("data", JSONObject().put("id_transaction", ""))
        return JSONObject().put("success", true).put("code", 2005).put("message", "").put("data", JSONObject().put("id_transaction", till.getString("hugo_id")))
    }

    /** The cash back that [clientId] may use on [amount]: all of it that the sale takes. */
    private fun usable(clientId: String, amount: Double): Double = minOf(account(clientId)?.optDouble("cashback", 0.0) ?: 0.0, amount)

    /** The read sale to confirm: partner, amount and the cash back the client may use on it. */
    private fun checkout(body: JSONObject): Any {
        val till = tills().firstOrNull { it.optString("status") == "read" && it.optString("hugo_id") == body.optString("transaction_id") }
            ?: return refused("No sale to confirm", 404)
        val partner = partner(till.getString("partner"))
        val cashback = usable(till.getString("client"), till.getDouble("amount"))
        return ok(JSONObject().put("id_transaction", till.getString("hugo_id"))
            .put("info_partner", JSONObject().put("name_partner", partner.optString("name")).put("id_partner", till.getString("partner"))
                .put("name_location", partner.optJSONObject("locations")?.optString(till.getString("location")).orEmpty())
                .put("id_location", till.getString("location")).put("logo", partner.optString("logo")))
            .put("info_amount", JSONObject().put("amount", till.getDouble("amount")).put("amount_label", money(till.getDouble("amount"))))
            .put("info_cashback", JSONObject().put("amount", cashback).put("amount_label", money(cashback))))
    }

    /**
     * Pays the client's read sale: the cash back asked for (no more than the client has, nor than the sale), the rest
     * charged to the chosen card of the client's through the card processor; a refused charge leaves the sale to pay
     * (5002). No read sale: 2004.
     */
    private fun pay(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        val account = account(clientId) ?: return refused("The client has no account", 404)
        val till = read(clientId) ?: return refused("No sale to pay", 2004)
        val amount = till.getDouble("amount")
        val cashback = if (body.optBoolean("cashback_use")) minOf(body.optDouble("cashback_amount", 0.0), usable(clientId, amount)) else 0.0
        val rest = Math.round((amount - cashback) * 100) / 100.0
        val card = VgsServer.card(body.optString("id_card"))?.takeIf { it.optString("client") == clientId }
        if (rest > 0 && (card == null || !CardProcessor.charge(CardProcessor.Charge(card.getString("id"), clientId, rest, "HugoPay Full " + till.getString("hugo_id"))))) {
            return refused("The card payment was refused", 5002)
        }
        val partner = partner(till.getString("partner"))
        val earned = WalletQrPay.settleCashback(account, amount, cashback, partner)
        val hugoId = till.getString("hugo_id")
        val name = WalletServer.profile(clientId).optString("name")
        data.getJSONArray("full_movements").put(JSONObject().put("id", hugoId.removePrefix("HPF-").toInt()).put("hugo_id", hugoId)
            .put("client", clientId).put("type", "QR").put("movement_type", "OUT").put("amount", amount).put("days_ago", 0)
            .put("time", String.format(Locale.US, "%tR", Date())).put("label", partner.optString("name")).put("issuer_name", name)
            .put("receiver_name", partner.optString("name")).put("status", "APPROVED").put("note", "").put("partner", till.getString("partner"))
            .put("cashback_used", cashback).put("cashback_earned", earned)
            .put("card_end", card?.getString("number")?.takeLast(4).orEmpty()).put("card_brand", card?.optString("brand").orEmpty()))
        till.put("status", "paid")
        return ok(JSONObject().put("transaction_id", hugoId))
    }

    /** The client refuses its read sale: the till waits for a code again. */
    private fun reject(body: JSONObject): Any {
        val till = read(body.optString("client_id")) ?: return refused("No sale to reject", 404)
        till.put("status", "waiting").remove("client")
        till.remove("hugo_id")
        return JSONObject().put("success", true).put("code", 200).put("message", "")
    }

    /** The result screen's lines (paid amount, partner, cash back earned) and buttons of a paid sale. */
    private fun paid(body: JSONObject): Any {
        val sale = data.getJSONArray("full_movements").objects().firstOrNull { it.optString("hugo_id") == body.optString("id_transaction") && it.optString("type") == "QR" }
            ?: return refused("No paid sale", 404)
        return WalletQrPay.result(sale.getDouble("amount"),
            "You paid ${money(sale.getDouble("amount"))} at ${sale.optString("label")}; you earned ${money(sale.optDouble("cashback_earned"))} of cash back")
    }
}
