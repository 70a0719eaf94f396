/*
 * Works like the call-request collector, but routes to "SMS_CALL" on success and on failure
 * prefers the server's message over the fallback.
 */
package com.fenrevik.customer.utilis

import com.fenrevik.customer.common.extensions.showAlert
import com.fenrevik.customer.signup.model.response.call_code.CallCode
import kotlinx.coroutines.flow.FlowCollector

class FetchCallRequestSmsCollector(
    private val manager: OtpManager,
    private val message: String,
) : FlowCollector<CallCode> {
    override suspend fun emit(value: CallCode) {
        // A null success is treated as failure.
        if (value.success ?: false) {
            manager.updateUIRequest(false)
            manager.route("SMS_CALL")
        } else {
            manager.updateUIRequest(false)
            // A null server message falls back to the constructor's message.
            manager.activity.showAlert(value.message ?: message)
        }
    }
}
