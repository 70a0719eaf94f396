/*
 * Turns a failure in the verify-code flow into a Resource.Error with the general error string,
 * emitted to the LiveData scope given at construction after logging the message;
 * VerifyCodeCollector calls it from a catch block.
 */
package com.fenrevik.customer.signup.views.register.step2

import androidx.lifecycle.LiveDataScope
import com.fenrevik.customer.R
import com.fenrevik.customer.signup.model.response.code_response.CodeResponse
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.FlowCollector

internal class FetchVerifyCodeErrorHandler(private val scope : LiveDataScope<Resource<CodeResponse>>,  private val model : Step2ViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, error: Throwable) {

        logV("error login " + error.message)
        scope.emit(Resource.Error(model.resourceManager.getString(R.string.text_message_error_general)))
    }
}
