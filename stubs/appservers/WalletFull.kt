// What the wallet stand-in (WalletServer) answers for HugoPay Full's home (hugoPayFull/ui/home, the "v2" paths): the
// client's balance and cash back, its latest transactions and all of them (by section or filtered) with one in detail,
// the cash-in charged to its vault card through the card processor, the lock and unlock of its cards, and its
// notifications (read and removed). A full client's transactions are the wallet's "full_movements" (each a deposit, a payment or a
// transfer between two clients, seeded with the days before today it was made); every answer is computed from the
// request, the account and those movements.
package appservers

import appservers.WalletServer.account
import appservers.WalletServer.data
import appservers.WalletServer.money
import appservers.WalletServer.ok
import appservers.WalletServer.refused
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

object WalletFull {
    val handlers: Map<String, (JSONObject) -> Any> = mapOf(
        "v2/client/getBalance" to ::balance,
        "v2/cashback/global" to ::cashback,
        "v2/transaction/getLatestTransactions" to ::latest,
        "v2/transaction/getTransactions" to ::transactions,
        "v2/transaction/detail" to ::detail,
        "v2/card/cardLock" to { body: JSONObject -> lock(body, true) },
        "v2/card/cardUnlock" to { body: JSONObject -> lock(body, false) },
        "v2/transaction/cashIn/settings" to ::cashInSettings,
        "v2/transaction/cash-in" to ::cashIn,
        "v2/notification/getNotifications" to ::notifications,
        "v2/notification/readNotification" to ::read,
        "v2/notification/disableNotification" to ::disable,
    )

    private val shown = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US)
    private val day = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    /** The full client's account, or null when [body]'s client has none. */
    private fun fullAccount(body: JSONObject): JSONObject? = account(body.optString("client_id"))?.takeIf { it.optString("product") == "hugo_pay_full" }

    /** The client's movements, newest first. */
    fun movementsOf(clientId: String): List<JSONObject> = data.getJSONArray("full_movements").objects()
        .filter { it.optString("client") == clientId }.sortedByDescending { WalletMovements.dateOf(it) }

    /** A movement as the lists read it (TransactionItemModel): money in signed "+", money out "-". */
    fun item(movement: JSONObject): JSONObject = JSONObject().put("id", movement.getInt("id")).put("hugo_id", movement.getString("hugo_id"))
        .put("label", movement.optString("label")).put("type", movement.getString("type"))
        .put("date", shown.format(WalletMovements.dateOf(movement)))
        .put("amount", (if (movement.optString("movement_type") == "INC") "+" else "-") + money(movement.getDouble("amount")))
        .put("logo", "").put("movement_type", movement.optString("movement_type")).put("status", movement.optString("status", "APPROVED"))
        .put("issuer_name", movement.optString("issuer_name")).put("receiver_name", movement.optString("receiver_name"))

    private fun balance(body: JSONObject): Any {
        val account = fullAccount(body) ?: return refused("The client has no account", 404)
        return ok(JSONObject().put("balance", money(account.optDouble("balance"))))
    }

    private fun cashback(body: JSONObject): Any {
        val account = fullAccount(body) ?: return refused("The client has no account", 404)
        return ok(JSONObject().put("cashback", account.optDouble("cashback")).put("cashback_label", money(account.optDouble("cashback"))))
    }

    /** The client's five latest movements, by the day they were made. */
    private fun latest(body: JSONObject): Any {
        fullAccount(body) ?: return refused("The client has no account", 404, JSONArray())
        return ok(JSONArray(movementsOf(body.optString("client_id")).take(5).groupBy { day.format(WalletMovements.dateOf(it)) }
            .map { (label, items) -> JSONObject().put("label", label).put("transactions", JSONArray(items.map(::item))) }))
    }

    /** Which section a movement's date falls in (WalletMovements.section), the earlier ones named "previous_transactions". */
    private fun section(movement: JSONObject): String =
        WalletMovements.section(WalletMovements.dateOf(movement)).let { if (it == "previous") "previous_transactions" else it }

    private val sections = mapOf("today" to "Today", "month" to "This month", "previous_transactions" to "Previous")

    /**
     * The client's movements by section, five each; filtered (one section: "today", "this_month",
     * "previous_transactions"; dates "start_date"/"end_date" dd/MM/yyyy; "movement_type" INC or EXP; amounts
     * "start_amount"/"end_amount", or "more" for at least start_amount), every one that passes.
     */
    private fun transactions(body: JSONObject): Any {
        var found = movementsOf(body.optString("client_id"))
        val only = mapOf("today" to "today", "this_month" to "month", "previous_transactions" to "previous_transactions")
            .entries.firstOrNull { body.optBoolean(it.key) }?.value
        if (only != null) found = found.filter { section(it) == only }
        val from = WalletMovements.dayBound(body, "start_date", false)
        val to = WalletMovements.dayBound(body, "end_date", true)
        if (from != null && to != null) found = found.filter { !WalletMovements.dateOf(it).before(from) && !WalletMovements.dateOf(it).after(to) }
        when (body.optString("movement_type")) {
            "INC" -> found = found.filter { it.optString("movement_type") == "INC" }
            "EXP" -> found = found.filter { it.optString("movement_type") != "INC" }
        }
        if (body.has("start_amount")) found = found.filter { it.getDouble("amount") >= body.getDouble("start_amount") }
        if (body.has("end_amount") && !body.optBoolean("more")) found = found.filter { it.getDouble("amount") <= body.getDouble("end_amount") }
        val limit = if (body.length() > 1) Int.MAX_VALUE else 5
        return ok(JSONArray(found.groupBy(::section).entries.sortedBy { sections.keys.indexOf(it.key) }.map { (section, items) ->
            JSONObject().put("label", sections[section]).put("section", section).put("view_more", items.size > limit)
                .put("transactions", JSONArray(items.take(limit).map(::item)))
        }))
    }

    /** One movement in detail (DetailData): for a transfer, the other client and the note. */
    private fun detail(body: JSONObject): Any {
        val movement = data.getJSONArray("full_movements").objects().firstOrNull { it.optString("hugo_id") == body.optString("hugo_id") }
            ?: return refused("No such movement", 404)
        val other = data.getJSONArray("full_movements").objects().firstOrNull { it !== movement && it.optString("hugo_id") == movement.getString("hugo_id") }
        val card = WalletCards.cardsOf(movement.getString("client")).firstOrNull { !it.optBoolean("is_physical") }
        val amount = movement.getDouble("amount")
        return ok(JSONObject().put("id", movement.getInt("id")).put("hugo_id", movement.getString("hugo_id"))
            .put("date", shown.format(WalletMovements.dateOf(movement))).put("service", movement.getString("type"))
            .put("partner_name", movement.optString("label")).put("location_name", movement.optString("label")).put("divisa", "USD")
            .put("card_number", movement.optString("card_end", card?.optString("card_number")?.takeLast(4).orEmpty()))
            .put("card_brand", movement.optString("card_brand", "Visa")).put("type", movement.getString("type"))
            .put("total_amount", amount).put("total_amount_label", money(amount)).put("card_amount", amount).put("card_amount_label", money(amount))
            .put("cashback", 0.0).put("cashback_label", money(0.0)).put("status", movement.optString("status", "APPROVED"))
            .put("note", movement.optString("note")).put("user_type", if (movement.optString("movement_type") == "INC") "receiver" else "issuer")
            .put("client_name", movement.optString("label"))
            .put("client_phone", other?.let { WalletServer.profile(it.getString("client")).optString("phone") }.orEmpty())
            .put("payment_type", movement.getString("type")))
    }

    /** The country's smallest cash-in (the wallet's "countries"). */
    private fun cashInSettings(body: JSONObject): Any {
        val min = data.getJSONObject("countries").optJSONObject(body.optString("country"))?.optInt("cash_in_min") ?: 5
        return ok(JSONObject().put("country", body.optString("country")).put("currency", "USD").put("min_amount", min)
            .put("min_amount_label", money(min.toDouble())))
    }

    /**
     * Adds [body]'s amount to the client's balance, charged to its vault card (id_card) through the card processor; an
     * unpaid charge adds nothing and is refused with the processor's answer.
     */
    private fun cashIn(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        val account = fullAccount(body) ?: return refused("The client has no account", 404)
        val card = VgsServer.card(body.optString("id_card"))?.takeIf { it.optString("client") == clientId }
            ?: return refused("The card is not the client's", 400)
        val amount = body.optDouble("amount")
        if (amount.isNaN() || amount <= 0) return refused("The amount must be above zero", 400)
        if (!CardProcessor.charge(CardProcessor.Charge(card.getString("id"), clientId, amount, "cash-in")))
            return refused("The card payment was not approved", 402)
        account.put("balance", account.optDouble("balance") + amount)
        val movements = data.getJSONArray("full_movements")
        val id = movements.objects().maxOf { it.getInt("id") } + 1
        val hugoId = "HPF-%07d".format(id)
        val name = WalletServer.profile(clientId).optString("name")
        movements.put(JSONObject().put("id", id).put("hugo_id", hugoId).put("client", clientId).put("type", "CAI").put("movement_type", "INC")
            .put("amount", amount).put("days_ago", 0).put("time", String.format(Locale.US, "%tR", Date())).put("label", "Cash-in")
            .put("issuer_name", name).put("receiver_name", name).put("status", "APPROVED").put("note", "")
            .put("card_end", card.getString("number").takeLast(4)).put("card_brand", card.optString("brand")))
        return ok(JSONObject().put("hugo_id", hugoId).put("balance", money(account.optDouble("balance"))))
    }

    /** Locks or unlocks the client's virtual card (isVirtualCard) or its active physical one. */
    private fun lock(body: JSONObject, locked: Boolean): Any {
        val virtual = body.optBoolean("isVirtualCard")
        val card = WalletCards.cardsOf(body.optString("client_id")).firstOrNull { it.optBoolean("is_physical") != virtual }
            ?: return JSONObject().put("success", false).put("code", 404).put("message", "The client has no such card")
        val status = card.optString("status")
        if (locked == (status == "LOCK" || status == "LOCKED") || status !in listOf("ACTIVE", "LOCK", "LOCKED"))
            return JSONObject().put("success", false).put("code", 409).put("message", "The card is $status")
        card.put("status", if (!locked) "ACTIVE" else if (virtual) "LOCK" else "LOCKED")
        return JSONObject().put("success", true).put("code", 200).put("message", "")
    }

    // ---- notifications ----

    private fun notificationsOf(clientId: String): List<JSONObject> = data.getJSONArray("notifications").objects()
        .filter { it.optString("client") == clientId && it.optBoolean("visible", true) }.sortedByDescending { WalletMovements.dateOf(it) }

    /** The client's notifications by the day they were sent, each with its movement. */
    private fun notifications(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        fullAccount(body) ?: return refused("The client has no account", 404, JSONArray())
        val movements = movementsOf(clientId)
        return ok(JSONArray(notificationsOf(clientId).groupBy { day.format(WalletMovements.dateOf(it)) }.map { (label, items) ->
            JSONObject().put("label", label).put("notifications", JSONArray(items.map { n ->
                JSONObject().put("id", n.getInt("id")).put("title", n.optString("title")).put("body", n.optString("body"))
                    .put("type", n.optString("type")).put("status", n.optBoolean("read")).put("visible", true)
                    .put("date", shown.format(WalletMovements.dateOf(n))).put("code_user_notification", n.getInt("id"))
                    .put("transaction", movements.firstOrNull { it.optString("hugo_id") == n.optString("hugo_id") }?.let(::item) ?: JSONObject())
            }))
        }))
    }

    private fun ids(body: JSONObject): Set<Int> = body.optJSONArray("ids")?.let { a -> (0 until a.length()).map { a.getInt(it) }.toSet() }.orEmpty()

    /** Marks the client's notifications [ids] read; updated tells whether one was unread. */
    private fun read(body: JSONObject): Any {
        val ids = ids(body)
        val unread = notificationsOf(body.optString("client_id")).filter { it.getInt("id") in ids && !it.optBoolean("read") }
        unread.forEach { it.put("read", true) }
        return ok(JSONObject().put("updated", unread.isNotEmpty()))
    }

    private fun disable(body: JSONObject): Any {
        val ids = ids(body)
        data.getJSONArray("notifications").objects().filter { it.getInt("id") in ids }.forEach { it.put("visible", false) }
        return ok(JSONObject().put("refresh", ids.isNotEmpty()))
    }
}
