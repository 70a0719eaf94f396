/*
 * Exposes login-screen data as LiveData built from repository flows: country phone codes, the
 * phone verification result and the current country code. Each method runs a liveData coroutine
 * that collects a repository flow through safeCollect and emits the result. The catch operator
 * turns an upstream exception into an emitted value instead of ending the LiveData with a failure.
 */
package com.fenrevik.customer.signup.views.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import com.fenrevik.customer.signup.model.response.code_country.AreaCodes
import com.fenrevik.customer.signup.model.response.dataUser.DataUser
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryLogin
import com.fenrevik.customer.signup.tools.logE
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.catch

class LoginViewModel(
    private val repo: RepositoryLogin,
    internal val resourceManager: ResourceManager
) : ViewModel() {

    // Obtener datos de country y phone code
    fun fetchDataCode(country: String): LiveData<Resource<List<AreaCodes>>> = liveData {
        repo.getInfoCountryPhone(country)
            .catch {
                it.message?.let { message -> logV(message) }
                // A Throwable without a message yields an Error with an empty string; no Loading
                // precedes this flow.
                emit(Resource.Error(it.message ?: ""))
            }
            .safeCollect {
                emit(Resource.Success(it))
            }
    }

    // Obtener respuesta de verificar teléfono
    fun fetchNumberPhone(phone: String, countryCode: String, country: String): LiveData<Resource<DataUser>> = liveData {
        // Loading goes out first, so observers see progress until Success or Error replaces it.
        emit(Resource.Loading())
        repo.verifyPhone(phone, countryCode, country, "login", 0)
            .catch {
                it.message?.let { message -> logE(message) }
                // Exception details reach only the log; observers get the general error text.
                emit(Resource.Error(resourceManager.getString(R.string.text_message_error_general)))
            }
            .safeCollect {
                // A response with success false becomes Error, using its own message unless empty,
                // else the general error text.
                if (it.success)
                    emit(Resource.Success(it.data))
                else emit(Resource.Error(if (it.message.isEmpty()) resourceManager.getString(R.string.text_message_error_general) else it.message))
            }
    }

    // Obtener country code actual
    fun fetchCountryCode(): LiveData<String> = liveData {
        repo.getCountryCode()
            .catch {
                // Any failure falls back to "SV", so observers always receive some country code.
                emit("SV")
            }
            .safeCollect {
                emit(it)
            }
    }
}
