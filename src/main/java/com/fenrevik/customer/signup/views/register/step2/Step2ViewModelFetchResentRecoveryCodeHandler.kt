/*
 * Reports a failed resend of the recovery code by emitting the code_register_error5 resource as a
 * Resource.Error. This is the same text the phone-number lookup handler emits when it fails.
 */
package com.fenrevik.customer.signup.views.register.step2

import androidx.lifecycle.LiveDataScope
import com.fenrevik.customer.R
import com.fenrevik.customer.network.models.SimpleResponse
import com.fenrevik.customer.signup.model.response_sealed.Resource

// Error handler for fetchResentRecoveryCode
internal suspend fun handleFetchResentRecoveryCodeError(
    scope: LiveDataScope<Resource<SimpleResponse>>,
    model: Step2ViewModel,
    throwable: Throwable
) {
    scope.emit(
        Resource.Error(
            model.resourceManager.getString(R.string.code_register_error5)
        )
    )
}
