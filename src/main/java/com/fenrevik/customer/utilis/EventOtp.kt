/*
 * Callbacks for toggling progress and reporting success with a nullable RecoveryCode.
 */
package com.fenrevik.customer.utilis

import com.fenrevik.customer.signup.model.recovery_code.RecoveryCode

interface EventOtp {
    fun showProgress(show: Boolean)
    fun verifyOTPSuccess(recoveryCode: RecoveryCode?)
}
