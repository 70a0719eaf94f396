/*
 * Reports whether the device can use biometric authentication now; any canAuthenticate result
 * other than BIOMETRIC_SUCCESS counts as false.
 */
package com.fenrevik.customer.common

import android.content.Context
import androidx.biometric.BiometricManager

class ValidateBiometrics {

    companion object {
        fun validateBiometrics(context: Context): Boolean {
            val biometricManager = BiometricManager.from(context)
            return when (biometricManager.canAuthenticate()) {
                BiometricManager.BIOMETRIC_SUCCESS -> true
                else -> false
            }
        }
    }
}
