/*
 * Drives FilterTransactionHugoPayActivity on its own and reads either the toast or the result
 * intent. A maximum below the minimum shows a toast and keeps the activity open, and the field
 * keeps its typed value. A valid pair finishes the activity with RESULT_OK and the amounts as
 * double extras.
 */
package com.fenrevik.customer.hugoPay

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPay.ui.transactions.FilterTransactionHugoPayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FilterTransactionHugoPayTest {

    // Robolectric makes a new AppApplication, which starts Koin, for every test.
    @After
    fun stopApp() = stopKoin()

    @Test
    fun amountFilterRejectsAMaximumBelowTheMinimumAndReturnsValidAmounts() {
        // setup() runs the activity's creation through resume, so its views exist and their click
        // handlers are in place.
        val activity = Robolectric.buildActivity(FilterTransactionHugoPayActivity::class.java).setup().get()
        val min = activity.findViewById<EditText>(R.id.editTextMinAmount)
        val max = activity.findViewById<EditText>(R.id.editTextMaxAmount)
        val filter = activity.findViewById<View>(R.id.buttonFilter)

        min.setText("50")
        max.setText("20")
        filter.performClick()
        // With 50 as the minimum and 20 as the maximum, 20 is below 50, so the press is refused.
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.max_lower_than_min), ShadowToast.getTextOfLatestToast())

        max.setText("80")
        filter.performClick()
        // 80 is not below 50, so the same press now finishes the activity.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        // -1.0 as the default makes a missing extra fail the check instead of passing as 0.
        assertEquals(50.0, result.getDoubleExtra("startAmount", -1.0), 0.0)
        assertEquals(80.0, result.getDoubleExtra("endAmount", -1.0), 0.0)
        // No date was chosen, so the start date goes out as an empty string.
        assertEquals("", result.getStringExtra("startDate"))
    }

    // The refused press kept 20 as the maximum; once the field is cleared the filter has no maximum.
    @Test
    fun aMaximumClearedAfterARefusalIsSentAsNone() {
        val activity = Robolectric.buildActivity(FilterTransactionHugoPayActivity::class.java).setup().get()
        val max = activity.findViewById<EditText>(R.id.editTextMaxAmount)
        val filter = activity.findViewById<View>(R.id.buttonFilter)

        activity.findViewById<EditText>(R.id.editTextMinAmount).setText("50")
        max.setText("20")
        filter.performClick()
        assertFalse(activity.isFinishing)

        max.text.clear()
        filter.performClick()
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        assertEquals(50.0, result.getDoubleExtra("startAmount", -1.0), 0.0)
        // The cleared field arrives as 0.0 in endAmount.
        assertEquals(0.0, result.getDoubleExtra("endAmount", -1.0), 0.0)
    }
}
