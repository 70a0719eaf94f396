/*
 * Opens the privacy policies screen directly with the "privacy" type extra and checks that its
 * toolbar shows the screen's title string.
 */
package com.fenrevik.customer.payment.policies

import android.content.Intent
import android.widget.TextView
import com.fenrevik.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrivacyPoliciesActivityTest {

    // Robolectric makes a new AppApplication, which starts Koin, for every test.
    @After
    fun stopApp() = stopKoin()

    @Test
    fun privacyPolicyOpensWithItsTitle() {
        // The intent names the activity itself, so neither the launcher nor the splash runs before
        // it.
        val intent = Intent(RuntimeEnvironment.getApplication(), PrivacyPoliciesActivity::class.java)
            .putExtra("type", "privacy")
        // setup() takes the activity through create, start and resume, so the toolbar is filled
        // before it is read.
        val activity = Robolectric.buildActivity(PrivacyPoliciesActivity::class.java, intent).setup().get()

        // The check compares text rather than resource ids, so a toolbar filled from another
        // string fails here.
        assertEquals(
            activity.getString(R.string.title_activity_privacy_policies),
            activity.findViewById<TextView>(R.id.titleToolbar).text.toString()
        )
    }
}
