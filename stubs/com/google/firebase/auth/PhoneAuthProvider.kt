// Stand-in for Firebase Authentication's phone sign-in (com.google.firebase:firebase-auth), which
// is not served; the sign-in service is not rebuilt. It lets the app's code run as with the service:
// verifying a phone number makes a six-digit code, writes it to the device log (tag "SMS") as the
// SMS would reach the phone and answers onCodeSent with a verification id; signing in with a
// credential accepts only the code sent under that id, and refuses any other.
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class PhoneAuthCredential internal constructor(val verificationId: String, val smsCode: String)

class FirebaseUser internal constructor(val phoneNumber: String)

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

    /** Sends a new code to [phoneNumber] ("+" optional, at least 8 digits); callbacks come on the main thread. */
    fun verifyPhoneNumber(
        phoneNumber: String,
        timeout: Long,
        unit: TimeUnit,
        activity: Activity,
        callbacks: OnVerificationStateChangedCallbacks,
        forceResendingToken: ForceResendingToken?
    ) {
        val digits = phoneNumber.removePrefix("+")
        val main = Handler(Looper.getMainLooper())
        if (digits.length < 8 || digits.any { !it.isDigit() }) {
            main.post { callbacks.onVerificationFailed(FirebaseException("The format of the phone number provided is incorrect.")) }
            return
        }
        val code = String.format("%06d", random.nextInt(1_000_000))
        val verificationId = UUID.randomUUID().toString()
        sent[verificationId] = "+$digits" to code
        Log.i("SMS", "To +$digits: $code is your verification code.")
        main.post { callbacks.onCodeSent(verificationId, forceResendingToken ?: ForceResendingToken()) }
    }

    companion object {
        private val random = SecureRandom()

        /** The codes sent, by verification id: the phone number and its code. */
        internal val sent = ConcurrentHashMap<String, Pair<String, String>>()

        fun getInstance() = PhoneAuthProvider()

        fun getCredential(verificationId: String, code: String) = PhoneAuthCredential(verificationId, code)
    }
}

class FirebaseAuth private constructor() {

    /** Signs in when the credential holds the code sent under its verification id. */
    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> {
        val (phone, code) = PhoneAuthProvider.sent[credential.verificationId]
            ?: return Tasks.forException(FirebaseException("The verification ID used to create the phone auth credential is invalid."))
        if (credential.smsCode != code) {
            return Tasks.forException(FirebaseException("The sms verification code used to create the phone auth credential is invalid."))
        }
        PhoneAuthProvider.sent.remove(credential.verificationId)
        return Tasks.forResult(object : AuthResult {
            override val user = FirebaseUser(phone)
        })
    }

    companion object {
        fun getInstance() = FirebaseAuth()
    }
}
