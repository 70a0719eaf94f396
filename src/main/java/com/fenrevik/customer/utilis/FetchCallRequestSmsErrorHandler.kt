/*
 * Clears the request state and alerts the given message, ignoring the error itself.
 */
package com.fenrevik.customer.utilis

import com.fenrevik.customer.common.extensions.showAlert

internal suspend fun handleFetchCallRequestSmsError(
    manager: OtpManager,
    message: String,
    error: Throwable,
) {
    manager.updateUIRequest(false)
    manager.activity.showAlert(message)
}
