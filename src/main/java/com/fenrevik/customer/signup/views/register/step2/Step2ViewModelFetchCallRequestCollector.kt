/*
 * Maps each CallCode from the call-request flow onto the LiveData scope, emitting the fixed
 * "register_init" token on success or the caller's error message.
 */
package com.fenrevik.customer.signup.views.register.step2

import androidx.lifecycle.LiveDataScope
import com.fenrevik.customer.signup.model.response.call_code.CallCode
import com.fenrevik.customer.signup.model.response_sealed.Resource
import kotlinx.coroutines.flow.FlowCollector

class Step2ViewModelFetchCallRequestCollector(
    private val scope: LiveDataScope<Resource<String>>,
    private val errorMessage: String
) : FlowCollector<CallCode> {
    override suspend fun emit(value: CallCode) {
        // Only success == true takes this branch, and every other value emits the error.
        if (value.success == true)
            scope.emit(Resource.Success<String>("register_init"))
        else
            scope.emit(Resource.Error(errorMessage))
    }
}
