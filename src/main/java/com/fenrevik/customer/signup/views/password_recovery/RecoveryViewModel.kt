/*
 * Requests a password recovery code through the repository and exposes the outcome as LiveData of
 * Resource states. An observer first receives Loading, then either Success wrapping the
 * repository's response or Error with a generic localized message when the flow throws.
 */
package com.fenrevik.customer.signup.views.password_recovery

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import com.fenrevik.customer.network.models.SimpleResponse
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryCreateOrRecoveryPass
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.catch

class RecoveryViewModel(private val repo: RepositoryCreateOrRecoveryPass, val resourceManager: ResourceManager): ViewModel() {

    /**
     * Each call builds a new LiveData, and its block starts once that LiveData gains an active
     * observer.
     */
    fun fetchRecoveryCode(phone: String,
                          channel: String,
                          country: String): LiveData<Resource<SimpleResponse>> = liveData{
        Log.e("FLOW -->", "ES ESTA")

        emit(Resource.Loading())

        // catch only intercepts exceptions thrown upstream in the repository flow, not ones raised
        // inside the safeCollect block below.
        repo.sendRecoveryCode(phone, channel, country).catch {
            it.message?.let { msg -> logV(msg) }
            // Resource.Error is not a SimpleResponse, so this emits to the LiveData scope
            emit(Resource.Error(resourceManager.getString(R.string.text_message_error_general)))
        }
        .safeCollect{
            emit(Resource.Success(it))
        }
    }

}
