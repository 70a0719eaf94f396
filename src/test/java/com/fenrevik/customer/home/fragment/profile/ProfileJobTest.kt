/*
 * Walks one account through the profile's next steps and then its edit form, checking both the
 * screen and the server's Profile row. The steps are name and e-mail, basic information, and
 * e-mail validation. The update button's label changes only after the previous step has been
 * saved. Waiting for each new label is therefore how the test knows a save finished before it
 * moves on.
 */
package com.fenrevik.customer.home.fragment.profile

import appservers.AppServers
import appservers.ParseServer
import com.fenrevik.customer.start.Phone
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {
    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    // A user of its own (Carla, parse-account.json) completes the profile's next steps: name and e-mail (another
    // account's e-mail is refused by the server), the basic information, the e-mail's validation link; the edit form
    // keeps a new name.
    @Test
    fun theProfilesStepsAndEditFormKeepWhatIsTyped() {
        AppServers.start()
        ParseUser.logIn("50370003456", "Carla-2026")
        val app = RuntimeEnvironment.getApplication()
        val phone = Phone().launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(phone.screen(), phone.waitFor("Service label hello Carla", 30.0))
        phone.tap("circleImageViewUserPhoto")
        assertTrue(phone.screen(), phone.waitFor("buttonUpdateProfile: Name and e-mail", 30.0))
        phone.tap("buttonUpdateProfile").type("name_client", "Carla Ruiz").type("email_client", "ana@example.com").tap("Save")
        // The server refuses an e-mail that another account already uses, and the form stays open
        // with its message.
        assertTrue(phone.screen(), phone.waitFor("The e-mail ana@example.com belongs to another account.", 30.0))
        // Only the e-mail is retyped; the name typed before stays in the form.
        phone.type("email_client", "carla@example.com").tap("Save")
        assertTrue(phone.screen(), phone.waitFor("buttonUpdateProfile: Basic information", 30.0))
        // The female choice is what makes the server's gender F, checked at the end; button1
        // confirms the picker's dialog.
        phone.tap("buttonUpdateProfile").tap("femaleLayout").tap("picker_user").tap("button1").tap("button_save_basic_info")
        assertTrue(phone.screen(), phone.waitFor("buttonUpdateProfile: Validate your e-mail", 30.0))
        phone.tap("buttonUpdateProfile").tap("button_validate_email")
        // The step counter's text carries 3 and 5 once these three steps are saved.
        assertTrue(phone.screen(), phone.waitFor("textViewCountStep: Profile step values 3 5", 30.0))
        // The validation mail shows up only in the log under the MAIL tag, so ShadowLog is where
        // the test looks for it.
        assertTrue(ShadowLog.getLogsForTag("MAIL").any { it.msg.startsWith("To carla@example.com: confirm your e-mail") })
        phone.tap("imageButtonEdit").type("editTextName", "Carla Soto").tap("buttonUpdateProfile")
        // The counter showing again means the edit form closed after saving.
        assertTrue(phone.screen(), phone.waitFor("textViewCountStep", 30.0))
        val profile = ParseServer.get("Profile", "pro0000003")!!
        assertEquals("Carla Soto", profile.getString("name"))
        // The edit form's save kept the gender from the basic information step.
        assertEquals("F", profile.getString("gender"))
    }
}
