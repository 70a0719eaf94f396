package com.fenrevik.customer.hugoPay

import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import appservers.WalletServer
import appservers.objects
import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPay.WalletPhone.hugoPayHome
import com.fenrevik.customer.hugoPay.ui.notifications.NotificationsHugoPayActivity
import com.fenrevik.customer.hugoPay.ui.transactionDetail.DetailTransactionActivity
import com.parse.ParseUser
import org.json.JSONObject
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
        // The cash backs that a test added go.
        val movements = WalletServer.data.getJSONArray("movements")
        (movements.length() - 1 downTo 0).filter { movements.getJSONObject(it).getString("hugo_id").startsWith("HP-MORE") }.forEach { movements.remove(it) }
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

    // "Show more" of today's cash back, back to all of it, then "Show more" of the earlier months': that section alone.
    @Test
    fun backFromOneSectionsCashBackShowsAnotherSectionAlone() {
        val phone = WalletPhone.home().hugoPayHome()
        // Five more cash backs today and four two months ago: both sections hold six, so both offer "Show more".
        val movements = WalletServer.data.getJSONArray("movements")
        for (i in 1..9) movements.put(JSONObject(movements.getJSONObject(0).toString()).put("id", 100 + i)
            .put("hugo_id", "HP-MORE$i").put("days_ago", if (i <= 5) 0 else 60))

        phone.tap("layoutCashBack")
        val list = phone.top().findViewById<RecyclerView>(R.id.listCashBackHugoPay)
        // The home's own "See all" (its movements) comes first on the screen: this one is the cash back's.
        (list.parent as View).findViewById<View>(R.id.viewAllTransactions).performClick()
        // Today's six and their "Show more" (the list's first footer, its eighth row).
        phone.run(1.0).scroll("listCashBackHugoPay", 7).tap("listCashBackHugoPay/0")
        assertTrue(phone.screen(), phone.screen().contains("textViewTitle: TODAY") && !phone.screen().contains("PREVIOUS"))
        // Back shows every section again; the earlier months' "Show more" is the last footer.
        phone.tap("imageButtonBack").scroll("listCashBackHugoPay", list.adapter!!.itemCount - 1)
        assertTrue(phone.screen(), phone.screen().contains("textViewTitle: PREVIOUS"))
        phone.tap("listCashBackHugoPay/" + (list.children.count { it.isClickable } - 1))
        assertTrue(phone.screen(), phone.screen().contains("textViewTitle: PREVIOUS") && !phone.screen().contains("TODAY"))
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
