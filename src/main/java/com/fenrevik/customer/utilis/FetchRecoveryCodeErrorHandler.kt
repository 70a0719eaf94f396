/*
 * Shows the general error alert, then clears the loading indicator: the progress view for
 * progressive requests, otherwise the request state.
 */
package com.fenrevik.customer.utilis

import com.fenrevik.customer.R
import com.fenrevik.customer.common.extensions.showAlert

internal suspend fun handleFetchRecoveryCodeError(
    manager: OtpManager,
    progressive: Boolean,
    error: Throwable,
) {
    manager.activity.showAlert(manager.activity.getString(R.string.text_message_error_general))
    when (progressive) {
        true -> {
            manager.otpEvent.showProgress(false)
        }
        false -> {
            manager.updateUIRequest(false)
        }
    }
}
