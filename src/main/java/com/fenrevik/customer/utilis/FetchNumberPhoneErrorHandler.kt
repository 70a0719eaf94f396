/*
 * Maps any error thrown by the user-data fetch to a Resource.Error with a fixed string resource,
 * so observers get the same message whatever the cause.
 */
package com.fenrevik.customer.utilis

import androidx.lifecycle.LiveDataScope
import com.fenrevik.customer.R
import com.fenrevik.customer.signup.model.response.dataUser.DataUser
import com.fenrevik.customer.signup.model.response_sealed.Resource

internal suspend fun handleFetchNumberPhoneError(
    scope: LiveDataScope<Resource<DataUser>>,
    manager: OtpManager,
    error: Throwable,
) {
    val message = manager.activity.getString(R.string.code_register_error5)
    scope.emit(Resource.Error(message))
}
