// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging is not served
// here): a received push, its data and its notification part. Only the members the app calls.
package com.google.firebase.messaging

class RemoteMessage(
    val data: MutableMap<String, String> = mutableMapOf(),
    val notification: Notification? = null
) {
    class Notification(val title: String?, val body: String?)
}
