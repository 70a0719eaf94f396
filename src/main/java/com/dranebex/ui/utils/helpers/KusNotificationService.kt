/*
 * Turns incoming push messages and in-app chat events into system notifications. onMessageReceived
 * accepts only pushes whose data marks them as Dranebex, and posts them only while
 * Dranebex.isBackground is true. showInAppNotification covers chat messages only while the app is
 * in the foreground, and showSatisfactionNotification posts a satisfaction form's introduction.
 * Every path ends in sendPush, which hands a KusPushNotification to sendDranebexChatNotification
 * on the system NotificationManager.
 */
package com.dranebex.ui.utils.helpers

import android.app.NotificationManager
import android.app.TaskStackBuilder
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusPushNotification
import com.dranebex.core.providers.asPushMessage
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.Dranebex
import androidx.core.content.ContextCompat

internal object KusNotificationService {

    /**
     * True only when the "name" data entry contains "dranebex"; a missing entry or any exception
     * gives false.
     */
    private fun isDranebexPush(remoteMessage: RemoteMessage) =
        try {
            val data = remoteMessage.data

            data["name"]?.contains("dranebex") ?: false
        } catch (_: Exception) {
            KusLog.kusLogDebug(
                info = "Push notification was not of type dranebex"
            )

            false
        }

    /**
     * Only onMessageReceived can pass a customBackStack; the in-app and satisfaction paths use the
     * default null, so their notifications open through a plain activity PendingIntent.
     */
    private fun sendPush(
        pushNotification: KusPushNotification,
        context: Context,
        customBackStack: TaskStackBuilder? = null
    ) {
        (ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager)
            .sendDranebexChatNotification(
                pushNotification = pushNotification,
                applicationContext = context,
                customBackStack = customBackStack
            )
    }

    fun onMessageReceived(
        remoteMessage: RemoteMessage,
        context: Context,
        customBackStack: TaskStackBuilder? = null
    ): Boolean {
        // False lets the caller handle pushes that are not from Dranebex.
        if (!isDranebexPush(remoteMessage)) {
            return false
        }

        val applicationContext = context
        if (Dranebex.isBackground) {
            KusLog.kusLogDebug(
                info = "App is in Background. Showing notification"
            )
            remoteMessage.data.isNotEmpty().let {
                // A data map that asPushMessage can't convert yields null, and a blank displayText
                // is skipped; either way nothing is shown, but true is still returned.
                val pushNotification: KusPushNotification? = remoteMessage.data.asPushMessage()
                pushNotification?.let {
                    if (it.displayText.isNotBlank()) {
                        KusLog.kusLogDebug("Message data payload: $it")
                        sendPush(it, applicationContext, customBackStack)
                    }
                }
            }
        }

        // True for every Dranebex push, whether or not a notification was shown.
        return true
    }

    internal fun showInAppNotification(message: KusChatMessage, context: Context) {
        val body = message.body

        // This runs only in the foreground, the opposite of onMessageReceived, and a null or blank
        // body shows nothing.
        if (!Dranebex.isBackground && !body.isNullOrBlank()) {
            KusLog.kusLogDebug(
                info = "App is in Foreground. Showing in app notification"
            )

            // A missing conversationId becomes an empty string; a null sender leaves title null,
            // so the sender name is left to sendDranebexChatNotification's fallback.
            val notification = KusPushNotification(
                conversationId = message.conversationId.orEmpty(),
                title = message.sentByUser?.displayName,
                displayText = body,
                user = (message.sentByUser)
            )

            sendPush(notification, context)
        }
    }

    internal fun showSatisfactionNotification(
        conversationId: String,
        user: KusUser?,
        satisfaction: KusSatisfaction,
        context: Context
    ) {
        val introduction = satisfaction.form?.introduction
        if (introduction.isNullOrBlank().not()) {
            // The !! holds because of the check above; the null title leaves the sender name to
            // sendDranebexChatNotification's fallback.
            val notification = KusPushNotification(conversationId, null, introduction!!, user)

            sendPush(notification, context)
        }
    }
}
