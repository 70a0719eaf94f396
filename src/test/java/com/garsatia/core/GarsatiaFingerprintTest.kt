package com.garsatia.core

import com.fenrevik.customer.common.garsatia.trackFingerprint
import com.garsatia.core.callback.GarsatiaCallback
import com.garsatia.core.model.GarsatiaError
import garsatiaserver.GarsatiaServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GarsatiaFingerprintTest {
    private val server = GarsatiaServer("acme").start()

    @After
    fun stop() {
        GarsatiaSDK.cleanup()
        server.stop()
        stopKoin()
    }

    /**
     * The SDK started with the org's key, the app's trackFingerprint sends the device's fingerprint
     * with the customer id to the service the key names.
     */
    @Test
    fun fingerprintOfTheCustomerReachesTheService() {
        val created = CompletableFuture<GarsatiaSDK>()
        GarsatiaSDK.createInstance(RuntimeEnvironment.getApplication(), "publishable_key_acme_k1", callback = object : GarsatiaCallback<GarsatiaSDK>() {
            override fun success(response: GarsatiaSDK) { created.complete(response) }
            override fun failure(error: GarsatiaError) { created.completeExceptionally(AssertionError(error.message)) }
        })
        val sdk = created.get(20, TimeUnit.SECONDS)

        trackFingerprint("cust-42")

        val deadline = System.currentTimeMillis() + 20_000
        var post: GarsatiaServer.Post? = null
        while (post == null && System.currentTimeMillis() < deadline) {
            post = server.posts.firstOrNull { it.path == "fingerprint" }
            Thread.sleep(50)
        }
        assertNotNull("no fingerprint reached the service; asked: ${server.requests}", post)
        assertEquals("publishable_key_acme_k1", post!!.key)
        assertTrue(post.body, post.body.contains("\"userId\":\"cust-42\""))
        assertTrue(post.body, post.body.contains("\"deviceId\":\"${sdk.deviceId}\""))
    }
}
