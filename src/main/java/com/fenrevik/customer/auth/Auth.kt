/*
 * Signs in through the default FirebaseAuth instance with a phone credential, such as the one
 * PhoneAuthProvider.getCredential builds.
 */
package com.fenrevik.customer.auth

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential

class Auth {

    fun signInWithCredential(authCredential: PhoneAuthCredential): Task<AuthResult> =
        getInstance().signInWithCredential(authCredential)

    /**
     * Looked up again on every call; nothing is cached.
     */
    fun getInstance(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }

}
