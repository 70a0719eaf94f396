package com.dranebex.core.network.services

import com.dranebex.core.models.KusResult
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.enums.PNPushType
import kotlin.coroutines.cancellation.CancellationException

/**
 * Removes every FCM registration for this token on the push client; failures other than
 * cancellation are logged and returned as Error, never thrown.
 */
internal suspend fun KusPubnubService.deregisterDeviceFromPubnub(deviceToken: String): KusResult<Boolean> {
    return try {
        val removePushNotificationsResponse =
            _pushNotificationPubnub.removeAllPushNotificationsFromDeviceWithPushToken(
                PNPushType.FCM,
                deviceToken
            )
        await(removePushNotificationsResponse)
        KusResult.Success(true)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        KusLog.kusLogError(
            logText = "Error while de registering device token on pubnub",
            throwable = exception
        )
        KusResult.Error(exception)
    }
}
