/*
 * Reports a failed code verification. It logs the throwable's message when present, then emits the
 * text_message_error_sms_code resource as a Resource.Error, so the user gets the SMS-code error
 * whatever the cause.
 */
package com.fenrevik.customer.signup.views.register.step2

import androidx.lifecycle.LiveDataScope
import com.fenrevik.customer.R
import com.fenrevik.customer.signup.model.response.code_response.CodeResponse
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.tools.logV

// Error handler for fetchVerifyCode
internal suspend fun handleFetchVerifyCodeError(
    model: Step2ViewModel,
    scope: LiveDataScope<Resource<CodeResponse>>,
    throwable: Throwable
) {
    throwable.message?.let(::logV)
    scope.emit(
        Resource.Error(
            model.resourceManager.getString(R.string.text_message_error_sms_code)
        )
    )
}
