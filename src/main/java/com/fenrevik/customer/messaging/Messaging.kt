/*
 * Wraps Firebase Cloud Messaging: getInstanceId starts the token fetch as a Task, getToken reads
 * that task's value, and getData returns a message's payload map.
 */
package com.fenrevik.customer.messaging

import android.content.Context

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage

class Messaging {
    fun getInstanceId(context: Context): Task<String> {
        return FirebaseMessaging.getInstance().token
    }

    fun getToken(context: Context, task: Task<String>): String {
        // Reading the result of a task that has not completed throws, so callers should pass a
        // finished task.
        return task.result as String
    }

    companion object {
        fun getData(remoteMessage: RemoteMessage): MutableMap<String, String> {
            return remoteMessage.data
        }
    }
}
