package com.garsatia.core.repository.services

import android.content.Intent
import com.garsatia.core.DeviceIdInterface
import com.garsatia.core.DeviceIdRequestListener
import com.garsatia.core.DeviceIdResponse
import com.garsatia.core.DeviceIdUpdate
import org.junit.After
import org.junit.Assert.assertEquals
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
        stopKoin()
    }

    /**
     * Another app of the device binds the SDK's device-id service, sends the id it resolved and
     * gets back the latest one; a binding with another action gets no binder.
     */
    @Test
    fun sharedDeviceIdIsStoredAndAnswered() {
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
