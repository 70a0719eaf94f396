/*
 * Handles FCM callbacks by logging each incoming message and passing it to KusNotificationService,
 * and by registering each new token with the Dranebex instance on a background coroutine. By
 * default the scope runs on Dispatchers.Default under a SupervisorJob, so one failed child
 * coroutine does not cancel the others.
 */
package com.dranebex.ui.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.Dranebex
import com.dranebex.ui.utils.helpers.KusNotificationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Handles incoming push notifications and device token changes from FCM.
 */
class KusFcmService(private val job: Job = SupervisorJob(), private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + job)) : FirebaseMessagingService() {

    private fun registerDeviceToken(token: String) {
        KusLog.kusLogDebug("Registering Device Token from FCM Service $token")
        // The launch returns at once, so onNewToken finishes before registration does. Any
        // Exception is caught and only logged, so this code does not retry a failed registration.
        scope.launch {
            try {
                Dranebex.instance.registerDeviceToken(token)
            } catch (e: Exception) {
                KusLog.kusLogDebug("Error while registerDeviceToken from KusFcmService with token : $token")
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        KusLog.kusLogDebug("Push notification received : $remoteMessage")
        // The returned flag is only logged, and this method does nothing else with the message.
        val isDranebexPush = KusNotificationService.onMessageReceived(remoteMessage, this)
        KusLog.kusLogDebug("isDranebexPush : $isDranebexPush")
    }

    override fun onNewToken(token: String) {
        KusLog.kusLogDebug("New FCM Token received in FCM Service $token ")
        registerDeviceToken(token)
    }
}
