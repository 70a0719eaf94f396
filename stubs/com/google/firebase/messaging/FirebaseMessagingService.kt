// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging is not
// served here, and no push server can reach this build): a plain Service whose two callbacks the
// app's push services override. Nothing delivers pushes to it here.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
