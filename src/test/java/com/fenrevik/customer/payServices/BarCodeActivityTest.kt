/*
 * Calls the barcode screen's verifyCode directly, with no camera. An empty read must leave the
 * screen open, while a real code must close it with RESULT_OK and return that code to the caller
 * in the codeObj extra.
 */
package com.fenrevik.customer.payServices

import android.app.Activity
import com.fenrevik.customer.payServices.view.barCode.BarCodeActivity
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

@RunWith(RobolectricTestRunner::class)
class BarCodeActivityTest {

    // Robolectric makes a new AppApplication, which starts Koin, for every test.
    @After
    fun stopApp() = stopKoin()

    @Test
    fun anEmptyReadKeepsScanningAndACodeIsReturnedToTheCaller() {
        val activity = Robolectric.buildActivity(BarCodeActivity::class.java).setup().get()

        // An empty read is the edge case: the screen must keep scanning, so isFinishing stays
        // false.
        activity.verifyCode("")
        assertFalse(activity.isFinishing)

        activity.verifyCode("7401234567895")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("7401234567895", shadowOf(activity).resultIntent.getStringExtra("codeObj"))
    }
}
