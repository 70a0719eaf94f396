/*
 * Contract for registering a device token for push notifications and deregistering the device.
 */
package com.dranebex.core.providers

import com.dranebex.core.models.KusResult

interface KusPushRegistrationProvider {
    suspend fun registerDeviceToken(deviceToken: String?): KusResult<Boolean>
    suspend fun deregisterDeviceForPushNotifications() : KusResult<Boolean>
}
