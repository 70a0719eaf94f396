// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging is not served
// here, and its token comes from Google's push server). Only the members the app calls.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    /** The registration token: made once per process here, since no push server can be reached. */
    private val registrationToken: String = UUID.randomUUID().toString()

    val token: Task<String>
        get() = Tasks.forResult(registrationToken)

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
