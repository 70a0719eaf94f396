/*
 * Reports a failed phone-number lookup by emitting the code_register_error5 string resource as a
 * Resource.Error. The string is read through the view model's resourceManager, and the throwable
 * is not used.
 */
package com.fenrevik.customer.signup.views.register.step2

import androidx.lifecycle.LiveDataScope
import com.fenrevik.customer.R
import com.fenrevik.customer.signup.model.response.dataUser.DataUser
import com.fenrevik.customer.signup.model.response_sealed.Resource

// Error handler for fetchNumberPhone
internal suspend fun handleFetchNumberPhoneError(
    scope: LiveDataScope<Resource<DataUser>>,
    model: Step2ViewModel,
    throwable: Throwable
) {
    scope.emit(
        Resource.Error(
            model.resourceManager.getString(R.string.code_register_error5)
        )
    )
}
