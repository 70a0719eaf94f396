package com.fenrevik.customer.signup.views.generate_password

import androidx.lifecycle.LiveDataScope
import com.fenrevik.customer.R
import com.fenrevik.customer.signup.model.response.validate_password.VerifyPassword
import com.fenrevik.customer.signup.model.response_sealed.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Finishes the login once the local session has been stored: updates the session count,
 * stores the user data and emits the successful result.
 */
class PasswordSuccessCollector(
    val model: GeneratePasswordViewModel,
    val count: Int,
    val password: VerifyPassword,
    val scope: LiveDataScope<Resource<VerifyPassword>>
) : FlowCollector<Boolean> {

    /**
     * Runs for every value loginLocally emits, whether true or false. The session count and user
     * data are saved before Success is emitted, and only when the value is true; false emits the
     * general error.
     */
    override suspend fun emit(value: Boolean) {
        if (!value) {
            scope.emit(Resource.Error(model.resourceManager.getString(R.string.text_message_error_general)))
            return
        }
        with(model) {
            repo.updateProfileCountSession(count)
            repo.setDataToUserManager(password)
            scope.emit(Resource.Success(password))
        }

    }


}
