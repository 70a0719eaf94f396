package com.fenrevik.customer.user.question

import com.dranebex.ui.activities.KusMainActivity
import com.fenrevik.customer.payServices.signedInPhone
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HelpJobTest {
    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    // The signed-in profile's help option opens the chat service's help centre: its knowledge base's featured articles.
    @Test
    fun theProfilesHelpOpensTheKnowledgeBase() {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone().launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(phone.screen(), phone.waitFor("Service label hello Ana", 30.0))
        phone.tap("circleImageViewUserPhoto")
        assertTrue(phone.screen(), phone.waitFor("textViewProfilePhone: 70001234", 30.0))
        phone.scroll("recycleViewProfileData", 4).tap("Menu help")
        assertTrue(phone.top() is KusMainActivity)
        assertTrue(phone.screen(), phone.waitFor("title: Where is my order?", 30.0))
    }
}
