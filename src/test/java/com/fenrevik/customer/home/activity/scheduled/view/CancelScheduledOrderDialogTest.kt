/*
 * Checks the cancel dialog for a scheduled order. With a listener set, OK hands the selected
 * option on and leaves the dialog open; without a listener, OK closes it.
 */
package com.fenrevik.customer.home.activity.scheduled.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R
import com.fenrevik.customer.home.activity.scheduled.view.CancelScheduledOrderDialog.CancelOption
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CancelScheduledOrderDialogTest {

    // Robolectric makes a new AppApplication, which starts Koin, for every test.
    @After
    fun stopApp() = stopKoin()

    @Test
    fun okHandsTheChosenOptionToTheListenerOrClosesWithoutOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val chosen = mutableListOf<CancelOption>()
        val dialog = CancelScheduledOrderDialog(activity)
        dialog.setOnOkButtonClickListener { chosen += it }
        dialog.show()

        // With nothing chosen yet, OK hands on Credit, the preselected option.
        dialog.findViewById<View>(R.id.buttonOk)!!.performClick()
        // Tapping the cash row selects Refund, whose string value is zendesk_ticket.
        dialog.findViewById<View>(R.id.lyOptionCash)!!.performClick()
        dialog.findViewById<View>(R.id.buttonOk)!!.performClick()
        assertEquals(listOf(CancelOption.Credit, CancelOption.Refund), chosen)
        assertEquals("zendesk_ticket", chosen.last().stringValue)
        assertTrue(dialog.isShowing)

        // This dialog has no listener set, so OK dismisses it.
        val plain = CancelScheduledOrderDialog(activity)
        plain.show()
        plain.findViewById<View>(R.id.buttonOk)!!.performClick()
        assertFalse(plain.isShowing)
    }
}
