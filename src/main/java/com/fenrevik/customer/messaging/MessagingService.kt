/*
 * Base messaging service that receives each Firebase message, keeps it and its notification in
 * fields, then passes the data map to an abstract overload that a subclass implements.
 */
package com.fenrevik.customer.messaging

import android.annotation.SuppressLint

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
abstract class MessagingService : FirebaseMessagingService() {
    var remoteMessage: RemoteMessage? = null
    var notification: RemoteMessage.Notification? = null
    abstract fun onMessageReceived(data: MutableMap<String, String>?)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // These fields are set before the subclass hook runs, so the hook can read them.
        this.remoteMessage = remoteMessage
        this.notification = remoteMessage.notification
        onMessageReceived(remoteMessage.data)
    }
}
