package com.garsatia.core

import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.garsatia.garsatia
import com.fenrevik.customer.common.garsatia.getGarsatiaDeviceId
import com.fenrevik.customer.common.garsatia.trackFingerprint
import garsatiaserver.GarsatiaServer
import keys.KeyServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GarsatiaFingerprintTest {

    @After
    fun stop() {
        GarsatiaSDK.cleanup()
        stopKoin()
    }

    /**
     * The app starts the SDK with the key of its Keys settings (AppApplication); the instance
     * reaches common/garsatia, whose trackFingerprint (the checkouts' call) sends the device's
     * fingerprint with the customer id to the service that key names, which takes that key.
     */
    @Test
    fun fingerprintOfTheCustomerReachesTheService() {
        val deadline = System.currentTimeMillis() + 20_000
        // The callback of this start's instance (an earlier test's may still be held).
        while ((garsatia == null || garsatia !== GarsatiaSDK.getSharedInstance()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        assertNotNull("the app's start gave common/garsatia no instance", garsatia)

        val before = KeyServers.garsatia.posts.size
        trackFingerprint("cli0000001")

        var post: GarsatiaServer.Post? = null
        while (post == null && System.currentTimeMillis() < deadline) {
            post = KeyServers.garsatia.posts.drop(before).firstOrNull { it.path == "fingerprint" && it.body.contains("\"userId\":\"cli0000001\"") }
            Thread.sleep(50)
        }
        assertNotNull("no fingerprint reached the service; asked: ${KeyServers.garsatia.requests}", post)
        assertEquals(Keys.garsatiaKey(), post!!.key)
        assertTrue(post.body, post.body.contains("\"deviceId\":\"${getGarsatiaDeviceId()}\""))
    }
}
