package com.garsatia.core.repository.services

import android.content.Intent
import com.garsatia.core.DeviceIdInterface
import com.garsatia.core.DeviceIdRequestListener
import com.garsatia.core.DeviceIdResponse
import com.garsatia.core.DeviceIdUpdate
import com.garsatia.core.GarsatiaSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceIdServiceTest {
    @After
    fun stop() {
        // The SDK's instance is static and its current id may be this test's "dev-1": the next
        // start builds its own.
        GarsatiaSDK.cleanup()
        stopKoin()
    }

    /**
     * Another app of the device binds the SDK's device-id service, sends the id it resolved and
     * gets back the latest one; a binding with another action gets no binder.
     */
    @Test
    fun sharedDeviceIdIsStoredAndAnswered() {
        // The app's start (AppApplication) stores its own id in the same table on a pool thread
        // before it publishes the SDK's instance; the updates below come after it.
        val deadline = System.currentTimeMillis() + 20_000
        while (GarsatiaSDK.getSharedInstance() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        assertNotNull("the app's start gave the SDK no instance", GarsatiaSDK.getSharedInstance())
        val service = Robolectric.buildService(DeviceIdService::class.java).create().get()
        assertNull(service.onBind(Intent("other.action")))
        val remote = DeviceIdInterface.RemoteServiceStub.asInterface(service.onBind(Intent("com.garsatia.core.SERVICE_DEVICE_ACTION")))

        remote.updateDeviceId(DeviceIdUpdate().apply { deviceId = "dev-1"; deviceIdProvider = "com.other.app"; createdAt = 1_000L })
        remote.updateDeviceId(DeviceIdUpdate().apply { deviceId = " "; deviceIdProvider = "com.third.app"; createdAt = 2_000L })

        var answer: DeviceIdResponse? = null
        remote.registerListener(object : DeviceIdRequestListener.RequestListenerStub() {
            override fun onResponse(response: DeviceIdResponse?) { answer = response }
            override fun onFailure(constant: Int, message: String?, oemName: String?) = throw AssertionError(message)
        })
        assertEquals("dev-1", answer?.deviceId)
        assertEquals("com.other.app", answer?.deviceIdProvider)
        assertEquals(1_000L, answer?.createdAt)
    }
}
