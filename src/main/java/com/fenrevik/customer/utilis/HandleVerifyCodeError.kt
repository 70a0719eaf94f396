/*
 * Turns a failed code verification into a Resource.Error with the localized SMS code message,
 * after logging the throwable's message.
 */
package com.fenrevik.customer.utilis

import androidx.lifecycle.LiveDataScope
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.signup.model.response.code_response.CodeResponse
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.tools.logV

internal suspend fun handleVerifyCodeError(
    resourceManager: ResourceManager,
    scope: LiveDataScope<Resource<CodeResponse>>,
    error: Throwable
) {
    // A null message is skipped, so nothing is logged for it.
    error.message?.logV()
    // Observers see only the resource string, never the original error text.
    scope.emit(Resource.Error(exception = resourceManager.getString(R.string.text_message_error_sms_code)))
}
