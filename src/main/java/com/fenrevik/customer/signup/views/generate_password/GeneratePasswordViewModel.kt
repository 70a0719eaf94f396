/*
 * Turns a password entered in the signup flow into LiveData streams of Resource results for the
 * screen to observe. Login goes through repo.loginClient and copies the returned client and phone
 * details into hugoUserManager. It then opens a local session and hands that outcome to
 * PasswordSuccessCollector, which records the session count and emits the final result. Changing a
 * password logs out first and updates the profile only after that. Password rules are checked
 * locally without any repository call.
 */
package com.fenrevik.customer.signup.views.generate_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.garsatia.trackLogIn
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.model.response.validate_password.VerifyPassword
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryCreateOrRecoveryPass
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.catch

class GeneratePasswordViewModel(
    internal val hugoUserManager: HugoUserManager,
    internal val repo: RepositoryCreateOrRecoveryPass,
    internal val resourceManager: ResourceManager
) : ViewModel() {


    /**
     * Emits Loading first; if the server reply has success false, nothing further is emitted, so
     * observers stay in Loading.
     */
    fun fetchPassword(
        pass: String,
        phone: String,
        typeUser: String,
        count: Int,
        updateCount: Boolean = true
    ): LiveData<Resource<VerifyPassword>> = liveData {
        emit(Resource.Loading())
        val map = HashMap<String, Any>()
        map["phone"] = phone
        map["password"] = pass
        map["type"] = typeUser
        map["build"] = Utils.getAppCodeVersionNumber()
        map["app"] = "ANDROID"
        map["api"] = "V2"
        map["lang"] = resourceManager.getLanguage()
        map["device_id"] = hugoUserManager.deviceId ?: ""

        repo.loginClient(map)
            .catch {
                emit(Resource.Error(resourceManager.getString(R.string.text_message_error_general)))
            }
            .safeCollect { result ->
                if (!result.success) return@safeCollect
                val password = result.data

                // A missing client_id falls back to an empty string, which is still stored and
                // passed to loadDraftOrder and trackLogIn.
                val clientId = result.data.client_id ?: ""
                hugoUserManager.clientId = clientId
                hugoUserManager.countryCodePhone = result.data.info?.countryCode
                hugoUserManager.phoneWithoutCode = result.data.info?.phone
                repo.loadDraftOrder(clientId)
                trackLogIn(clientId, "GeneratePasswordViewModel")
                val sessionToken = result.data.session_token ?: ""
                repo.loginLocally(sessionToken)
                    .catch {
                        logV("error login loaclly " + it.message)
                        // Qualified with this@liveData because inside catch the receiver is the
                        // flow's own collector, so an unqualified emit would send the error to
                        // PasswordSuccessCollector instead of the LiveData.
                        this@liveData.emit(Resource.Error(resourceManager.getString(R.string.text_message_error_general)))

                    }.collect(
                        PasswordSuccessCollector(
                            this@GeneratePasswordViewModel,
                            count,
                            password,
                            this@liveData
                        )
                    )


            }


    }

    fun fetchUpdatePass(password: String): LiveData<Resource<Boolean>> {
        return liveData {
            emit(Resource.Loading())
            repo
                .logOut()
                .catch {
                    it.message?.let { msg -> logV(msg) }
                    emit(Resource.Error(resourceManager.getString(R.string.text_message_error_gen)))
                }
                .safeCollect {
                    // A false from logOut ends here without any further emission, so
                    // updatePasswordProfile runs only after a successful logout.
                    if (!it) return@safeCollect
                    repo.updatePasswordProfile(password).collect {
                        emit(Resource.Success(it))
                    }
                }

        }
    }


    fun fetchValidatePass(password: String): LiveData<HashMap<String, Boolean>> = liveData {
        var hasUpperCage = false
        var size = false
        var number = false
        for (c in password) {
            if (!hasUpperCage) {
                hasUpperCage = c.isUpperCase()
            }
            // The length test sits inside the loop, so an empty password leaves SIZE false along
            // with the other flags.
            if (password.length >= REQUIRED_LENGTH) {
                size = true
            }
            if (!number) {
                number = c.isDigit()
            }
        }

        val hashMap = HashMap<String, Boolean>().apply {
            this["UPPERCASE"] = hasUpperCage
            this["SIZE"] = size
            this["NUMBER"] = number
            // For example, "Abcdefg1" has eight characters, an uppercase A and a digit 1, so
            // COMPLETE_PASS is true, while "abcdefg1" fails on UPPERCASE.
            this["COMPLETE_PASS"] = (number && size && hasUpperCage)
        }
        emit(hashMap)
    }


    companion object {
        const val REQUIRED_LENGTH = 8

    }
}
