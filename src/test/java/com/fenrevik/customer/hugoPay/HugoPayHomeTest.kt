package com.fenrevik.customer.hugoPay

import appservers.WalletServer
import appservers.objects
import com.fenrevik.customer.hugoPay.WalletPhone.hugoPayHome
import com.fenrevik.customer.hugoPay.ui.notifications.NotificationsHugoPayActivity
import com.fenrevik.customer.hugoPay.ui.transactionDetail.DetailTransactionActivity
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** HugoPay's home: cash back, movements (filtered, in detail), notifications, cash back by section and expenses. */
@RunWith(RobolectricTestRunner::class)
class HugoPayHomeTest {

    @After
    fun stopApp() {
        // Back from the notifications marks the client's unread ones read; they are unread again for the other tests.
        WalletServer.data.getJSONArray("notifications").objects().filter { it.getInt("id") in listOf(1, 2) }.forEach { it.put("read", false) }
        ParseUser.logOut()
        stopKoin()
    }

    @Test
    fun theHomeShowsTheClientsCashBackMovementsNotificationsAndExpenses() {
        val phone = WalletPhone.home().hugoPayHome()
        // The seeded movements left $5.30 of cash back; two notifications are unread.
        assertTrue(phone.screen(), phone.screen().contains("TextViewAmountCashBack: $5.30"))
        assertTrue(phone.screen(), phone.screen().contains("textViewActiveNotificationIndicator: 2"))

        phone.tap("viewAllTransactions").tap("imageOptions").type("editTextMinAmount", "10").type("editTextMaxAmount", "30").tap("buttonFilter")
        val filtered = phone.screen().substringAfter("textViewTitle: TODAY")
        assertTrue(filtered, filtered.contains("$22.40") && filtered.contains("$15.00") && !filtered.contains("$48.90"))
        phone.tap("Cine Plaza Mundo")
        assertTrue(phone.screen(), phone.top() is DetailTransactionActivity && phone.screen().contains("textViewTransactionId: HP-0000003"))

        phone.back().tap("imageButtonBack").tap("buttonNotifications")
        assertTrue(phone.screen(), phone.top() is NotificationsHugoPayActivity && phone.screen().contains("You earned \$0.26 of cash back"))
        // Back marks the unread notifications read; the screen closes once the server answers.
        assertTrue(phone.screen(), phone.back().waitFor("TextViewAmountCashBack", 10.0))
        phone.tap("layoutCashBack")
        assertTrue(phone.screen(), phone.screen().contains("textViewCashBackAmount: \$5.30"))
        phone.tap("imageButtonBack").tap("buttonClientControl")
        assertTrue(phone.screen(), phone.screen().contains("labelCategory: Home") && phone.screen().contains("percentage: 45%"))
        assertFalse(phone.screen().contains("error"))
    }

    // Help's "Call me" (the server's help_tkt) asks in a dialog whose buttons show their words; "Call me" sends the call
    // request, which the server keeps for the client.
    @Test
    fun callMeSendsTheClientsCallRequest() {
        val phone = WalletPhone.home().hugoPayHome()
        phone.tap("imageMenu").tap("layoutHelpConfiguration").tap("layoutTicket")
        val dialog = phone.screen()
        assertTrue(dialog, dialog.contains("buttonCallRequest: Call me") && dialog.contains("buttonCancelCallRequest: Cancel"))
        phone.tap("Call me")
        val called = { WalletServer.data.optJSONArray("call_requests")?.objects().orEmpty().any { it.getString("client") == WalletPhone.CLIENT } }
        for (i in 0 until 100) if (!called()) phone.run(0.1)
        assertTrue(phone.screen(), called() && !phone.screen().contains("buttonCallRequest"))
    }
}
