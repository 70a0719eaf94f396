/*
 * Reports a failed call request. It logs the throwable's message if there is one, then emits the
 * caller's fixed error message rather than the throwable's own text.
 */
package com.fenrevik.customer.signup.views.register.step2

import androidx.lifecycle.LiveDataScope
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.tools.logV

// Error handler for fetchCallRequest
internal suspend fun handleFetchCallRequestError(
    scope: LiveDataScope<Resource<String>>,
    errorMessage: String,
    throwable: Throwable
) {
    throwable.message?.let(::logV)
    scope.emit(Resource.Error(errorMessage))
}
