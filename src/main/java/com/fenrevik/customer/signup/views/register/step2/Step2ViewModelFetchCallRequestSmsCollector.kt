/*
 * Maps each CallCode from the SMS call-request flow onto the LiveData scope, emitting the fixed
 * "SMS_CALL" token on success.
 */
package com.fenrevik.customer.signup.views.register.step2

import androidx.lifecycle.LiveDataScope
import com.fenrevik.customer.signup.model.response.call_code.CallCode
import com.fenrevik.customer.signup.model.response_sealed.Resource
import kotlinx.coroutines.flow.FlowCollector

class Step2ViewModelFetchCallRequestSmsCollector(
    private val scope: LiveDataScope<Resource<String>>,
    private val errorMessage: String
) : FlowCollector<CallCode> {
    override suspend fun emit(it: CallCode) {
        // On failure, the response's own message is forwarded. errorMessage is used only when that
        // message is null, so an empty message still passes through.
        if (it.success == true)
            scope.emit(Resource.Success<String>("SMS_CALL"))
        else
            scope.emit(Resource.Error(it.message ?: errorMessage))
    }
}
