/*
 * Starts the SDK through createInstance under Robolectric and waits for its callback. It then
 * checks three things: that the instance handed over is the shared one, that the device id has 64
 * characters, and how the customer id setter treats "0". The shared instance and the Koin context
 * outlive a test, so the teardown clears both.
 */
package com.garsatia.core

import com.garsatia.core.callback.GarsatiaCallback
import com.garsatia.core.model.GarsatiaError
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GarsatiaSdkStartTest {

    @After
    fun tearDown() {
        // Both the SDK's static instance and the global Koin context live for the whole process;
        // without clearing them, the next test's start would find this test's instance and
        // container.
        GarsatiaSDK.cleanup()
        stopKoin()
    }

    /**
     * The SDK's public start: createInstance builds the dependency graph, stores a device id and
     * hands the initialised instance to the callback; the customer id setter drops "0".
     */
    @Test
    fun createInstanceInitialisesTheSdkWithADeviceId() {
        val app = RuntimeEnvironment.getApplication()
        val done = CountDownLatch(1)
        var sdk: GarsatiaSDK? = null
        var error: GarsatiaError? = null
        GarsatiaSDK.createInstance(app, "publishable_key_test_abc", callback = object : GarsatiaCallback<GarsatiaSDK>() {
            override fun success(response: GarsatiaSDK) {
                sdk = response
                done.countDown()
            }

            override fun failure(failure: GarsatiaError) {
                error = failure
                done.countDown()
            }
        })
        // The callback may run on another thread. The latch waits up to 60 seconds, so a start
        // that never answers fails here rather than on a null sdk below.
        assertTrue(done.await(60, TimeUnit.SECONDS))
        assertNull(error?.message, error)
        assertSame(sdk, GarsatiaSDK.getSharedInstance())

        val deviceId = sdk!!.deviceId!!
        assertEquals(64, deviceId.length)
        assertNotEquals("0", deviceId)

        sdk!!.customerId = "0"
        assertNull(sdk!!.customerId)
        sdk!!.customerId = "c-1"
        assertEquals("c-1", sdk!!.customerId)
    }
}
