/*
 * Reports a failed SMS call request by emitting the caller's fixed error message. The throwable is
 * neither logged nor inspected.
 */
package com.fenrevik.customer.signup.views.register.step2

import androidx.lifecycle.LiveDataScope
import com.fenrevik.customer.signup.model.response_sealed.Resource

// Error handler for fetchCallRequestSms
internal suspend fun handleFetchCallRequestSmsError(
    scope: LiveDataScope<Resource<String>>,
    errorMessage: String,
    throwable: Throwable
) {
    scope.emit(Resource.Error(errorMessage))
}
