/*
 * Finishes code verification after a local check. The collector is built holding the CodeResponse
 * already received, and it re-emits that response as Resource.Success when the flow yields true.
 */
package com.fenrevik.customer.signup.views.register.step2

import androidx.lifecycle.LiveDataScope
import com.fenrevik.customer.R
import com.fenrevik.customer.signup.model.response.code_response.CodeResponse
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.FlowCollector

class Step2ViewModelFetchVerifyLocalCollector(
    private val scope: LiveDataScope<Resource<CodeResponse>>,
    private val response: CodeResponse,
    private val model: Step2ViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            logV(value.toString())
            scope.emit(Resource.Success<CodeResponse>(response))
        } else {
            // A false value discards the held response and emits the general error text instead,
            // after logging the outcome.
            logV("error login locally " + value)
            scope.emit(
                Resource.Error(
                    model.resourceManager.getString(R.string.text_message_error_general)
                )
            )
        }
    }
}
