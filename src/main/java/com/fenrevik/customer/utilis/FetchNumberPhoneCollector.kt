/*
 * Turns a DataUserResponse into a LiveData Resource: success emits the user data, and failure
 * emits an error message.
 */
package com.fenrevik.customer.utilis

import androidx.lifecycle.LiveDataScope
import com.fenrevik.customer.R
import com.fenrevik.customer.signup.model.response.dataUser.DataUser
import com.fenrevik.customer.signup.model.response.dataUser.DataUserResponse
import com.fenrevik.customer.signup.model.response_sealed.Resource
import kotlinx.coroutines.flow.FlowCollector

class FetchNumberPhoneCollector(
    private val scope: LiveDataScope<Resource<DataUser>>,
    private val manager: OtpManager,
) : FlowCollector<DataUserResponse> {
    override suspend fun emit(value: DataUserResponse) {
        if (value.success) {
            // Emitting into the LiveDataScope publishes the value to the LiveData's observers.
            scope.emit(Resource.Success(value.data))
        } else {
            // An empty server message is replaced by the general error string resource.
            val message = value.message.let {
                it.ifEmpty {
                    manager.activity.getString(R.string.text_message_error_general)
                }
            }
            scope.emit(Resource.Error(message))
        }
    }
}
