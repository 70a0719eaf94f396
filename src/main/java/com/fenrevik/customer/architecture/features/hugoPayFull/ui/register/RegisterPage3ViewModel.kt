/*
 * Loads a sorted catalog list for a given parameter and submits onboarding data, exposing each
 * result as LiveData for the register screen to observe. Each public method launches a coroutine
 * in viewModelScope that calls the repository with the general headers. The two flows share no
 * state and can run in any order. A catalog failure is only logged, so the catalog LiveData keeps
 * its last list. An upload failure is turned into a failure response model so that observers still
 * receive an answer.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.ui.register

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrevik.customer.architecture.data.repositories.hugoPayFull.RegisterRepository
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.CatalogData
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.OnBoardingData
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.OnBoardingModel
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.OnBoardingResponseModel
import com.fenrevik.customer.hugoPayFull.util.Headers
import kotlinx.coroutines.launch

class RegisterPage3ViewModel(private val repository: RegisterRepository) : ViewModel() {

    /**
     * Only this class writes the backing field, and observers see it only through the read-only
     * identificationData.
     */
    private val _identificationData = MutableLiveData<List<CatalogData>>()
    val identificationData: LiveData<List<CatalogData>> get() = _identificationData

    private val _uploadData = MutableLiveData<OnBoardingResponseModel>()
    val uploadData: LiveData<OnBoardingResponseModel> get() = _uploadData

    /**
     * The param value is passed straight to the repository as the catalog selector and is also
     * logged. An unsuccessful response or a null body posts nothing, so observers keep their
     * previous list.
     */
    fun getOnBoardingCatalog(param: String) {
        viewModelScope.launch {
            try {
                val response = repository.getOnBoardingCatalog(
                    Headers.general(),
                    param
                )
                if (response.isSuccessful) {
                    response.body()?.let {
                        Log.d("register", param)
                        Log.d("register", it.toString())
                        // sortedBy returns a new list in the natural order of value, so entries
                        // with values "B" and "A" arrive as "A", "B".
                        val sortedList = it.data.sortedBy { item ->
                            item.value
                        }

                        // postValue hands the list to the main thread later, and if two posts
                        // happen before delivery, observers only get the last one.
                        _identificationData.postValue(sortedList)
                    }
                }
            } catch (e: Exception) {
                // Network or parsing exceptions end here and leave identificationData unchanged.
                Log.e("register", "Error: ${e.message}")
            }
        }
    }

    /**
     * Calls are not deduplicated, so two quick calls send two requests and each one posts its own
     * result.
     */
    fun uploadInformation(onBoardingModel: OnBoardingModel) {
        viewModelScope.launch {
            try {
                val response = repository.uploadInformation(
                    Headers.general(),
                    onBoardingModel
                )
                // A successful, non-null body reaches uploadData as sent. Any other answer, or a
                // failed request, posts a failure with its message, which the screen shows.
                if (response.isSuccessful) {
                    response.body()?.let {
                        _uploadData.postValue(it)
                        // Returning here keeps a successful result from being overwritten by the
                        // failure post below.
                        return@launch
                    }
                }
                // The failure model carries a false success flag, the HTTP status message, code 0
                // and all-false onboarding flags.
                _uploadData.postValue(OnBoardingResponseModel(false, response.message(), 0,
                    OnBoardingData(false, false, false, false)))
            } catch (e: Exception) {
                Log.e("register", "Error: ${e.message}")
                // Uses the exception message, or an empty string when it has none.
                _uploadData.postValue(OnBoardingResponseModel(false, e.message ?: "", 0,
                    OnBoardingData(false, false, false, false)))
            }
        }
    }
}
