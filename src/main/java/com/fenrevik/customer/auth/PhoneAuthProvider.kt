/*
 * Starts Firebase phone-number verification and turns Firebase's callbacks into the app's own
 * two-event callback type. The instance keeps the resend token from the latest onCodeSent and
 * passes it to its next verifyPhoneNumber call, so repeat calls on the same instance carry that
 * token. getCredential then pairs the verification id from onCodeSent with the code the user
 * enters.
 */
package com.fenrevik.customer.auth

import android.app.Activity
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.fenrevik.customer.signup.tools.logV
import java.util.concurrent.TimeUnit
import com.google.firebase.auth.PhoneAuthProvider as FirebasePhoneAuthProvider

class PhoneAuthProvider {

    private var token :  FirebasePhoneAuthProvider.ForceResendingToken? = null // We need to reuse the same token to resend the sms

    fun verifyPhoneNumber(countryCode : String
                          , phone : String
                          , timeout: Long
                          , timeUnit: TimeUnit
                          , activity: Activity
                          , verificationStateChangedCallbacks : OnVerificationStateChangedCallbacks) {



        // The number is plain concatenation with no separator, e.g. "+1" and "5550100" give
        // "+15550100"; token is null on the first call.
        getInstance().verifyPhoneNumber(
            countryCode+phone,
            timeout,
            timeUnit,
            activity,
            getCallback(verificationStateChangedCallbacks),
            token
        )



    }

  private fun getCallback(state : OnVerificationStateChangedCallbacks) : FirebasePhoneAuthProvider.OnVerificationStateChangedCallbacks{

        return object : FirebasePhoneAuthProvider.OnVerificationStateChangedCallbacks(){
            override fun onCodeSent(
                id: String,
                resendingToken: FirebasePhoneAuthProvider.ForceResendingToken
            ) {
                // Stored before the caller is told, so a resend started from onCodeSent already
                // carries this token.
                token = resendingToken
                state.onCodeSent(id)
            }

            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                logV("onVerificationCompleted:$credential")
            }

            /**
             * The exception goes only to the log; the caller gets onCodeFail with no details.
             */
            override fun onVerificationFailed(e: FirebaseException) {
                logV("onVerificationFailed $e")
                state.onCodeFail()
            }
        }

    }


   /**
    * Free of Firebase types; the id given to onCodeSent is the one getCredential needs.
    */
   abstract class OnVerificationStateChangedCallbacks {
         abstract fun onCodeSent(verificationId : String)
         abstract fun onCodeFail()
    }

    companion object {

        fun getCredential(verificationId: String, code: String): PhoneAuthCredential =
            FirebasePhoneAuthProvider.getCredential(verificationId, code)



    }


    fun getInstance(): FirebasePhoneAuthProvider {
        return FirebasePhoneAuthProvider.getInstance()
    }



}
