/*
 * Registers and deregisters the device for push notifications through the Pubnub service. The
 * device token is written to shared preferences before it is registered there.
 */
package com.dranebex.core.providers

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.utils.helpers.KusSharedPreferences
import com.dranebex.core.utils.log.KusLog

internal class KusPushRegistrationProviderImpl constructor(
    private val pubnubService: KusPubnubApi,
    private val sharedPreferences: KusSharedPreferences
) : KusPushRegistrationProvider {

    override suspend fun registerDeviceToken(deviceToken: String?): KusResult<Boolean> {

        // Null, empty or whitespace-only tokens get an error result, and nothing is stored or
        // sent.
        return if (!deviceToken.isNullOrBlank()) {
            KusLog.kusLogDebug("Saving New Device Token")
            sharedPreferences.setNewDeviceToken(deviceToken)
            pubnubService.registerDeviceToken(deviceToken)
            // Success is returned once both calls complete; the value returned by the Pubnub
            // registration call is not used.
            KusResult.Success(true)
        } else {
            KusResult.Error(KusApplicationException(message = "Blank device token"))
        }
    }

    override suspend fun deregisterDeviceForPushNotifications(): KusResult<Boolean> {
        // The service's result is returned unchanged.
        return pubnubService.deregisterDeviceForPushNotifications()
    }
}
