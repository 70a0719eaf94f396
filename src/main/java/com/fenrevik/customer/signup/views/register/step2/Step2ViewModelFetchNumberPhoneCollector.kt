/*
 * Maps each DataUserResponse from the phone-number lookup flow onto a Resource<DataUser> in the
 * LiveData scope. The view model is used only to read a fallback string resource.
 */
package com.fenrevik.customer.signup.views.register.step2

import androidx.lifecycle.LiveDataScope
import com.fenrevik.customer.R
import com.fenrevik.customer.signup.model.response.dataUser.DataUser
import com.fenrevik.customer.signup.model.response.dataUser.DataUserResponse
import com.fenrevik.customer.signup.model.response_sealed.Resource
import kotlinx.coroutines.flow.FlowCollector

class Step2ViewModelFetchNumberPhoneCollector(
    private val scope: LiveDataScope<Resource<DataUser>>,
    private val model: Step2ViewModel
) : FlowCollector<DataUserResponse> {
    override suspend fun emit(value: DataUserResponse) {
        if (value.success)
            scope.emit(Resource.Success<DataUser>(value.data))
        else
            scope.emit(
                Resource.Error(
                    value.message.ifEmpty {
                        // An empty server message is replaced by the general error text, so a
                        // blank message is never emitted from this branch.
                        model.resourceManager.getString(R.string.text_message_error_general)
                    }
                )
            )
    }
}
