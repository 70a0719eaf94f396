package com.fenrevik.customer.payServices

import android.content.Intent
import appservers.CardProcessor
import com.fenrevik.customer.payServices.view.topup.TopUpActivity
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TopUpJobTest {
    @After
    fun stop() {
        CardProcessor.answer = { false }
        ParseUser.logOut()
        stopKoin()
    }

    // The home's "recargas" service opens the top-up with isFromService: the user's phone and the operators come
    // from the server, the amount picker stops on $5, the checkout adds the operator's fee and the paid top-up
    // (the card processor set to paid) shows in the history with the phone.
    @Test
    fun aTopUpToTheUsersPhoneIsPaidAndShownInTheHistory() {
        CardProcessor.answer = { it.amount == 5.25 }
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone().launch(Intent(app, TopUpActivity::class.java).putExtra("isFromService", true))
        assertTrue(phone.screen(), phone.waitFor("textView_label1: 1.00", 30.0))
        phone.scroll("amount_list_re", 3).run(2.0).tap("buttonTopup")
        assertTrue(phone.screen(), phone.waitFor("$5.25", 30.0))
        phone.tap("pay_service").tap("button_dialog_box")
        assertTrue(phone.screen(), phone.waitFor("Recarga realizada", 30.0))
        phone.tap("btnTracking")
        assertTrue(phone.screen(), phone.waitFor("70001234", 30.0))
    }
}
