package com.fenrevik.customer.start

import android.app.Activity
import android.content.Intent
import android.content.pm.ProviderInfo
import android.os.Bundle
import com.bravirex.metamap_sdk.MetamapSdk
import com.bravirex.metamap_sdk.SdkStartUpProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import verificationserver.VerificationServer

/**
 * The verification flow SDK's example: a host app's activity that starts a flow with MetamapSdk.startFlow, run in
 * Robolectric as the start command runs the app ([Start]).
 * Arguments: the client id, the flow id, then the seconds and steps of the start command.
 */
object MetamapExample {

    @JvmStatic
    fun main(args: Array<String>) {
        require(args.size >= 2) { "arguments: <client id> <flow id> [seconds] [steps...]" }
        System.setProperty("example.clientId", args[0])
        System.setProperty("example.flowId", args[1])
        Start.run(Host::class.java, args.copyOfRange(2, args.size))
    }

    /** The host app's activity: it starts the flow at once. */
    class FlowActivity : Activity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            MetamapSdk.startFlow(this, intent.getStringExtra("clientId")!!, intent.getStringExtra("flowId"))
        }
    }

    /**
     * The host's part, run by main: it starts the stand-in of the SDK's server with the client and flows of
     * stubs/verificationserver/flows.json, opens the activity on the [Phone] and follows the steps, printing each screen.
     */
    @RunWith(RobolectricTestRunner::class)
    class Host {
        @Test
        fun run() {
            VerificationServer.seeded().start()
            val app = RuntimeEnvironment.getApplication()
            // The platform attaches the manifest's start-up provider of the SDK when the app's process starts.
            SdkStartUpProvider().attachInfo(app, ProviderInfo().apply { authority = "com.fenrevik.customer.metamapsdkstartup" })
            val launch = Intent(app, FlowActivity::class.java)
                .putExtra("clientId", System.getProperty("example.clientId"))
                .putExtra("flowId", System.getProperty("example.flowId"))
            StartHost.follow(Phone(), launch)
        }
    }
}
