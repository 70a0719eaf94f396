// What the wallet stand-in (WalletServer) answers for HugoPay Full's cash back (hugoPayFull/ui/cashback, the "v2"
// paths): the client's cash back with the partners' promotions (each partner of wallet.json that gives cash back, its
// rate as the percentage; those marked top_deal are the top deals), one promotion's terms, and the cash back that the
// client's movements gave (the full movements with cashback_earned) by section, one section whole or between dates.
// Every answer is computed from the request and the wallet's data.
package appservers

import appservers.WalletMovements.dateOf
import appservers.WalletMovements.partner
import appservers.WalletServer.data
import appservers.WalletServer.money
import appservers.WalletServer.ok
import appservers.WalletServer.refused
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

object WalletFullCashback {
    val handlers: Map<String, (JSONObject) -> Any> = mapOf(
        "v2/cashback/promotions" to ::promotions,
        "v2/cashback/promotion/{}" to ::promotion,
        "v2/cashback/registers" to ::registers,
    )

    private val shown = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US)

    private fun percentage(partner: JSONObject): Int = Math.round(partner.optDouble("cashback_rate", 0.0) * 100).toInt()

    /** The names of the partner's locations, in one line. */
    private fun locations(partner: JSONObject): String =
        partner.optJSONObject("locations")?.let { l -> l.keys().asSequence().joinToString { l.getString(it) } }.orEmpty()

    /** The client's cash back (its amount in parts, as the screen shows it) and the partners' promotions. */
    private fun promotions(body: JSONObject): Any {
        val account = WalletServer.account(body.optString("client_id")) ?: return refused("The client has no account", 404)
        val cashback = account.optDouble("cashback", 0.0)
        val label = String.format(Locale.US, "%.2f", cashback)
        val partners = data.getJSONObject("partners")
        val promotions = partners.keys().asSequence().map { it to partners.getJSONObject(it) }.filter { percentage(it.second) > 0 }
            .map { (id, partner) ->
                JSONObject().put("cashBackId", id).put("image", partner.optString("logo")).put("percentage", percentage(partner))
                    .put("partnerName", partner.optString("name"))
                    .put("locationName", locations(partner))
                    .put("top", partner.optBoolean("top_deal"))
            }.toList()
        return ok(JSONObject()
            .put("cashBackInfo", JSONObject().put("amount", cashback).put("label", money(cashback)).put("currency", "$")
                .put("integerPart", label.substringBefore('.')).put("decimalLabel", "." + label.substringAfter('.')))
            .put("classifiedPromotions", JSONObject()
                .put("topDeals", JSONArray(promotions.filter { it.getBoolean("top") }))
                .put("specialSales", JSONArray(promotions.filter { !it.getBoolean("top") }))))
    }

    /** One partner's promotion: its rate, locations, note and terms. */
    private fun promotion(body: JSONObject): Any {
        val partner = data.getJSONObject("partners").optJSONObject(body.optString("path0"))?.takeIf { percentage(it) > 0 }
            ?: return refused("No such promotion", 404)
        return ok(JSONObject().put("logo", partner.optString("logo")).put("partnerName", partner.optString("name"))
            .put("locationName", locations(partner))
            .put("percentage", "${percentage(partner)}%").put("extraText", partner.optString("cashback_note"))
            .put("categories", JSONArray().put(data.getJSONObject("categories").optString(partner.optString("service"))))
            .put("texDetail", partner.optJSONArray("cashback_terms") ?: JSONArray()))
    }

    private fun register(movement: JSONObject): JSONObject {
        val amount = movement.getDouble("cashback_earned")
        val partner = partner(movement.optString("partner"))
        return JSONObject().put("id", movement.getInt("id")).put("label", partner.optString("name", movement.optString("label")))
            .put("amount", amount).put("amount_label", money(amount)).put("date", shown.format(dateOf(movement)))
            .put("logo", partner.optString("logo"))
    }

    private val labels = mapOf("today" to "Today", "month" to "This month", "previous" to "Previous")

    /** The client's cash back by section (five each), or one section whole, or from and/or to a day. */
    private fun registers(body: JSONObject): Any {
        var found = WalletFull.movementsOf(body.optString("client_id")).filter { it.optDouble("cashback_earned", 0.0) > 0 }
        val only = listOf("today" to "today", "previous_transactions" to "previous").firstOrNull { body.optBoolean(it.first) }?.second
        if (only != null) found = found.filter { WalletMovements.section(dateOf(it)) == only }
        val from = WalletMovements.dayBound(body, "start_date", false)
        val to = WalletMovements.dayBound(body, "end_date", true)
        if (from != null) found = found.filter { !dateOf(it).before(from) }
        if (to != null) found = found.filter { !dateOf(it).after(to) }
        val limit = if (only != null || from != null || to != null) Int.MAX_VALUE else 5
        return ok(JSONArray(found.groupBy { WalletMovements.section(dateOf(it)) }.entries
            .sortedBy { listOf("today", "month", "previous").indexOf(it.key) }.map { (section, items) ->
                JSONObject().put("section", section).put("label", labels[section]).put("view_more", items.size > limit)
                    .put("registers", JSONArray(items.take(limit).map(::register)))
            }))
    }
}
