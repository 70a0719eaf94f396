package com.bravirex.metamap_sdk

import android.app.Activity
import android.content.pm.ProviderInfo
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SmsInputFragment
import com.bravirex.sdk_components.feature.selfie.SelfieHintFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sdk.init.SdkModules
import verificationserver.VerificationServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MetamapFlowTest {
    // client-1 and the selfie, email and sms flows of stubs/verificationserver/flows.json
    private val server = VerificationServer.seeded().start()
    private var screen: ActivityController<VerificationActivity>? = null

    @After
    fun tearDown() {
        // Destroyed as the platform would at the end: its view model puts the crash handler back.
        screen?.pause()?.stop()?.destroy()
        SdkModules.release()
        server.stop()
        stopKoin()
    }

    /**
     * From the public start against the server: the prefetch screen gets a token, creates the
     * verification and joins its room over the socket; once the flow is held it opens the flow's
     * start screen, whose start button opens the first step (the selfie).
     */
    @Test
    fun startFlowReachesTheFirstStepScreenAgainstTheServer() {
        val navHost = startStep("selfie")
        assertEquals(listOf("POST /oauth/token", "POST /verifications"), server.requests)
        assertTrue(server.events.toString(), "/verification-flow trackSignals" in server.events)
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is SelfieHintFragment)
    }

    /** The email step sends the address as the verification's email input; the code screen follows. */
    @Test
    fun emailStepSendsTheAddressAndOpensTheCodeScreen() {
        val navHost = startStep("email")
        val (verification, input, body) = typeAndSend<EmailSubmissionFragment>(
            navHost, R.id.etEmail, "ana@example.com", R.id.tvActionPrimary) { it is EmailVerificationFragment }
        assertEquals("verification-1" to "email-address-with-confirmation-code", verification to input)
        assertTrue(body, body.contains("\"ana@example.com\""))
    }

    /**
     * The SMS step: the number goes to the server, which texts a code; typed on the code screen, the
     * code confirms the number and the flow, with no step left, shows its success screen.
     */
    @Test
    fun smsStepSendsTheNumberAndConfirmsTheTextedCode() {
        val navHost = startStep("sms")
        val (verification, input, body) = typeAndSend<PhoneInputFragment>(
            navHost, R.id.etPhone, "5512345678", R.id.btnActionPrimary) { it is SmsInputFragment }
        assertEquals("verification-1" to "phone-number-with-confirmation-code", verification to input)
        assertTrue(body, body.contains("\"5512345678\""))

        val code = server.codes.getValue(verification to input)
        // The code screen focuses its code view half a second after it shows; the keys go to the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        code.forEach { screen!!.get().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (it - '0'))) }
        waitFor(navHost) { it is VerificationSuccessFragment }
        assertTrue(server.inputs.last().third, server.inputs.last().third.contains("\"confirmationCode\":\"$code\""))
    }

    /** A document step offering two countries: tapping its country selector opens the country picker. */
    @Test
    fun documentStepCountrySelectorOpensTheCountryPicker() {
        // A server of its own for this flow; started, it takes the seeded one's hosts over.
        val documents = VerificationServer("client-1", "merchant-1", "Acme", mapOf("document" to """{"name": "ID check",
            "verificationSteps": [["passport", "national-id"]], "supportedCountries": ["MX", "AR"],
            "verificationPatterns": {"biometrics": "none", "email-ownership-validation": "none", "phone-ownership-validation": "none",
            "electronic-signature-document-validation": false, "credit-brazilian-serasa-validation": false,
            "credit-colombian-transunion-validation": false}}"""),
            """[{"code": "MX", "name": "Mexico", "dialingCode": 52}, {"code": "AR", "name": "Argentina", "dialingCode": 54}]""").start()
        try {
            val navHost = startStep("document")
            val step = navHost.childFragmentManager.primaryNavigationFragment
            assertTrue(step is SelectDocumentFragment)
            step!!.requireView().findViewById<View>(R.id.tvSelectedCountry).performClick()
            waitFor(navHost) { it is CountryPickFragment }
        } finally {
            documents.stop()
        }
    }

    /**
     * On the step's first screen (a [T]), types [text] into [field] and presses [button]; once a screen that
     * passes [next] shows, the one input the server got (verification id, input id, body).
     */
    private inline fun <reified T : Fragment> typeAndSend(
        navHost: NavHostFragment, field: Int, text: String, button: Int, noinline next: (Fragment?) -> Boolean,
    ): Triple<String, String, String> {
        val step = navHost.childFragmentManager.primaryNavigationFragment
        assertTrue(step is T)
        step!!.requireView().findViewById<EditText>(field).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
        step.requireView().findViewById<View>(button).performClick()
        waitFor(navHost, next)
        return server.inputs.single()
    }

    /** Runs the main looper until the nav host shows a screen that passes [shown] (20 s at most). */
    private fun waitFor(navHost: NavHostFragment, shown: (Fragment?) -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!shown(navHost.childFragmentManager.primaryNavigationFragment) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(shown(navHost.childFragmentManager.primaryNavigationFragment))
    }

    /** startFlow for [flowId], the flow prefetched from the server, its start screen's button pressed. */
    private fun startStep(flowId: String): NavHostFragment {
        // A device has an id (the signals sent once the room is joined carry it); Robolectric's has none.
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "5f2c9a0e1d7b3c48")
        SdkStartUpProvider().attachInfo(
            RuntimeEnvironment.getApplication(),
            ProviderInfo().apply { authority = "com.fenrevik.customer.metamapsdkstartup" }
        )
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MetamapSdk.startFlow(host, clientId = "client-1", flowId = flowId)
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        screen = Robolectric.buildActivity(VerificationActivity::class.java, intent).setup()
        val activity = screen!!.get()

        val holder = SdkModules.getToolsModule().prefetchDataHolder
        val deadline = System.currentTimeMillis() + 30_000
        while (!(holder.hasVerificationFlow() && runCatching { holder.getWebContainerConfigs() }.isSuccess) &&
            System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue("no flow held; asked: ${server.requests} ${server.events}", holder.hasVerificationFlow())
        assertEquals("verification-1", holder.getPrefetchedId())

        val navHost = activity.supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The prefetch screen opens the start screen on the main thread some time after the flow is held.
        waitFor(navHost) { it is StartVerificationFragment }
        val start = navHost.childFragmentManager.primaryNavigationFragment
        // The screens take no click in their first second (safe clicks).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        start!!.requireView().findViewById<View>(R.id.btnActionPrimary).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return navHost
    }
}
