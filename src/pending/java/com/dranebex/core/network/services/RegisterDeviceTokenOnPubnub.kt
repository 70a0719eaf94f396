package com.dranebex.core.network.services

import com.dranebex.core.models.KusResult
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.enums.PNPushType
import kotlin.coroutines.cancellation.CancellationException

/**
 *  Registers the device token for push notifications with PubNub.
 *  Device tokens are saved in local storage in case the FCM token changes
 */
internal suspend fun KusPubnubService.registerDeviceTokenOnPubnub(deviceToken: String): KusResult<Boolean> {
    return try {
        // Deregistration runs only when a stored token differs from the new one; an absent or
        // equal token skips it.
        sharedPreferences.currentDeviceToken?.let { currentDeviceToken ->
            if (currentDeviceToken != deviceToken) {
                deregisterDeviceForPushNotifications()
            }
        }
        KusLog.kusLogDebug("Adding Push Notification on ${pushChannelName()} in Pubnub")
        _pushNotificationPubnub.addPushNotificationsOnChannels(
            pushType = PNPushType.FCM, channels = listOf(pushChannelName()), deviceId = deviceToken).await()
        // Saved only after PubNub accepts the registration, so a failure keeps the previous token
        // for the next comparison.
        sharedPreferences.currentDeviceToken = deviceToken
        KusResult.Success(true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other exception is returned as KusResult.Error instead of propagating.
        KusLog.kusLogError("Error while registering device token on pubnub", e)
        KusResult.Error(e)
    }
}
