// What the wallet stand-in (WalletServer) answers for HugoPay's home (hugoPay/ "v1" paths): its texts, the
// client's movements (by section, date and amount, and one in detail), cash back (global, last and by section),
// notifications (by section, read, removed), expenses (per day, per category, per category's movements) and the
// help call. Movements are the wallet's "movements" (each a payment at a partner's location, seeded with the
// days before today it was made); every answer is computed from the request and that data.
package appservers

import appservers.WalletServer.data
import appservers.WalletServer.money
import appservers.WalletServer.ok
import appservers.WalletServer.refused
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

object WalletMovements {
    val handlers: Map<String, (JSONObject) -> Any> = mapOf(
        "v1/menu/get-home-texts" to { _ -> ok(data.getJSONArray("home_texts")) },
        "v1/menu/get-conf-texts" to { _ -> ok(data.getJSONArray("configuration_texts")) },
        "v1/client/client-tutorial" to { _ -> ok(JSONArray().put(data.getJSONObject("tutorial"))) },
        "v1/client/read-instructions" to ::readInstructions,
        "v1/support/callrequest-client" to ::callRequest,
        "v1/transaction" to ::movements,
        "v1/transaction/detail" to ::detail,
        "v1/cashback/global" to ::cashbackGlobal,
        "v1/cashback/last-registers" to ::cashbackLast,
        "v1/cashback/registers" to ::cashbackRegisters,
        "v1/notification" to ::notifications,
        "v1/notification/client/pending" to ::pendingNotifications,
        "v1/notification/client-read" to ::readNotifications,
        "v1/notification/disable" to ::removeNotifications,
        "v1/consumption/daily-consumption" to ::daily,
        "v1/consumption/monthly-consumption" to ::monthly,
        "v1/consumption/consumption-transactions" to ::categoryMovements,
    )

    private val day = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    private val shown = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US)

    // ---- the data ----

    /** When a seeded item happened: [days_ago] days before today, at its "time" (HH:mm). */
    fun dateOf(item: JSONObject): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -item.optInt("days_ago"))
        val time = item.optString("time", "12:00").split(':')
        set(Calendar.HOUR_OF_DAY, time[0].toInt()); set(Calendar.MINUTE, time[1].toInt())
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    fun partner(id: String): JSONObject = data.getJSONObject("partners").optJSONObject(id) ?: JSONObject()

    /** The client's paid movements, newest first. */
    fun movementsOf(clientId: String): List<JSONObject> = data.getJSONArray("movements").objects()
        .filter { it.optString("client") == clientId && it.optString("status") == "paid" }
        .sortedByDescending { dateOf(it) }

    /** A movement as the lists read it (TransactionList.TransactionsListDetail). */
    fun listItem(movement: JSONObject, amount: Double = movement.getDouble("amount")): JSONObject {
        val partner = partner(movement.optString("partner"))
        return JSONObject().put("id", movement.getInt("id")).put("hugo_id", movement.getString("hugo_id"))
            .put("label", partner.optString("name")).put("date", shown.format(dateOf(movement)))
            .put("amount", money(amount)).put("logo", partner.optString("logo")).put("type", "payment")
    }

    /** Which section a date falls in: "today", "month" (earlier this month) or "previous". */
    fun section(date: Date): String {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { time = date }
        return when {
            day.format(date) == day.format(now.time) -> "today"
            then.get(Calendar.YEAR) == now.get(Calendar.YEAR) && then.get(Calendar.MONTH) == now.get(Calendar.MONTH) -> "month"
            else -> "previous"
        }
    }

    private val sectionLabels = mapOf("today" to "Today", "month" to "This month", "previous" to "Previous")

    /** [items] grouped by section, each section cut to [limit] items (view_more tells that there are more). */
    private fun <T> sections(items: List<T>, dateOf: (T) -> Date, limit: Int, key: String, item: (T) -> JSONObject): JSONArray =
        JSONArray(items.groupBy { section(dateOf(it)) }.entries.sortedBy { listOf("today", "month", "previous").indexOf(it.key) }
            .map { (section, inSection) ->
                JSONObject().put("section", section).put("label", sectionLabels[section]).put("view_more", inSection.size > limit)
                    .put(key, JSONArray(inSection.take(limit).map(item)))
            })

    /** The date (dd/MM/yyyy) in [body]'s [name] as the first (or, with [end], the last) instant of that day. */
    fun dayBound(body: JSONObject, name: String, end: Boolean): Date? = body.optString(name).takeIf { it.isNotEmpty() }
        ?.let { day.parse(it) }?.let { if (end) Date(it.time + 24 * 3600 * 1000 - 1) else it }

    // ---- movements ----

    /**
     * The client's movements: the last N ("last"), one section whole ("today", "this_month", "previous_transactions"),
     * those between two dates and/or amounts ("start_date"/"end_date", "start_amount"/"end_amount", or "more" for
     * at least start_amount), else every section with its first five.
     */
    private fun movements(body: JSONObject): Any {
        var found = movementsOf(body.optString("client_id"))
        val from = dayBound(body, "start_date", false)
        val to = dayBound(body, "end_date", true)
        if (from != null && to != null) found = found.filter { !dateOf(it).before(from) && !dateOf(it).after(to) }
        if (body.has("start_amount")) found = found.filter { it.getDouble("amount") >= body.getDouble("start_amount") }
        if (body.has("end_amount") && !body.optBoolean("more")) found = found.filter { it.getDouble("amount") <= body.getDouble("end_amount") }
        val only = listOf("today" to "today", "this_month" to "month", "previous_transactions" to "previous")
            .firstOrNull { body.optBoolean(it.first) }?.second
        if (only != null) found = found.filter { section(dateOf(it)) == only }
        val filtered = only != null || from != null || body.has("start_amount")
        val limit = body.optInt("last").takeIf { it > 0 }
        if (limit != null) found = found.take(limit)
        return ok(sections(found, ::dateOf, if (filtered || limit != null) Int.MAX_VALUE else 5, "transactions") { listItem(it) })
    }

    private fun detail(body: JSONObject): Any {
        val movement = data.getJSONArray("movements").objects().firstOrNull { it.getString("hugo_id") == body.optString("hugo_id") }
            ?: return refused("No such movement", 404)
        val partner = partner(movement.optString("partner"))
        val used = movement.optDouble("cashback_used", 0.0)
        val cardAmount = movement.getDouble("amount") - used
        return ok(JSONObject().put("id", movement.getInt("id")).put("hugo_id", movement.getString("hugo_id"))
            .put("date", shown.format(dateOf(movement))).put("service", partner.optString("service"))
            .put("partner_name", partner.optString("name"))
            .put("location_name", partner.optJSONObject("locations")?.optString(movement.optString("location")).orEmpty())
            .put("divisa", "USD").put("card_number", "**** " + movement.optString("cc_end"))
            .put("card_brand", movement.optString("card_brand"))
            .put("total_amount", movement.getDouble("amount")).put("total_amount_label", money(movement.getDouble("amount")))
            .put("card_amount", cardAmount).put("card_amount_label", money(cardAmount))
            .put("cashback", movement.optDouble("cashback_earned", 0.0)).put("cashback_label", money(movement.optDouble("cashback_earned", 0.0)))
            .put("status", movement.optString("status")).put("note", movement.optString("note")))
    }

    // ---- cash back ----

    /** The cash back that the client's movements gave, newest first. */
    private fun cashbackOf(clientId: String): List<JSONObject> = movementsOf(clientId).filter { it.optDouble("cashback_earned", 0.0) > 0 }

    private fun register(movement: JSONObject): JSONObject {
        val partner = partner(movement.optString("partner"))
        val amount = movement.getDouble("cashback_earned")
        return JSONObject().put("id", movement.getInt("id")).put("label", partner.optString("name")).put("amount", amount)
            .put("amount_label", money(amount)).put("logo", partner.optString("logo")).put("date", shown.format(dateOf(movement)))
    }

    private fun balance(clientId: String): Double = WalletServer.account(clientId)?.optDouble("cashback", 0.0) ?: 0.0

    private fun cashbackGlobal(body: JSONObject): Any {
        val cashback = balance(body.optString("client_id"))
        return ok(JSONObject().put("cashback", cashback).put("cashback_label", money(cashback)))
    }

    private fun cashbackLast(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        return ok(JSONObject().put("cashback", JSONObject().put("amount", balance(clientId)).put("label", money(balance(clientId))))
            .put("registers", JSONArray(cashbackOf(clientId).take(5).map(::register))))
    }

    /** The cash back by section, or one section whole, or between two dates. */
    private fun cashbackRegisters(body: JSONObject): Any {
        var found = cashbackOf(body.optString("client_id"))
        val from = dayBound(body, "start_date", false)
        val to = dayBound(body, "end_date", true)
        if (from != null && to != null) found = found.filter { !dateOf(it).before(from) && !dateOf(it).after(to) }
        val only = listOf("today" to "today", "this_month" to "month", "previous_transactions" to "previous")
            .firstOrNull { body.optBoolean(it.first) }?.second
        if (only != null) found = found.filter { section(dateOf(it)) == only }
        return ok(sections(found, ::dateOf, if (only != null || from != null) Int.MAX_VALUE else 5, "registers", ::register))
    }

    // ---- notifications ----

    private fun notificationsOf(clientId: String): List<JSONObject> = data.getJSONArray("notifications").objects()
        .filter { it.optString("client") == clientId && it.optBoolean("visible", true) }.sortedByDescending { dateOf(it) }

    /** Which notification section a date falls in: "today", "this_week" (the last 7 days) or "this_month" (older). */
    private fun notificationSection(date: Date): String {
        val days = (System.currentTimeMillis() - date.time) / (24 * 3600 * 1000)
        return when {
            day.format(date) == day.format(Date()) -> "today"
            days < 7 -> "this_week"
            else -> "this_month"
        }
    }

    private fun notification(item: JSONObject): JSONObject {
        val movement = data.getJSONArray("movements").objects().firstOrNull { it.optString("hugo_id") == item.optString("hugo_id") }
        return JSONObject().put("id", item.getInt("id")).put("title", item.optString("title")).put("body", item.optString("body"))
            .put("type", item.optString("type")).put("status", item.optBoolean("read")).put("visible", true)
            .put("date", shown.format(dateOf(item))).put("code_user_notification", item.getInt("id"))
            .put("transaction", movement?.let { listItem(it) } ?: JSONObject())
    }

    private val notificationLabels = mapOf("today" to "Today", "this_week" to "This week", "this_month" to "Earlier")

    /** The client's notifications by section (three each), or one section whole. */
    private fun notifications(body: JSONObject): Any {
        val only = listOf("today", "this_week", "this_month").firstOrNull { body.optBoolean(it) }
        val found = notificationsOf(body.optString("client_id")).filter { only == null || notificationSection(dateOf(it)) == only }
        val limit = if (only != null) Int.MAX_VALUE else 3
        return ok(JSONArray(found.groupBy { notificationSection(dateOf(it)) }.entries
            .sortedBy { listOf("today", "this_week", "this_month").indexOf(it.key) }
            .map { (section, items) ->
                JSONObject().put("section", section).put("label", notificationLabels[section]).put("view_more", items.size > limit)
                    .put("notifications", JSONArray(items.take(limit).map(::notification)))
            }))
    }

    private fun pendingNotifications(body: JSONObject): Any {
        val unread = notificationsOf(body.optString("client_id")).count { !it.optBoolean("read") }
        return ok(JSONObject().put("pending", unread > 0).put("count", unread))
    }

    private fun ids(body: JSONObject): Set<Int> = body.optJSONArray("ids")?.let { a -> (0 until a.length()).map { a.getInt(it) }.toSet() }.orEmpty()

    private fun readNotifications(body: JSONObject): Any {
        val ids = ids(body)
        data.getJSONArray("notifications").objects().filter { it.getInt("id") in ids }.forEach { it.put("read", true) }
        return ok(JSONObject())
    }

    private fun removeNotifications(body: JSONObject): Any {
        val ids = ids(body)
        data.getJSONArray("notifications").objects().filter { it.getInt("id") in ids }.forEach { it.put("visible", false) }
        return ok(JSONObject().put("refresh", ids.isNotEmpty()))
    }

    // ---- expenses ----

    /** What the client spent each day from start_date to end_date (a week: one result a day). */
    private fun daily(body: JSONObject): Any {
        val from = dayBound(body, "start_date", false) ?: return refused("start_date is required", 400)
        val to = dayBound(body, "end_date", true) ?: return refused("end_date is required", 400)
        val movements = movementsOf(body.optString("client_id"))
        val days = generateSequence(from) { Date(it.time + 24 * 3600 * 1000) }.takeWhile { !it.after(to) }.toList()
        return ok(JSONObject().put("label", "${day.format(from)} - ${day.format(to)}").put("result", JSONArray(days.map { d ->
            val spent = movements.filter { day.format(dateOf(it)) == day.format(d) }.sumOf { it.getDouble("amount") }
            JSONObject().put("label", SimpleDateFormat("EEE", Locale.US).format(d)).put("amount", spent)
                .put("amount_label", money(spent)).put("date", day.format(d))
        })))
    }

    private fun thisMonth(clientId: String): List<JSONObject> = movementsOf(clientId).filter { section(dateOf(it)) != "previous" }

    /** This month's spending per category (the partners' service), with each one's share. */
    private fun monthly(body: JSONObject): Any {
        val movements = thisMonth(body.optString("client_id"))
        val total = movements.sumOf { it.getDouble("amount") }
        val categories = data.getJSONObject("categories")
        return ok(JSONArray(movements.groupBy { partner(it.optString("partner")).optString("service") }.map { (service, items) ->
            val amount = items.sumOf { it.getDouble("amount") }
            JSONObject().put("service", service).put("amount", amount).put("amount_label", money(amount))
                .put("percentaje", "%.0f".format(Locale.US, if (total > 0) amount * 100 / total else 0.0))
                .put("label", categories.optString(service, service))
        }))
    }

    /** This month's movements of one category ("" for all); all_transactions takes every month. */
    private fun categoryMovements(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        val service = body.optString("service")
        val found = (if (body.optBoolean("all_transactions")) movementsOf(clientId) else thisMonth(clientId))
            .filter { service.isEmpty() || partner(it.optString("partner")).optString("service") == service }
        return ok(JSONObject().put("label", data.getJSONObject("categories").optString(service, "All"))
            .put("transactions", JSONArray(found.map { listItem(it) })))
    }

    // ---- the rest of the home ----

    private fun readInstructions(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        val read = body.optJSONObject("field_values")?.optBoolean("read_instructions") ?: true
        WalletServer.account(clientId)?.put("read_instructions", read) ?: return refused("The client has no account", 404)
        return ok(JSONObject().put("client", clientId).put("field_values", JSONObject().put("read_instructions", read)))
    }

    /** Keeps the client's request to be called by support (subject and type). */
    private fun callRequest(body: JSONObject): Any {
        val request = JSONObject().put("client", body.optString("client_id")).put("subject", body.optString("subject"))
            .put("type", body.optString("type")).put("date", WalletServer.now())
        data.optJSONArray("call_requests")?.put(request) ?: data.put("call_requests", JSONArray().put(request))
        return ok(request)
    }
}
