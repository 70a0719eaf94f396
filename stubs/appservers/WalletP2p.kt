// What the wallet stand-in (WalletServer) answers for HugoPay Full's money between clients (hugoPayFull/ui/sendMoney,
// requestMoney, transactions' requests): the country's phone numbers, money sent to another full client found by its
// phone or e-mail (the sender's balance must cover it; both balances and both clients' movements follow), money
// requested from one (kept in the wallet's "full_requests", pending until the payer answers), a request in detail, and
// the payer's answer: accepted (paid from its balance as money sent) or declined with its reason.
package appservers

import appservers.WalletServer.account
import appservers.WalletServer.data
import appservers.WalletServer.money
import appservers.WalletServer.ok
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

object WalletP2p {
    val handlers: Map<String, (JSONObject) -> Any> = mapOf(
        "country/{}" to ::country,
        "v1/transactionp2p/sendMoney" to ::send,
        "v1/transactionp2p/requestMoney" to ::request,
        "v1/transactionp2p/detail" to ::detail,
        "v1/transactionp2p/totalNotRead" to ::pending,
        "v1/transactionp2p/requests" to ::requests,
        "v1/transactionp2p/acceptRequest" to ::accept,
        "v1/transactionp2p/cancelRequest" to ::decline,
    )

    /** The country's flag, area code and phone length (the wallet's "countries"). */
    private fun country(body: JSONObject): Any = data.getJSONObject("countries").optJSONObject(body.optString("path0"))?.let { ok(it) }
        ?: JSONObject().put("success", false).put("code", 404).put("message", "No such country")

    private fun answer(code: Int, message: String, data: Any = JSONObject()): JSONObject =
        JSONObject().put("success", code == 200).put("code", code).put("message", message).put("data", data)

    /** The full client whose profile has [phone] (with or without its area code) or [email], if any. */
    private fun receiver(phone: String, email: String): String? = ParseServer.all("Profile").firstOrNull { profile ->
        val own = profile.optString("phone")
        (phone.isNotEmpty() && own.isNotEmpty() && phone.endsWith(own)) || (email.isNotEmpty() && email.equals(profile.optString("email"), true))
    }?.optJSONObject("client")?.optString("objectId")?.takeIf { account(it)?.optString("product") == "hugo_pay_full" }

    private fun name(clientId: String): String = WalletServer.profile(clientId).optString("name")

    private fun nextId(): Int = data.getJSONArray("full_movements").objects().maxOf { it.getInt("id") } + 1

    /** Moves [body]'s amount from the client to the receiver: 1018 when no full client has that phone or e-mail, 1016 when the balance falls short. */
    private fun send(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        val sender = account(clientId) ?: return answer(1000, "The client has no account")
        val receiverData = body.optJSONObject("receiver") ?: JSONObject()
        val receiverId = receiver(receiverData.optString("_phone"), receiverData.optString("_email"))
            ?.takeIf { it != clientId } ?: return answer(1018, "The receiver has no hugoPay account")
        val amount = body.optDouble("amount")
        if (amount.isNaN() || amount <= 0) return answer(400, "The amount must be above zero")
        if (amount > sender.optDouble("balance")) return answer(1016, "Insufficient funds")
        val hugoId = transfer(clientId, receiverId, amount, body.optString("note")).optString("hugo_id")
        return answer(200, "Done! You sent ${money(amount)} to ${name(receiverId)}, it is already in their account.",
            JSONObject().put("created", true).put("id", hugoId))
    }

    /** Moves [amount] from [fromId]'s balance to [toId]'s and records the movement for both: the sender's, which it returns. */
    private fun transfer(fromId: String, toId: String, amount: Double, note: String): JSONObject {
        val sender = account(fromId)!!
        val receiver = account(toId)!!
        sender.put("balance", sender.optDouble("balance") - amount)
        receiver.put("balance", receiver.optDouble("balance") + amount)
        val id = nextId()
        val hugoId = "HPF-%07d".format(id)
        fun movement(movementId: Int, client: String, type: String, label: String) = JSONObject().put("id", movementId).put("hugo_id", hugoId)
            .put("client", client).put("type", "TRANS").put("movement_type", type).put("amount", amount).put("days_ago", 0)
            .put("time", String.format(Locale.US, "%tR", java.util.Date())).put("label", label).put("issuer_name", name(fromId))
            .put("receiver_name", name(toId)).put("status", "APPROVED").put("note", note)
        val sent = movement(id, fromId, "OUT", name(toId))
        data.getJSONArray("full_movements").put(sent).put(movement(id + 1, toId, "INC", name(fromId)))
        return sent
    }

    /** Asks the receiver (by phone or e-mail) for [body]'s amount: the request waits for the payer's answer. */
    private fun request(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        account(clientId) ?: return answer(1000, "The client has no account")
        val receiverData = body.optJSONObject("receiver") ?: JSONObject()
        val payerId = receiver(receiverData.optString("_phone").ifEmpty { body.optString("_phone") },
            receiverData.optString("_email").ifEmpty { body.optString("_email") })
            ?.takeIf { it != clientId } ?: return answer(1018, "The receiver has no hugoPay account")
        val amount = body.optDouble("amount")
        if (amount.isNaN() || amount <= 0) return answer(400, "The amount must be above zero")
        val requests = data.getJSONArray("full_requests")
        val id = (requests.objects().maxOfOrNull { it.getInt("id") } ?: 0) + 1
        requests.put(JSONObject().put("id", id).put("issuer", clientId).put("payer", payerId).put("amount", amount)
            .put("note", body.optString("note")).put("status", "PENDING").put("date", WalletServer.now()))
        return answer(200, "You asked ${name(payerId)} for ${money(amount)}.", JSONObject().put("created", true).put("id", id))
    }

    /** A request as the screens read it (RequestDetailData): the payer is its receiver, the asking client its issuer; its label names [other]. */
    private fun item(request: JSONObject, other: String = "payer"): JSONObject {
        val issuer = WalletServer.profile(request.getString("issuer"))
        val payer = WalletServer.profile(request.getString("payer"))
        return JSONObject().put("id", request.getInt("id")).put("receiver_name", payer.optString("name")).put("receiver_picture", "")
            .put("issuer_name", issuer.optString("name")).put("issuer_picture", "").put("phone", payer.optString("phone"))
            .put("issuer_phone", issuer.optString("phone")).put("email", payer.optString("email")).put("country", "SV")
            .put("register_date", request.getString("date")).put("due_date", request.getString("date")).put("type", "REQ").put("logo", "")
            .put("status", request.getString("status")).put("amount", money(request.getDouble("amount"))).put("note", request.optString("note"))
            .put("hugo_id", request.optString("hugo_id")).put("label", WalletServer.profile(request.getString(other)).optString("name")).put("date", request.getString("date")).put("picture", "")
    }

    private fun detail(body: JSONObject): Any = data.getJSONArray("full_requests").objects()
        .firstOrNull { it.getInt("id") == body.optInt("request_id") }?.let { ok(item(it)) } ?: answer(404, "No such request")

    /** The requests that wait for the client's answer. */
    private fun pending(body: JSONObject): Any {
        val waiting = data.getJSONArray("full_requests").objects().count { it.optString("payer") == body.optString("client_id") && it.optString("status") == "PENDING" }
        return ok(JSONObject().put("pending", waiting > 0).put("count", JSONObject().put("approval", waiting).put("request", waiting)))
    }

    /** The client's requests: those waiting for its answer ("pending_approval"), then those it made ("sent"). */
    private fun requests(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        val all = data.getJSONArray("full_requests").objects()
        return ok(JSONArray(listOf(
            JSONObject().put("label", "To approve").put("section", "pending_approval")
                .put("requests", JSONArray(all.filter { it.optString("payer") == clientId && it.optString("status") == "PENDING" }.map { item(it, "issuer") })),
            JSONObject().put("label", "Sent").put("section", "sent").put("requests", JSONArray(all.filter { it.optString("issuer") == clientId }.map(::item))))))
    }

    /** The pending request [body] names, when the client is its payer; else the refusal to answer. */
    private fun answerable(body: JSONObject): Pair<JSONObject?, JSONObject?> {
        val request = data.getJSONArray("full_requests").objects().firstOrNull { it.getInt("id") == body.optInt("request_id") }
            ?: return null to answer(404, "No such request")
        if (request.getString("payer") != body.optString("client_id")) return null to answer(403, "Only the client asked may answer the request")
        if (request.getString("status") != "PENDING") return null to answer(409, "The request was already answered")
        return request to null
    }

    /** The payer pays the request: its amount goes to the client who asked (1016 when the payer's balance falls short). */
    private fun accept(body: JSONObject): Any {
        val (request, refusal) = answerable(body)
        if (request == null) return refusal!!
        val amount = request.getDouble("amount")
        val payerId = request.getString("payer")
        val issuerId = request.getString("issuer")
        if (amount > account(payerId)!!.optDouble("balance")) return answer(1016, "Insufficient funds")
        val paid = transfer(payerId, issuerId, amount, body.optString("note").ifEmpty { request.optString("note") })
        request.put("status", "ACCEPTED").put("hugo_id", paid.getString("hugo_id"))
        return answer(200, "You paid ${money(amount)} to ${name(issuerId)}.",
            JSONObject().put("created", true).put("id", paid.getInt("id")).put("hugo_id", paid.getString("hugo_id")))
    }

    /** The payer declines the request, with its reason. */
    private fun decline(body: JSONObject): Any {
        val (request, refusal) = answerable(body)
        if (request == null) return refusal!!
        request.put("status", "DECLINED").put("reason", body.optString("reason"))
        return answer(200, "You declined the request of ${name(request.getString("issuer"))}.", JSONObject().put("id", request.getInt("id")))
    }
}
