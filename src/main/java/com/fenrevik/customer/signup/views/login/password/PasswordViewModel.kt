/*
 * Drives the password screen's forgot-password and login requests, each returned as a LiveData
 * that emits Loading first and then an Error or Success wrapper. Request parameters are gathered
 * into a map from the arguments, the user manager and the resource manager's language. Login is a
 * chain: remote check, session-token check, storing client details, loading a draft order, local
 * login with the token, and only then updating the session count and user data before emitting
 * success.
 */
package com.fenrevik.customer.signup.views.login.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.garsatia.trackLogIn
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.model.response.forgot_password.ForgotPassword
import com.fenrevik.customer.signup.model.response.validate_password.VerifyPassword
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryPassword
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.catch

class PasswordViewModel(
    private val hugoUserManager: HugoUserManager,
    private val repo: RepositoryPassword,
    private val resourceManager: ResourceManager
) : ViewModel() {


    val fetchPasswordSuccessLiveData = SingleLiveEvent<VerifyPassword>()

    fun fetchForgotPassword(country: String, areaCode: String): LiveData<Resource<ForgotPassword>> = liveData {
        emit(Resource.Loading())
        val map = HashMap<String, Any>()
        map["country"] = country
        // If no phone is stored, only the area code is sent, e.g. area code "+57" with a null
        // phone gives "+57".
        map["phone"] = areaCode + (hugoUserManager.phone ?: "")
        map["api"] = "V3"
        map["lang"] = resourceManager.getLanguage()

        repo.forgotPassword(map)
            .catch {
                // Any upstream failure becomes the generic error text and the exception itself is
                // dropped.
                emit(Resource.Error(resourceManager.getString(R.string.text_error_general)))
            }
            .safeCollect {
                emit(Resource.Success(it))
            }
    }

    fun fetchPassword(pass: String, phone: String, typeUser: String, count: Int): LiveData<Resource<VerifyPassword>> {

        return liveData {
            emit(Resource.Loading())

            val map = HashMap<String, Any>()
            map["phone"] = phone
            map["password"] = pass
            map["type"] = typeUser
            map["build"] = Utils.getAppCodeVersionNumber()
            map["app"] = "ANDROID"
            map["api"] = "V2"
            map["lang"] = resourceManager.getLanguage()
            // A missing device id is sent as an empty string rather than left out of the map.
            map["device_id"] = hugoUserManager.deviceId ?: ""

            repo.loginClient(map)
                .catch {
                    // Every remote login failure maps to this one fixed message, whatever its
                    // cause.
                    emit(Resource.Error(resourceManager.getString(R.string.text_message_equals_pass_user)))
                }
                .safeCollect { it ->
                    val data = it.data

                    val sessionToken = data.session_token ?: ""
                    // A null token is treated like an empty one, and the flow stops here before
                    // any user manager state is written.
                    if (sessionToken.isEmpty()) {
                        emit(
                            Resource.Error(
                                resourceManager.getString(R.string.text_message_password_empty_session_token)
                            )
                        )
                        return@safeCollect
                    }

                    val clientId = it.data.client_id ?: ""
                    // These values are written before local login, so they stay set even if local
                    // login later fails.
                    hugoUserManager.clientId = clientId
                    hugoUserManager.countryCodePhone = it.data.info?.countryCode
                    hugoUserManager.phoneWithoutCode = it.data.info?.phone
                    trackLogIn(clientId, "PasswordViewModel")

                    // Receives the raw client_id, which may be null, unlike the empty-string
                    // fallback used above.
                    repo.loadDraftOrder(it.data.client_id)

                    repo.loginLocally(sessionToken)
                        .catch {
                            logV("Error login locally " + it.message)
                            // The label is needed because a bare emit inside catch would target
                            // the inner flow's collector, not the LiveData.
                            this@liveData.emit(Resource.Error(resourceManager.getString(R.string.text_error_general)))
                        }
                        .collect {
                            // A false result means the local login was refused, so the session
                            // count and user data are left untouched.
                            if (!it) {
                                emit(Resource.Error(resourceManager.getString(R.string.text_error_general)))
                                return@collect
                            }
                            repo.updateProfileCountSession(count)
                            repo.setDataToUserManager(data)
                            emit(Resource.Success(data))
                        }
                }
        }
    }
}
