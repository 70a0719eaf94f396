/*
 * Receives CallCode results: on success it clears the request state and routes to "register_init",
 * otherwise it clears it and alerts the constructor's message.
 */
package com.fenrevik.customer.utilis

import android.app.Activity
import com.fenrevik.customer.common.extensions.showAlert
import com.fenrevik.customer.signup.model.response.call_code.CallCode
import kotlinx.coroutines.flow.FlowCollector

class FetchCallRequestCollector(
    private val manager: OtpManager,
    private val message: String,
) : FlowCollector<CallCode> {
    override suspend fun emit(value: CallCode) {
        // A null success counts as failure.
        if (value.success ?: false) {
            manager.updateUIRequest(false)
            manager.route("register_init")
        } else {
            manager.updateUIRequest(false)
            (manager.activity as Activity).showAlert(message)
        }
    }

}
