/*
 * Exposes three repository lookups for the first registration step as LiveData: country area
 * codes, phone verification and the country code. Each method wraps a repository Flow in a
 * liveData builder, logs any thrown message, and turns failures into Resource.Error or a fallback
 * value so exceptions do not reach the observer.
 */
package com.fenrevik.customer.signup.views.register.step1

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
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.catch

class Step1ViewModel(
    private val repo: RepositoryLogin,
    private val resourceManager: ResourceManager
) : ViewModel() {

    /**
     * Each call builds a new LiveData. A thrown error without a message becomes Resource.Error
     * with an empty string.
     */
    fun fetchDataCode(country: String): LiveData<Resource<List<AreaCodes>>> = liveData {

        repo.getInfoCountryPhone(country)
            .catch {
                it.message?.let { msg -> logV(msg) }
                emit(value = Resource.Error(it.message ?: ""))
            }
            .safeCollect {
                emit(Resource.Success(it))
            }
    }

    fun fetchNumberPhone(
        phone: String,
        countryCode: String,
        country: String,
        idAreaCode: Int
    ): LiveData<Resource<DataUser>> = liveData {

        // Loading is emitted before the request so the view can show progress. fetchDataCode emits
        // no Loading state.
        emit(Resource.Loading())

        // The literal "register" is passed on every call, alongside the caller's phone data.
        repo.verifyPhone(
            phone,
            countryCode,
            country,
            "register",
            idAreaCode
        )
            .catch {
                it.message?.let { msg -> logV(msg) }
                emit(
                    value = Resource.Error(
                        resourceManager.getString(R.string.text_message_error_general)
                    )
                )
            }
            .safeCollect {
                if (it.success) {
                    emit(Resource.Success(it.data))
                } else {
                    // A response without success but with an empty message falls back to the
                    // general error text, so the error is never blank.
                    val errorMessage = it.message.ifEmpty {
                        resourceManager.getString(R.string.text_message_error_general)
                    }
                    emit(Resource.Error(errorMessage))
                }
            }
    }

    fun fetchCountryCode(): LiveData<String> = liveData {
        repo.getCountryCode()
            .catch {
                it.message?.let { msg -> logV(msg) }
                // Default country code when the lookup fails
                emit(value = "SV")
            }
            .safeCollect {
                emit(it)
            }
    }
}
