// Stand-in for the app's pay-services server (bills and mobile top-ups), which can't be had here,
// under "/payservices/" (and the two absolute paths the app's clients name from the host's root).
// It keeps the categories, providers, customer accounts with their bills, top-up operators and
// amounts (seeded from payservices.json) and the transactions made; each answer is computed from the
// request and that data. A payment charges the card through the card processor (CardProcessor);
// only a paid charge settles the bill and enters the history.
package appservers

import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONArray
import org.json.JSONObject

object PayServicesServer : Backend("payservices") {
    private val data: JSONObject by lazy { seed("payservices.json") }
    private val nextTransaction = AtomicLong(900001)

    /** Open transactions (a form opened or a code read) and the payments made, by transaction number. */
    private val transactions = mutableMapOf<Long, JSONObject>()

    /** Bills paid, by bill id. */
    private val paidBills = mutableSetOf<String>()

    override val rootPaths = listOf("api/v2/manual-transaction/verify", "api/v2/topup/checkout/pay")

    override fun answer(request: Request): Response = synchronized(this) {
        if (request.header("X-Authorization") != keys.ShadowKeys.value("payServicesKey")) {
            return failure(401, 401, "Unauthorized")
        }
        val body = request.json()
        val path = request.path.trim('/').removePrefix("api/").split('/')
        try {
            when {
                path == listOf("v2", "categories") -> categories(body)
                path.size == 4 && path[1] == "categories" && path[3] == "services" -> providers(path[2])
                path == listOf("v2", "manual-transaction") -> form(body)
                path == listOf("v2", "manual-transaction", "verify") -> verify(body)
                path == listOf("v2", "automatic-transaction") -> read(body)
                path == listOf("v2", "transaction", "checkout") -> checkout(body)
                path == listOf("v2", "transaction", "checkout", "detail") -> detail(body)
                path == listOf("v2", "transaction", "checkout", "pay") -> pay(body)
                path.size == 3 && path[1] == "transactions" -> history(path[2])
                path == listOf("v2", "topup", "get-form") -> topUpForm(body)
                path == listOf("v2", "topup", "get-amounts") -> topUpAmounts(body)
                path == listOf("v2", "topup", "checkout") -> topUpCheckout(body)
                path == listOf("v2", "topup", "checkout", "pay") -> topUpPay(body)
                else -> failure(404, 404, "Not found")
            }
        } catch (refused: Refusal) {
            failure(400, refused.code, refused.message.orEmpty())
        }
    }

    private class Refusal(val code: Int, message: String) : Exception(message)

    private fun failure(status: Int, code: Int, message: String) =
        Response.json(JSONObject().put("code", code).put("success", false).put("message", message), status)

    private fun ok(value: Any) = Response.json(JSONObject().put("code", 200).put("success", true).put("message", "").put("data", value))

    private fun money(amount: Double) = String.format(Locale.US, "$%.2f", amount)

    private fun round(amount: Double) = Math.round(amount * 100) / 100.0

    // ---- bills ----

    private fun categories(body: JSONObject): Response {
        val country = body.optString("country")
        val list = data.getJSONArray("categories").objects().filter { it.getString("country") == country }
            .map { JSONObject(it.toString()).put("logo", "").apply { remove("country") } }
        return ok(JSONObject().put("visible_automatic_capture", list.isNotEmpty()).put("categories", JSONArray(list)))
    }

    private fun services(): List<JSONObject> = data.getJSONArray("services").objects()

    private fun service(code: String): JSONObject = services().firstOrNull { it.getString("service_code") == code }
        ?: throw Refusal(3001, "Servicio no disponible")

    private fun providers(category: String): Response = ok(JSONArray(services().filter { it.getString("category") == category }
        .sortedBy { it.getInt("sort") }
        .map { s ->
            JSONObject().put("id", s.getString("id")).put("name", s.getString("name")).put("logo", "")
                .put("background_color", s.getString("background_color")).put("service_code", s.getString("service_code"))
                .put("sort", s.getInt("sort")).put("manual", true).put("enable", true)
                .put("collector_id", s.getString("collector_id")).put("collector_name", s.getString("collector_name"))
        }))

    /** The reference form of a provider: a new transaction is opened for it. */
    private fun form(body: JSONObject): Response {
        val service = service(body.optString("service_code"))
        val transaction = open(JSONObject().put("service_code", service.getString("service_code")))
        return ok(JSONObject().put("transaction", transaction).put("is_selectable", false).put("is_manual", true)
            .put("id", service.getString("id")).put("name", service.getString("name"))
            .put("text_box_detail", service.getJSONObject("form")).put("combobox_values", JSONArray()))
    }

    private fun open(transaction: JSONObject): Long {
        val number = nextTransaction.getAndIncrement()
        val now = java.util.Date()
        transactions[number] = transaction.put("transaction", number)
            .put("date", java.text.SimpleDateFormat("dd/MM/yyyy", Locale.US).format(now)).put("time", java.text.SimpleDateFormat("HH:mm", Locale.US).format(now))
        return number
    }

    private fun accounts(): List<JSONObject> = data.getJSONArray("accounts").objects()

    private fun unpaid(account: JSONObject): List<JSONObject> = account.getJSONArray("bills").objects().filter { it.getString("id") !in paidBills }

    /** The oldest unpaid bill is the current one. */
    private fun currentBill(account: JSONObject): JSONObject? = unpaid(account).minByOrNull { it.getString("due") }

    private fun detailBill(account: JSONObject, bill: JSONObject?): JSONObject = JSONObject()
        .put("total_amount", bill?.getDouble("amount") ?: 0.0).put("id", bill?.getString("id").orEmpty())
        .put("currency", account.getString("currency"))
        .put("detail_bill", JSONObject().put("label", "Periodo").put("value", bill?.getString("period").orEmpty()))

    /** The validated code: the account, its provider and current bill, on the form's transaction. */
    private fun validated(account: JSONObject, transaction: Long, capture: String): JSONObject {
        val service = service(account.getString("service_code"))
        val bill = currentBill(account) ?: throw Refusal(3003, "La cuenta no tiene facturas pendientes")
        transactions[transaction]?.put("account", account.getString("value"))
        return JSONObject().put("is_valid_transaction", true).put("transaction", transaction)
            .put("editable", account.optBoolean("editable")).put("multiple", unpaid(account).size > 1)
            .put("reference", service.getJSONObject("form").getString("reference_value"))
            .put("service_code", service.getString("service_code")).put("value", account.getString("value"))
            .put("capture", capture).put("logo", "").put("name", service.getString("name"))
            .put("current_bill", detailBill(account, bill))
    }

    private fun account(serviceCode: String, value: String): JSONObject =
        accounts().firstOrNull { it.getString("service_code") == serviceCode && it.getString("value") == value }
            ?: throw Refusal(3002, "No encontramos la referencia $value")

    private fun verify(body: JSONObject): Response {
        val transaction = body.optLong("transaction")
        if (transactions[transaction] == null) throw Refusal(3004, "Transaccion no valida")
        return ok(validated(account(body.optString("service_code"), body.optString("value")), transaction, ""))
    }

    /** A bar code read by the camera: the account whose bill carries it. */
    private fun read(body: JSONObject): Response {
        val capture = body.optString("capture")
        val account = accounts().firstOrNull { it.getString("barcode") == capture }
            ?: throw Refusal(3005, "Codigo no reconocido")
        val transaction = open(JSONObject().put("service_code", account.getString("service_code")))
        return ok(validated(account, transaction, capture))
    }

    private fun accountOf(body: JSONObject): JSONObject =
        if (body.optBoolean("is_manual")) account(body.optString("service_code"), body.optString("value"))
        else accounts().firstOrNull { it.getString("barcode") == body.optString("capture") } ?: throw Refusal(3005, "Codigo no reconocido")

    private fun checkout(body: JSONObject): Response {
        val account = accountOf(body)
        val service = service(account.getString("service_code"))
        val bills = unpaid(account).sortedBy { it.getString("due") }
        fun bill(b: JSONObject, first: Boolean) = JSONObject().put("id", b.getString("id")).put("selected", first)
            .put("editable", account.optBoolean("editable")).put("total_value_amount", b.getDouble("amount"))
            .put("total_amount", money(b.getDouble("amount"))).put("currency", account.getString("currency"))
            .put("detail_bill", JSONArray().put(JSONObject().put("label", "Periodo").put("value", b.getString("period")))
                .put(JSONObject().put("label", "Vence").put("value", b.getString("due")))
                .put(JSONObject().put("label", "Titular").put("value", account.getString("holder"))))
        return ok(JSONObject().put("id", service.getString("id")).put("name", service.getString("name")).put("logo", "")
            .put("collector_name", service.getString("collector_name"))
            .put("has_current_bill", bills.isNotEmpty()).put("has_pending_bills", bills.size > 1)
            .put("current_bill", bills.firstOrNull()?.let { bill(it, true) } ?: JSONObject())
            .put("pending_bills", JSONArray(bills.drop(1).map { bill(it, false) }))
            .put("electronic_invoice", JSONObject().put("is_required", false).put("is_visible", false)))
    }

    /** The checkout's lines for [amount] of the provider [service_id]: the amount, the provider's fee, the total. */
    private fun detail(body: JSONObject): Response {
        val service = services().firstOrNull { it.getString("id") == body.optString("service_id") } ?: throw Refusal(3001, "Servicio no disponible")
        val amount = body.optDouble("amount")
        val fee = service.getDouble("fee")
        val total = round(amount + fee)
        return ok(JSONObject().put("id", service.getString("id")).put("total_to_payment", total).put("total_checkout", money(total))
            .put("detail_checkout", JSONArray().put(JSONObject().put("label", "Monto").put("value", money(amount)))
                .put(JSONObject().put("label", "Cargo por servicio").put("value", money(fee)))))
    }

    private fun charge(body: JSONObject, total: Double, concept: String) {
        val card = VgsServer.card(body.optString("cardId"))
        if (card == null || card.getString("client") != body.optString("client_id")) throw Refusal(4001, "Tarjeta no valida")
        if (!CardProcessor.charge(CardProcessor.Charge(card.getString("id"), body.optString("client_id"), total, concept))) {
            throw Refusal(4002, "El pago con tarjeta no fue aprobado")
        }
    }

    private fun pay(body: JSONObject): Response {
        val account = accountOf(body)
        val service = service(account.getString("service_code"))
        val bill = unpaid(account).firstOrNull { it.getString("id") == body.optString("bill_id") } ?: throw Refusal(3006, "La factura ya fue pagada")
        val subtotal = if (account.optBoolean("editable")) body.optDouble("amount_subtotal") else bill.getDouble("amount")
        val total = round(subtotal + service.getDouble("fee"))
        charge(body, total, service.getString("name"))
        paidBills += bill.getString("id")
        val number = open(JSONObject().put("type", 1).put("type_name", "Pago de servicios").put("client_id", body.optString("client_id"))
            .put("service_name", service.getString("name")).put("provider", service.getString("name"))
            .put("collector_name", service.getString("collector_name")).put("fee", service.getDouble("fee")).put("subtotal", subtotal).put("total", total)
            .put("billing_info", JSONObject().put("reference", account.getString("value")).put("billing_details", JSONArray()
                .put(JSONObject().put("label", "Periodo").put("value", bill.getString("period")))
                .put(JSONObject().put("label", "Titular").put("value", account.getString("holder"))))))
        return ok(JSONObject().put("transaction_id", number.toString()))
    }

    // ---- top-ups ----

    private fun operators(country: String) = data.getJSONObject("topup").getJSONArray("operators").objects().filter { it.getString("country") == country }

    private fun operator(code: String) = data.getJSONObject("topup").getJSONArray("operators").objects().firstOrNull { it.getString("service_code") == code }
        ?: throw Refusal(3001, "Servicio no disponible")

    private fun topUpForm(body: JSONObject): Response {
        val country = body.optString("country")
        val list = operators(country)
        val transaction = open(JSONObject().put("topup", true))
        return ok(JSONObject().put("transaction", transaction).put("country_flag", "").put("phone", body.optString("phone"))
            .put("country_phone_code", data.getJSONObject("topup").getJSONObject("country_phone_code").optString(country))
            .put("services", JSONArray(list.mapIndexed { i, o ->
                JSONObject().put("id", o.getString("id")).put("name", o.getString("name")).put("logo", "")
                    .put("service_code", o.getString("service_code")).put("selected", i == 0)
            })))
    }

    private fun topUpAmounts(body: JSONObject): Response = ok(JSONArray(operator(body.optString("service_code")).getJSONArray("amounts").let { a ->
        (0 until a.length()).map { a.getDouble(it) }.map { amount ->
            JSONObject().put("label", money(amount)).put("symbol", "$").put("amount", amount).put("reference", "R${amount.toInt()}").put("is_value_provider", false)
        }
    }))

    private fun phoneOk(phone: String) {
        if (phone.filter { it.isDigit() }.takeLast(data.getJSONObject("topup").getInt("phone_digits")).length != data.getJSONObject("topup").getInt("phone_digits")) {
            throw Refusal(3010, "Numero de telefono no valido")
        }
    }

    private fun topUpCheckout(body: JSONObject): Response {
        val operator = operator(body.optString("service_code"))
        phoneOk(body.optString("phone"))
        val amount = body.optDouble("amount")
        val total = round(amount + operator.getDouble("fee"))
        return ok(JSONObject().put("transaction", body.optLong("transaction")).put("id", operator.getString("id")).put("name", operator.getString("name"))
            .put("logo", "").put("collector_name", operator.getString("name"))
            .put("bill", JSONObject().put("is_value_provider", body.optBoolean("is_value_provider")).put("total_value_amount", amount)
                .put("phone", body.optString("phone")).put("country_flag", "").put("total_amount", money(amount)).put("reference", body.optString("reference")))
            .put("detail_checkout", JSONObject().put("total_to_payment", total).put("total_checkout", money(total))
                .put("detail_checkout", JSONArray().put(JSONObject().put("label", "Recarga").put("value", money(amount)))
                    .put(JSONObject().put("label", "Cargo por servicio").put("value", money(operator.getDouble("fee")))))))
    }

    private fun topUpPay(body: JSONObject): Response {
        val operator = operator(body.optString("service_code"))
        phoneOk(body.optString("phone"))
        val amount = body.optDouble("amount_subtotal")
        val total = round(amount + operator.getDouble("fee"))
        charge(body, total, "Recarga ${operator.getString("name")}")
        val number = open(JSONObject().put("type", 2).put("type_name", "Recarga").put("client_id", body.optString("client_id"))
            .put("service_name", "Recarga ${operator.getString("name")}").put("provider", operator.getString("name"))
            .put("collector_name", operator.getString("name")).put("fee", operator.getDouble("fee")).put("subtotal", amount).put("total", total)
            .put("bill_topup", JSONObject().put("flag", "").put("reference", body.optString("reference"))
                .put("phone_topup", JSONObject().put("label", "Telefono").put("value", body.optString("phone")))))
        return ok(JSONObject().put("transaction_id", number.toString()))
    }

    // ---- history ----

    /** The payments and top-ups of client [clientId], newest first (for the home's history). */
    fun paymentsOf(clientId: String): List<JSONObject> = transactions.values.filter { it.has("type") && it.optString("client_id") == clientId }
        .sortedByDescending { it.getLong("transaction") }

    private fun history(id: String): Response {
        val payment = transactions[id.toLongOrNull()]?.takeIf { it.has("type") } ?: throw Refusal(3007, "Transaccion no encontrada")
        return ok(JSONObject(payment.toString()).put("id", id).put("transaction_id", id).put("hugo_code", "H$id")
            .put("call_center", "2200-0000").put("message", "Pago aplicado").put("date", payment.optString("date")).put("time", payment.optString("time"))
            .put("total", money(payment.getDouble("total"))).put("logo", "")
            .put("charges", JSONArray().put(JSONObject().put("label", "Monto").put("value", money(payment.getDouble("subtotal"))))
                .put(JSONObject().put("label", "Cargo por servicio").put("value", money(payment.getDouble("fee"))))))
    }
}
