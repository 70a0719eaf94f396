/*
 * Drives three HugoPay Full screens on their own through Robolectric, each built straight from its
 * activity class: the generic error screen fed a message and a code by extras, the ATM PIN success
 * screen, and the card number scanner. Each test sets up its activity, then checks views found by
 * id, whether the activity is finishing, or the result it set for its caller.
 */
package com.fenrevik.customer.hugoPayFull

import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPayFull.ui.account.views.pin.UpdateATMPinSuccessActivity
import com.fenrevik.customer.hugoPayFull.ui.common.activity.PayFullGenericErrorActivity
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.views.activatecard.CardNumberScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayFullScreensTest {

    // Robolectric makes a new AppApplication, which starts Koin, for every test.
    @After
    fun stopApp() = stopKoin()

    @Test
    fun genericErrorShowsTheMessageAndCodeAndCloses() {
        // The expected code line below is built from the same string resource, so it checks only
        // that the code 1202 is put into that resource's text, whatever its wording.
        val intent = Intent(RuntimeEnvironment.getApplication(), PayFullGenericErrorActivity::class.java)
            .putExtra("message", "Saldo insuficiente")
            .putExtra("code", 1202)
        val activity = Robolectric.buildActivity(PayFullGenericErrorActivity::class.java, intent).setup().get()

        assertEquals("Saldo insuficiente", activity.findViewById<TextView>(R.id.textViewMessageError).text.toString())
        assertEquals(
            activity.getString(R.string.pay_full_generic_error_code, "1202"),
            activity.findViewById<TextView>(R.id.textViewCodeError).text.toString()
        )
        // Tapping close must call finish(); isFinishing turns true right then, with no further
        // lifecycle steps needed.
        activity.findViewById<android.view.View>(R.id.buttonClose).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun atmPinSuccessClosesOnFinish() {
        val activity = Robolectric.buildActivity(UpdateATMPinSuccessActivity::class.java).setup().get()

        activity.findViewById<android.view.View>(R.id.tvFinish).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cardScannerWithoutCameraReturnsTheErrorToTheActivationScreen() {
        val activity = Robolectric.buildActivity(CardNumberScannerActivity::class.java).setup().get()
        // Running the main looper's queued work lets the scanner's start-up reach its no-camera
        // outcome, finishing with an error extra; without idling, the asserts below could run
        // before that happens.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertTrue(shadowOf(activity).resultIntent.getStringExtra("error")!!.isNotEmpty())
    }
}
