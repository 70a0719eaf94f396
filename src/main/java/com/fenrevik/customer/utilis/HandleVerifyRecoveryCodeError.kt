/*
 * Stops the request UI and shows the SMS code error alert when verifying a recovery code fails.
 */
package com.fenrevik.customer.utilis

import com.fenrevik.customer.R
import com.fenrevik.customer.common.extensions.showAlert

internal suspend fun handleVerifyRecoveryCodeError(
    manager: OtpManager,
    error: Throwable
) {
    manager.updateUIRequest(false)
    manager.activity.showAlert(manager.activity.getString(R.string.text_message_error_sms_code))
}
