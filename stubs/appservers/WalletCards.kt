// What the wallet stand-in (WalletServer) answers for HugoPay Full's cards (hugoPayFull/ui/account, ui/physicalcard, the
// "v2" paths): the client's cards (the virtual one first, then the physical one with its delivery status) and their CVV
// (encrypted as the app decrypts it), the ATM PIN of the physical card (a code sent by SMS to the client's phone, then
// the new PIN), the physical card's request and its activation by its number. A requested card is an order of the
// commerce stand-in (the card as the product of wallet.json's "physical_card" partner, paid at its checkout): the card's
// status follows that order's. Every answer is computed from the request, the account's "cards" and those orders.
package appservers

import appservers.WalletServer.account
import appservers.WalletServer.ok
import appservers.WalletServer.refused
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESedeKeySpec
import javax.crypto.spec.IvParameterSpec
import org.json.JSONArray
import org.json.JSONObject

object WalletCards {
    val handlers: Map<String, (JSONObject) -> Any> = mapOf(
        "v2/client/cardAvailables" to ::cards,
        "v2/card/cvv" to ::cvv,
        "v2/card/pinRecovery" to ::sendCode,
        "v2/card/pinRecovery/validate" to ::validateCode,
        "v2/card/assignPin" to ::assignPin,
        "v2/card/physical/validation" to ::validation,
        "v2/card/physical/order" to ::order,
        "v2/card/physical/activate" to ::activate,
    )

    /** The physical card's status from the order that requested it (null while that order is a draft, unpaid). */
    private fun status(card: JSONObject): String? {
        val order = card.optString("order").takeIf { it.isNotEmpty() }?.let { ParseServer.get("Order", it) } ?: return card.optString("status")
        return when (CommerceTracking.status(order)) {
            "ODRAFT" -> null
            "OI", "OP" -> "REQUESTED"
            "OW" -> "DRIVER_WITH_CARD"
            "OD" -> card.optString("status").takeIf { it == "ACTIVE" || it == "LOCKED" } ?: "CARD_DELIVERED"
            else -> "ORDER_CANCELED"
        }
    }

    /** The client's cards, or an empty list. */
    fun cardsOf(clientId: String): List<JSONObject> = account(clientId)?.optJSONArray("cards")?.objects().orEmpty()
        .mapNotNull { card -> status(card)?.let { card.put("status", it) } }

    fun physical(clientId: String): JSONObject? = cardsOf(clientId).firstOrNull { it.optBoolean("is_physical") }

    /** The cards as the app reads them (CardsData): the holder's names from the register, the balance of the account. */
    private fun cards(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        val account = account(clientId) ?: return refused("The client has no account", 404, JSONArray())
        val info = account.optJSONObject("customer_info") ?: JSONObject()
        return ok(JSONArray(cardsOf(clientId).sortedBy { it.optBoolean("is_physical") }.map { card ->
            JSONObject().put("firstName", info.optString("first_name")).put("secondName", info.optString("middle_name"))
                .put("lastName", info.optString("last_name")).put("surName", info.optString("second_surname"))
                .put("cardNumber", card.getString("card_number")).put("dueDateString", card.getString("due_date"))
                .put("status", card.getString("status")).put("balance", WalletServer.money(account.optDouble("balance")))
                .put("isPhysical", card.optBoolean("is_physical")).put("cacaoAccount", card.getString("cacao_account"))
                .put("cardEnd", card.getString("card_number").takeLast(4)).put("orderId", card.optString("order_id"))
        }))
    }

    /** The CVV of the virtual (virtual=1) or the physical card, 3DES-encrypted with the Keys settings' CVV secret and vector. */
    private fun cvv(body: JSONObject): Any {
        val virtual = body.optString("virtual") == "1"
        val card = cardsOf(body.optString("client_id")).firstOrNull { it.optBoolean("is_physical") != virtual }
            ?: return refused("The client has no such card", 404)
        val key = SecretKeyFactory.getInstance("DESede").generateSecret(DESedeKeySpec(keys.ShadowKeys.value("hugoPayFullCvvSecret").toByteArray()))
        val cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(keys.ShadowKeys.value("hugoPayFullCvvIV").toByteArray()))
        val encrypted = Base64.getEncoder().encodeToString(cipher.doFinal(card.getString("cvv").toByteArray()))
        return ok(JSONObject().put("cvv", encrypted).put("time", 60))
    }

    /** Sends a code to the client's phone, to change the ATM PIN of its physical card. */
    private fun sendCode(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        val account = account(clientId) ?: return refused("The client has no account", 404)
        val sent = account.optInt("atm_codes_sent") + 1
        val code = "%04d".format(Math.floorMod(WalletServer.pinHash("$clientId/atm/$sent").take(8).toLong(16), 10000L))
        account.put("atm_codes_sent", sent).put("atm_code", code).put("atm_code_valid", false)
        val message = "SMS " + WalletServer.profile(clientId).optString("phone") + ": your code to change the ATM PIN is $code"
        WalletServer.outbox += message
        println("wallet stand-in: $message")
        return ok(JSONObject().put("pin_sent", true))
    }

    /** True when the code that the app sent (encrypted as its PINs) is the last one sent to the client. */
    private fun validateCode(body: JSONObject): Any {
        val account = account(body.optString("client_id")) ?: return refused("The client has no account", 404)
        val typed = runCatching { WalletServer.decryptPin(body.optString("pin")) }.getOrDefault("")
        val valid = account.optString("atm_code").isNotEmpty() && typed == account.optString("atm_code")
        account.put("atm_code_valid", valid)
        return ok(JSONObject().put("valid", valid), if (valid) "" else "The code is not the one we sent you.")
    }

    private fun cardProduct(): JSONObject = CommercePart.product(WalletServer.data.getJSONObject("physical_card").getString("product"))

    /** Whether the account's balance pays the card ("checkOut") or the client must cash in the rest first ("cashIn"). */
    private fun validation(body: JSONObject): Any {
        val account = account(body.optString("client_id")) ?: return refused("The client has no account", 404)
        val price = cardProduct().getDouble("price")
        val balance = account.optDouble("balance")
        return ok(JSONObject().put("screen", if (balance >= price) "checkOut" else "cashIn").put("minAmountPhysicalCard", price)
            .put("cashInAmount", maxOf(0.0, price - balance)).put("bold", JSONArray().put(WalletServer.money(price))))
    }

    /**
     * Orders the client's physical card: a draft order of the card with the client's card as its payment, to pay at
     * the checkout, and the card (number and expiry issued now) kept with that order. A card requested and not
     * cancelled is refused (8006); an unpaid draft is given again.
     */
    private fun order(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        val account = account(clientId) ?: return refused("The client has no account", 404)
        if (physical(clientId) != null) return refused("Your card request is in progress.", 8006)
        val offer = WalletServer.data.getJSONObject("physical_card")
        val product = cardProduct()
        val card = account.getJSONArray("cards").objects().firstOrNull { it.optBoolean("is_physical") && it.optString("order").isNotEmpty() &&
            ParseServer.get("Order", it.getString("order"))?.optString("status") == "ODRAFT" } ?: run {
            val number = "4000" + "%012d".format(Math.floorMod(WalletServer.pinHash("$clientId/card").take(12).toLong(16), 1000000000000L))
            val order = ParseServer.create("Order", JSONObject()
                .put("order_id", (CommerceOrders.orders().maxOfOrNull { it.optLong("order_id") } ?: 100000L) + 1).put("client", clientId)
                .put("profile", WalletServer.profile(clientId).optString("objectId")).put("partner", offer.getString("partner"))
                .put("service", offer.getString("service")).put("territory", body.optString("territory")).put("status", "ODRAFT")
                .put("delivery", JSONObject().put("delivery_type", "on_demand"))
                .put("lines", JSONArray().put(JSONObject().put("_id", "ln" + number.takeLast(8)).put("product_id", product.getString("objectId"))
                    .put("name", product.optString("name")).put("category", product.optString("category")).put("price", product.getDouble("price"))
                    .put("qty", 1).put("note", "").put("options", JSONArray()))))
            JSONObject().put("card_number", number).put("due_date", "12-31-2030").put("is_physical", true).put("cacao_account",
                account.getJSONArray("cards").getJSONObject(0).optString("cacao_account")).put("cvv", number.takeLast(3))
                .put("order", order.getString("objectId")).also { account.getJSONArray("cards").put(it) }
        }
        val order = CommerceOrders.order(card.getString("order"))
        return ok(JSONObject().put("_id", order.getString("objectId")).put("order_id", order.getLong("order_id")).put("client_id", clientId)
            .put("payment_type", "CC").put("delivery_type", "on_demand").put("service", offer.getString("service"))
            .put("partner_id", offer.getString("partner")).put("territory_id", body.optString("territory")).put("lang", "en")
            .put("physical_card_application", true).put("product_id", product.getString("objectId")))
    }

    /** The physical card's new ATM PIN: only after the code was validated, and only for an active physical card. */
    private fun assignPin(body: JSONObject): Any {
        val clientId = body.optString("client_id")
        val account = account(clientId) ?: return refused("The client has no account", 404)
        val card = physical(clientId)?.takeIf { it.optString("status") == "ACTIVE" } ?: return refused("Activate your physical card first.", 409)
        if (!account.optBoolean("atm_code_valid")) return refused("Validate the code we sent you first.", 403)
        card.put("atm_pin", WalletServer.pinHash("%04d".format(body.optInt("new_pin"))))
        account.put("atm_code_valid", false).remove("atm_code")
        return JSONObject().put("success", true).put("code", 200).put("message", "Your ATM PIN was updated.")
    }

    /**
     * Activates the client's physical card once it has been delivered, when the number typed is that card's (6001);
     * any other number, or a card not yet delivered, is refused with the reason.
     */
    private fun activate(body: JSONObject): Any {
        val card = physical(body.optString("client_id"))
        val answer = when {
            card == null -> refused("You have no physical card.", 6003)
            card.optString("status") !in listOf("CARD_DELIVERED", "READY_TO_ACTIVATE") -> refused("Your card has not been delivered yet.", 6004)
            card.getString("card_number") != body.optString("card_number") -> refused("The number is not the one of the card delivered to you.", 6002)
            else -> {
                card.put("status", "ACTIVE")
                JSONObject().put("success", true).put("code", 6001)
                    .put("message", "Your card ending in ${card.getString("card_number").takeLast(4)} is active.")
            }
        }
        return answer.apply { remove("data") }
    }
}
