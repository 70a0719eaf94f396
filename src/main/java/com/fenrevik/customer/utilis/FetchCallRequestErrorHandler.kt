/*
 * Handles a failed call request by logging any error message, clearing the request state and
 * alerting the given message.
 */
package com.fenrevik.customer.utilis

import android.app.Activity
import com.fenrevik.customer.common.extensions.showAlert
import com.fenrevik.customer.signup.tools.logV

internal suspend fun handleFetchCallRequestError(
    manager: OtpManager,
    message: String,
    error: Throwable,
) {
    error.message?.let {
        logV(it)
    }
    manager.updateUIRequest(false)
    (manager.activity as Activity).showAlert(message)
}
