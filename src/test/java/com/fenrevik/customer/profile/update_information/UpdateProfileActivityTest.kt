package com.fenrevik.customer.profile.update_information

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.fenrevik.customer.R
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
class UpdateProfileActivityTest {

    // Robolectric makes a new AppApplication, which starts Koin, for every test. What the screen posted runs first: a post
    // left on the main looper is dropped with it, and the app's event bus (a static LiveData) would never post again.
    @After
    fun stopApp() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    @Test
    fun aMissingEmailKeepsTheFormOpenAndBackReturnsWithoutAnUpdate() {
        // the profile screen opens the edit form with what the profile holds: a name, no email,
        // no birth date
        val activity = Robolectric.buildActivity(
            UpdateProfileActivity::class.java, Intent().putExtra("name", "Ana Lopez")
        ).setup().get()
        assertEquals("AL", activity.findViewById<TextView>(R.id.textViewInitials).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.linearDatePicker).visibility)

        val update = activity.findViewById<View>(R.id.buttonUpdateProfile)
        update.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            activity.getString(R.string.msj_error_email_client),
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
        )
        assertTrue(update.isEnabled)
        assertFalse(activity.isFinishing)

        activity.findViewById<View>(R.id.imageButtonBack).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertFalse(shadowOf(activity).resultIntent.getBooleanExtra("update", true))
    }
}
