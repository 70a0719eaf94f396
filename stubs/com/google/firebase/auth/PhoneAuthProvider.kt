// Stand-in for Firebase Authentication's phone sign-in (com.google.firebase:firebase-auth), which
// is not served. The sign-in service is not rebuilt: every phone verification fails and every
// sign-in is refused, so the app goes on through its own error paths.
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.concurrent.TimeUnit

class PhoneAuthCredential internal constructor(val verificationId: String, val smsCode: String)

interface FirebaseUser

interface AuthResult {
    val user: FirebaseUser?
}

class PhoneAuthProvider private constructor() {

    class ForceResendingToken internal constructor()

    abstract class OnVerificationStateChangedCallbacks {
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
    }

    fun verifyPhoneNumber(
        phoneNumber: String,
        timeout: Long,
        unit: TimeUnit,
        activity: Activity,
        callbacks: OnVerificationStateChangedCallbacks,
        forceResendingToken: ForceResendingToken?
    ) {
        callbacks.onVerificationFailed(FirebaseException(UNAVAILABLE))
    }

    companion object {
        internal const val UNAVAILABLE = "Firebase phone authentication is not available in this build"

        fun getInstance() = PhoneAuthProvider()

        fun getCredential(verificationId: String, code: String) = PhoneAuthCredential(verificationId, code)
    }
}

class FirebaseAuth private constructor() {

    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> =
        Tasks.forException(FirebaseException(PhoneAuthProvider.UNAVAILABLE))

    companion object {
        fun getInstance() = FirebaseAuth()
    }
}
