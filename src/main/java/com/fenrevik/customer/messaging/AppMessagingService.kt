package com.fenrevik.customer.messaging

import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dranebex.ui.utils.helpers.KusNotificationService
import com.fenrevik.customer.R
import com.fenrevik.customer.common.clevertap.sendChannelNotify

/**
 * The app's push service (the manifest registers it for Firebase's MESSAGING_EVENT). A chat push
 * goes to the chat SDK's notifications; any other shows on the app's channel, and its tap opens the
 * app's launcher with the push's data as extras, which the splash reads (NOTIFY, id_ticket,
 * notificationType, wzrk_dl) to open the screen the push names.
 */
class AppMessagingService : MessagingService() {

    override fun onMessageReceived(data: MutableMap<String, String>?) {
        val message = remoteMessage ?: return
        if (KusNotificationService.onMessageReceived(message, this)) return
        val launch = packageManager.getLaunchIntentForPackage(packageName) ?: return
        data?.forEach { (key, value) -> launch.putExtra(key, value) }
        val id = data.hashCode()
        val tap = PendingIntent.getActivity(this, id, launch, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        sendChannelNotify()
        val shown = NotificationCompat.Builder(this, "client_channel")
            .setSmallIcon(R.drawable.ic_notifications_active)
            .setContentTitle(notification?.title ?: data?.get("title"))
            .setContentText(notification?.body ?: data?.get("body"))
            .setContentIntent(tap)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(this).notify(id, shown)
    }
}
