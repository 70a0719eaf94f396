/*
 * Turns one profile update request into a LiveData stream for the screen. It emits Loading first,
 * then either Success or Error. When the server reports success, the submitted name and email are
 * copied into the shared user manager, so other screens see the new values.
 */
package com.fenrevik.customer.signup.views.register.step3

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.network.models.SimpleResponse
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryProfileSignup
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.catch

class Step3ViewModel(private val repo: RepositoryProfileSignup,
                     internal val hugoUserManager: HugoUserManager,
                     private val resourceManager: ResourceManager) : ViewModel() {


    /**
     * Both arguments may be null and are passed unchanged to the repository and, on success, to
     * the user manager.
     */
    fun fetchUpdateUser(name: String?, mail: String?): LiveData<Resource<SimpleResponse>> =
        liveData {
            emit(Resource.Loading())
            // Starts as the localized general error text, which is used when the flow throws. A
            // failed response replaces it with the server's own message.
            var message: String = resourceManager.getString(R.string.text_message_error_general)

            repo.updateProfile(name, mail)
                .catch {
                    it.message?.logV()
                    emit(Resource.Error(message))
                }.safeCollect {
                    if (it.success) {
                        // The manager is written only after the server confirms success, so it
                        // never holds values the server rejected.
                        hugoUserManager.apply {
                            this.name = name
                            email = mail
                        }
                        emit(Resource.Success(it))
                    } else {
                        message = it.message
                        emit(Resource.Error(message))
                    }
                }
        }

}
