package com.bravirex.metamap_sdk

import android.app.Activity
import android.content.pm.ProviderInfo
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.prefetch.DataPrefetchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.init.SdkModules
import verificationserver.VerificationServer

@RunWith(RobolectricTestRunner::class)
class MetamapSdkStartTest {
    // The verification server, knowing no flow: the prefetch's token request is refused.
    private val server = VerificationServer("client-1", "merchant-1", "Acme", flows = emptyMap()).start()

    @After
    fun tearDown() {
        SdkModules.release()
        server.stop()
        stopKoin()
    }

    /**
     * The SDK's public start: startFlow sends the host's intent to VerificationActivity with the
     * client and flow ids; the activity (its SDK modules built by the start-up provider when it is
     * created) opens the flow on the data prefetch screen, which asks the server for a token.
     */
    @Test
    fun startFlowOpensTheVerificationActivityOnTheDataPrefetchScreen() {
        // The manifest's start-up provider, attached to the application as the platform does when
        // the app's process starts.
        SdkStartUpProvider().attachInfo(
            RuntimeEnvironment.getApplication(),
            ProviderInfo().apply { authority = "com.fenrevik.customer.metamapsdkstartup" }
        )
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MetamapSdk.startFlow(host, clientId = "client-1", flowId = "flow-1")

        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(MetamapSdk.DEFAULT_REQUEST_CODE, started.requestCode)
        val intent = started.intent
        assertEquals(VerificationActivity::class.java.name, intent.component?.className)
        assertEquals("client-1", intent.getStringExtra("ARG_CLIENT_ID"))
        assertEquals("flow-1", intent.getStringExtra("ARG_FLOW_ID"))

        val activity = Robolectric.buildActivity(VerificationActivity::class.java, intent).setup().get()
        assertFalse(activity.isFinishing)
        val navHost = activity.supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val prefetch = navHost.childFragmentManager.primaryNavigationFragment
        assertTrue(prefetch is DataPrefetchFragment)

        // The server knows no such flow: once the token is refused the screen shows its error view.
        val error = prefetch!!.requireView().findViewById<View>(R.id.errorComponent)
        val deadline = System.currentTimeMillis() + 20_000
        while (error.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("POST /oauth/token"), server.requests)
        assertEquals(View.VISIBLE, error.visibility)
    }
}
