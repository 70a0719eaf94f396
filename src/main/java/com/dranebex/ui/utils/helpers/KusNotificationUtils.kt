/*
 * Creates the chat notification channel and posts chat notifications on it.
 * createDranebexNotificationChannel registers the channel under kus_channel_id, the same id the
 * builder in sendDranebexChatNotification uses, so it has to run before any notification is
 * posted. sendDranebexChatNotification derives a notification id from the message and builds
 * extras and a PendingIntent for the activity named by kus_notification_activity. It then resolves
 * the app icon and a sender name, and renders the text as Markdown with Markwon in either a
 * MessagingStyle or a plain title and text.
 */
package com.dranebex.ui.utils.helpers

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import androidx.core.graphics.drawable.IconCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.toBitmap
import com.dranebex.core.providers.KusPushNotification
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.R
import java.util.Calendar
import io.noties.markwon.Markwon

internal fun Application.createDranebexNotificationChannel() {

    val name = resources.getString(R.string.kus_channel_name)
    val importance = NotificationManager.IMPORTANCE_HIGH
    // Android keeps a channel's importance, lights and vibration from its first creation; creating
    // it again with this id only updates the name and description.
    val mChannel = NotificationChannel(resources.getString(R.string.kus_channel_id), name, importance)

    mChannel.setShowBadge(false)
    mChannel.enableLights(true)
    mChannel.lightColor = Color.RED
    mChannel.enableVibration(true)
    mChannel.vibrationPattern = longArrayOf(0L)
    mChannel.description = resources.getString(R.string.kus_channel_description)

    val notificationManager = getSystemService(NotificationManager::class.java)
    notificationManager?.createNotificationChannel(mChannel)
}

@Suppress("DEPRECATION")
@SuppressLint("UnspecifiedImmutableFlag")
fun NotificationManager.sendDranebexChatNotification(
    pushNotification: KusPushNotification,
    applicationContext: Context,
    customBackStack: TaskStackBuilder?
) {
    // The same text in the same conversation gives the same id, so a repeat replaces the earlier
    // notification instead of adding one; for example, "Hi" in conversation "abc" hashes "Hi-abc".
    val pushNotificationId =
        (pushNotification.displayText + "-" + pushNotification.conversationId)
            .hashCode()
    val extras = Bundle()
    extras.putString(
        "openConversationWithId",
        pushNotification.conversationId
    )
    // The key is present in the extras but holds null.
    extras.putString(
        "openNewConversationWithDefaultMessage",
        null
    )
    extras.putBoolean("show_chat", true)
    extras.putBoolean("from_push_notification", true)
    extras.putInt("pushNotificationId", pushNotificationId)

    // The target activity's class name comes from a string resource and is resolved within the
    // given context's package.
    val intent =
        Intent()
            .setClassName(
                applicationContext,
                applicationContext.resources.getString(R.string.kus_notification_activity)
            )
            .putExtras(extras)

    // A custom back stack is used when given. If it yields no PendingIntent, a plain activity
    // intent is used. The notification ID is the request code, so each notification keeps its own
    // PendingIntent, and a repeat with the same ID updates it to the latest extras.
    val pendingIntent = if (customBackStack != null) {
        customBackStack.addNextIntentWithParentStack(intent)
        customBackStack.getPendingIntent(pushNotificationId, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    } else {
        null
    } ?: PendingIntent
        .getActivity(
            applicationContext, pushNotificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    val timeNow = Calendar.getInstance().timeInMillis

    // Without an app icon there is no large icon and no MessagingStyle, and the plain title and
    // text are used instead.
    val appIcon = try {
        applicationContext.packageManager.getApplicationIcon(
            applicationContext.packageName
        )
    } catch (_: PackageManager.NameNotFoundException) {
        KusLog.kusLogDebug(
            info = "Error getting app icon from package manager"
        )
        null
    }

    val iconBitmap = appIcon?.toBitmap()

    // With no title, the sender is the app label followed by the kus_chat text; if the label
    // lookup fails, the name is just a space and that text.
    val senderName = if (pushNotification.title.isNullOrEmpty()) {
        val appName = try {
            val applicationInfo: ApplicationInfo = applicationContext.packageManager.getApplicationInfo(
                applicationContext.applicationInfo.packageName,
                0
            )
            applicationContext.packageManager.getApplicationLabel(applicationInfo) as String
        } catch (_: PackageManager.NameNotFoundException) {
            KusLog.kusLogDebug(
                info = "Error getting app name from package manager"
            )
            ""
        }
        "$appName ${applicationContext.getString(R.string.kus_chat)}"
    } else {
        pushNotification.title
    }

    var messagingStyle: NotificationCompat.MessagingStyle? = null

    // MessagingStyle needs a Person, which is built only when the icon bitmap exists.
    if (iconBitmap != null) {
        val person = Person.Builder()
            .setName(senderName)
            .setIcon(IconCompat.createWithBitmap(iconBitmap))
            .build()

        // The single message is the trimmed displayText rendered from Markdown to styled text by
        // Markwon, stamped with timeNow and attributed to the same person.
        messagingStyle =
            NotificationCompat.MessagingStyle(person)
                .addMessage(
                    NotificationCompat.MessagingStyle.Message(
                        Markwon.create(applicationContext).toMarkdown(pushNotification.displayText.trim()),
                        timeNow,
                        person
                    )
                )
    }

    val mBuilder =
        NotificationCompat.Builder(
            applicationContext,
            applicationContext.resources.getString(R.string.kus_channel_id)
        )
            .setSmallIcon(R.drawable.ic_kus_chat_notification)
            .setLargeIcon(iconBitmap)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

    // In the plain fallback a null title sets no content title, unlike the MessagingStyle path,
    // which always shows senderName.
    if (messagingStyle != null) {
        mBuilder.setStyle(messagingStyle)
    } else {
        pushNotification.title?.let { mBuilder.setContentTitle(Markwon.create(applicationContext).toMarkdown(it.trim())) }
        mBuilder.setContentText(Markwon.create(applicationContext).toMarkdown(pushNotification.displayText.trim()))
    }

    // A failure while building or posting is logged and swallowed, so the caller never sees it.
    try {
        val mNotification = mBuilder.build()
        notify(pushNotificationId, mNotification)
    } catch (e: Exception) {
        KusLog.kusLogInfo(
            info = "Error showing push notification",
            e = e
        )
    }
}
