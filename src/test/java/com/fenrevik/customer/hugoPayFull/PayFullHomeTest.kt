package com.fenrevik.customer.hugoPayFull

import androidx.navigation.fragment.NavHostFragment
import appservers.CardProcessor
import appservers.WalletCards
import appservers.WalletServer
import appservers.objects
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.architecture.features.services.ui.ServicesFragment
import com.fenrevik.customer.architecture.presentation.data.models.ActivityNavigationModel
import com.fenrevik.customer.hugoPayFull.ui.home.HomePayFullFragment
import com.fenrevik.customer.hugoPayFull.ui.home.cashIn.ErrorCashInActivity
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.signedInPhone
import com.fenrevik.customer.start.Phone
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The full client [username] from the splash to the services tab, which opens the full log-in as it does for a full
 * client at "hugo_pay"; the PIN 2580 logs in and the services tab navigates to HugoPay Full's home. A nonzero [action]
 * is recorded first as the services tab's wallet records its button's (1 its QR).
 */
fun payFullHome(username: String, action: Int = 0): Phone {
    val app = RuntimeEnvironment.getApplication()
    val phone = signedInPhone(username).launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    for (i in 0 until 300) if (phone.top() !is HomeHostActivity) phone.run(0.1)
    val host = (phone.top() as HomeHostActivity).supportFragmentManager.findFragmentById(R.id.homeNavigationHostFragment) as NavHostFragment
    val services = host.childFragmentManager.fragments.first { it is ServicesFragment } as ServicesFragment
    if (action != 0) GlobalContext.get().get<HugoUserManager>().actionToInitHugoPay = action
    services.viewModel.goToActivityForResult.postValue(ActivityNavigationModel(R.id.loginHugoPayFull))
    phone.run(1.0).type("codePinView", "2580").run(2.0)
    assertTrue(phone.screen(), host.childFragmentManager.primaryNavigationFragment is HomePayFullFragment)
    return phone
}

/** HugoPay Full's home: balance, cards (locked and unlocked), cash back, latest transactions and unread notifications. */
@RunWith(RobolectricTestRunner::class)
class PayFullHomeTest {

    @After
    fun stopApp() {
        // The notifications test reads Ana's notifications; they are unread again for the other tests.
        WalletServer.data.getJSONArray("notifications").objects().filter { it.getInt("id") in listOf(202, 203) }.forEach { it.put("read", false) }
        CardProcessor.answer = { false }
        ParseUser.logOut()
        stopKoin()
    }

    // Ana Torres (cli0000204 in wallet.json): $180.00, $3.25 of cash back, two unread notifications, both cards active.
    @Test
    fun theHomeShowsTheAccountAndLocksAndUnlocksTheCardShown() {
        val phone = payFullHome("50370002004")
        assertTrue(phone.screen(), phone.waitFor("textCash: $180.00", 10.0))
        val home = phone.screen()
        assertTrue(home, home.contains("textCashBack: $3.25") && home.contains("textNotificationIndicator: 2"))
        assertTrue(home, home.contains("textItemTransactionTitle: Super Selectos") && home.contains("textItemTransactionAmount: -$27.80"))

        phone.scroll("pagerCards", 1).tap("switchCardStatus").run(1.0)
        assertEquals("LOCKED", WalletCards.physical("cli0000204")!!.getString("status"))
        phone.tap("switchCardStatus").run(1.0)
        assertEquals("ACTIVE", WalletCards.physical("cli0000204")!!.getString("status"))
    }

    // All of Ana's movements, those of $20-$30 (an empty filter is refused), one in detail, then her notifications.
    @Test
    fun theTransactionsFilterAndShowADetailAndTheNotificationsAreRead() {
        val phone = payFullHome("50370002004")
        phone.tap("textShowAll")
        assertTrue(phone.screen(), phone.waitFor("textItemTransactionTitle: Pupuseria La Ceiba", 10.0))
        // A toast prints once: each screen is read once.
        val empty = phone.tap("imageFiltersButton").tap("textFilterApply").screen()
        assertTrue(empty, empty.contains("toast: Pay full filters empty"))
        phone.type("editAmountMin", "20").type("editAmountMax", "30").tap("textFilterApply").run(1.0)
        // The filtered list shows over the whole one: the movements of $20-$30 show twice, the others once.
        val filtered = phone.screen()
        val shown = { amount: String -> filtered.split("textItemTransactionAmount: $amount\n").size - 1 }
        assertTrue(filtered, shown("-$20.00") == 2 && shown("-$27.80") == 2 && shown("-$12.50") == 1 && shown("+$35.00") == 1)
        phone.tap("-$20.00").run(1.0)
        assertTrue(phone.screen(), phone.screen().contains("textNoteId: HPF-0000303") && phone.screen().contains("textNotePhone: 70002005"))

        phone.tap("imageDetailNoteBack").back().tap("imageBackButton").tap("imageNotifications")
        assertTrue(phone.screen(), phone.waitFor("Luis Mejia sent you $35.00.", 10.0))
        phone.tap("imageButtonBackNotificationFull").run(1.0)
        assertTrue(WalletServer.data.getJSONArray("notifications").objects().filter { it.getInt("id") in listOf(202, 203) }.all { it.getBoolean("read") })
        assertTrue(phone.screen(), !phone.screen().contains("textNotificationIndicator"))
    }

    // Income, then expense, chosen in the filter: her expenses alone are added over the whole list.
    @Test
    fun theTypeChosenLastIsTheTypeFiltered() {
        val phone = payFullHome("50370002004")
        phone.tap("textShowAll")
        assertTrue(phone.screen(), phone.waitFor("textItemTransactionTitle: Pupuseria La Ceiba", 10.0))
        phone.tap("imageFiltersButton").tap("radioTypeIngress").tap("radioTypeEgress").tap("textFilterApply").run(1.0)
        val filtered = phone.screen()
        val shown = { amount: String -> filtered.split("textItemTransactionAmount: $amount\n").size - 1 }
        assertTrue(filtered, shown("-$12.50") == 2 && shown("+$35.00") == 1)
    }

    // Luis Mejia (cli0000205, $60.00) sends to Mario Lopez's phone: $500 is refused (his balance), $10 goes (typed over $20 on
    // the confirmation, after a lone "."); then he asks Mario for $15.
    @Test
    fun moneyIsSentWithinTheBalanceAndRequested() {
        val phone = payFullHome("50370002005")
        assertTrue(phone.screen(), phone.waitFor("textCash: $60.00", 10.0))
        val mario = WalletServer.account("cli0000202")!!.getDouble("balance")
        phone.tap("textSend").type("editPhone", "70002002").type("editAmount", "500").tap("textNext").run(1.0).tap("textNext").run(1.0)
        assertTrue(phone.screen(), phone.screen().contains("textErrorTryAgain"))
        // On the confirmation a lone "." is refused as an amount; the amount typed after it goes.
        phone.tap("textErrorTryAgain").type("editPhone", "70002002").type("editAmount", "20").tap("textNext").run(1.0)
        val dot = phone.tap("textAmount").type("editAmount", ".").tap("textNext").screen()
        assertTrue(dot, dot.contains("toast: Pay full invalid amount"))
        phone.type("editAmount", "10").tap("textNext").run(1.0)
        assertTrue(phone.screen(), phone.screen().contains("You sent $10.00 to Mario Lopez"))
        phone.tap("textSendSuccessClose")
        assertTrue(phone.screen(), phone.waitFor("textCash: $50.00", 10.0))
        assertEquals(mario + 10.0, WalletServer.account("cli0000202")!!.getDouble("balance"), 0.001)

        // A request needs its note: without one the confirmation refuses it.
        val noNote = phone.tap("textRequest").type("editPhone", "70002002").type("editAmount", "15").tap("textNext").run(1.0).tap("textNext").screen()
        assertTrue(noNote, noNote.contains("toast: Pay full empty note"))
        phone.type("editNote", "Lunch").run(1.0).tap("textNext").run(1.0)
        val request = WalletServer.data.getJSONArray("full_requests").objects().last()
        assertTrue(request.toString(), request.getString("issuer") == "cli0000205" && request.getString("payer") == "cli0000202" && request.getDouble("amount") == 15.0)
    }

    // Paula Guzman (cli0000209, $25.00) answers Carmen Flores's (cli0000210) two requests: $40.00 is more than her balance
    // (the insufficient funds panel), so she declines it with a reason; she pays the $12.00 one, which goes to Carmen.
    @Test
    fun aRequestIsDeclinedWithItsReasonOrPaidFromTheBalance() {
        val phone = payFullHome("50370002209")
        assertTrue(phone.screen(), phone.waitFor("textCash: $25.00", 10.0))
        phone.tap("textRequests")
        assertTrue(phone.screen(), phone.waitFor("$40.00", 10.0))
        phone.tap("$40.00").run(1.0)
        assertTrue(phone.screen(), phone.screen().contains("textContactName: Carmen Flores") && phone.screen().contains("textNote: Concert tickets"))
        phone.tap("textAccept").tap("textAccept").run(1.0)
        assertTrue(phone.screen(), phone.screen().contains("textTitle: Your balance is not enough"))
        phone.tap("imageBack").tap("textDecline").tap("radioOption1").tap("textAccept").run(1.0)
        val requests = WalletServer.data.getJSONArray("full_requests").objects().filter { it.getString("payer") == "cli0000209" }
        assertTrue(requests.toString(), requests[0].getString("status") == "DECLINED" && requests[0].getString("reason") == "Pay full transfer reason unknown")

        phone.tap("Close")
        assertTrue(phone.screen(), phone.waitFor("$12.00", 10.0))
        phone.tap("$12.00").run(1.0).tap("textAccept").tap("textAccept")
        assertTrue(phone.screen(), phone.waitFor("You paid $12.00 to Carmen Flores.", 10.0))
        assertEquals(13.0, WalletServer.account("cli0000209")!!.getDouble("balance"), 0.001)
        assertEquals(27.0, WalletServer.account("cli0000210")!!.getDouble("balance"), 0.001)
        val paid = WalletServer.data.getJSONArray("full_movements").objects().filter { it.optString("hugo_id") == requests[1].optString("hugo_id") }
        assertTrue(paid.toString(), requests[1].getString("status") == "ACCEPTED" && paid.map { it.getString("client") } == listOf("cli0000209", "cli0000210"))
    }

    // Mario Lopez (cli0000202) adds money from his vault card: below the $5.00 minimum the panel refuses it, the card
    // processor refuses the charge (the error screen), then (set to paid) the balance grows and the cash-in shows.
    @Test
    fun cashInIsChargedToTheDefaultCard() {
        val phone = payFullHome("50370002002")
        assertTrue(phone.screen(), phone.waitFor("textCash: $", 10.0))
        val before = WalletServer.account("cli0000202")!!.getDouble("balance")
        phone.tap("imageCashIn").run(1.0).type("editAmount", "2").tap("textNext")
        assertTrue(phone.screen(), phone.screen().contains("textMin: $5.00") && !phone.screen().contains("textAmount:"))
        phone.type("editAmount", "20").tap("textNext").tap("textConfirm").run(1.0)
        assertTrue(phone.screen(), phone.top() is ErrorCashInActivity && phone.screen().contains("The card payment was not approved"))

        CardProcessor.answer = { it.clientId == "cli0000202" && it.amount == 20.0 }
        phone.tap("buttonClose").tap("textConfirm").run(1.0).tap("textCashInSuccessDetail").run(1.0)
        assertTrue(phone.screen(), phone.screen().contains("textViewAmountCashIn: $20.00"))
        assertEquals(before + 20.0, WalletServer.account("cli0000202")!!.getDouble("balance"), 0.001)
    }
}
