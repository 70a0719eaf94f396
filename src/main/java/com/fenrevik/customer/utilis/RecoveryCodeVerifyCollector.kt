/*
 * Applies a verified recovery code: stops the request UI, stores profile, client and name on the
 * user manager, closes the verify dialog and notifies the OTP event listener.
 */
package com.fenrevik.customer.utilis

import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.model.recovery_code.RecoveryCode
import kotlinx.coroutines.flow.FlowCollector

class RecoveryCodeVerifyCollector(private val otpManager: OtpManager,
                            private val userManager: HugoUserManager):FlowCollector<RecoveryCode> {
    override suspend fun emit(response: RecoveryCode) {
        otpManager.updateUIRequest(false)
        // The user fields are set before verifyOTPSuccess runs, so the listener sees them filled.
        userManager.profileId = response.profileId
        userManager.clientId = response.clientId
        userManager.name = response.name
        otpManager.dialogVerifyOTP?.dismiss()
        otpManager.otpEvent.verifyOTPSuccess(response)
    }
}
