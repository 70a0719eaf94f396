/*
 * Reports a failed recovery-code login request with a general error alert, then stops the progress
 * shown.
 */
package com.fenrevik.customer.utilis

import com.fenrevik.customer.R
import com.fenrevik.customer.common.extensions.showAlert

internal suspend fun handleRecoveryCodeLoginError(
    manager: OtpManager,
    showVerify: Boolean,
    error: Throwable
) {
    manager.activity.showAlert(manager.activity.getString(R.string.text_message_error_general))
    // showVerify picks which indicator to stop: the OTP event's progress or the request UI.
    if(showVerify)
        manager.otpEvent.showProgress(false)
    else
        manager.updateUIRequest(false)
}
