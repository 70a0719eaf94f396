package com.fenrevik.customer.signup.views.register.step2

import com.fenrevik.customer.signup.model.response_sealed.Resource

// Error handler for fetchCallRequestSms
internal suspend fun handleFetchCallRequestSmsError(
    errorMessage: String,
    throwable: Throwable
) {
    Resource.Error(errorMessage)
}
