/*
 * Fetches an error record for a given id through RegisterRepository and exposes it as read-only
 * LiveData. The call runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 * Only a successful response with a non-null body reaches readError; any other outcome leaves it
 * unchanged.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.ui.errors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrevik.customer.architecture.data.repositories.hugoPayFull.RegisterRepository
import com.fenrevik.customer.hugoPayFull.util.Headers
import com.fenrevik.customer.payment.models.GeneralResponseModel
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.launch

class GeneralErrorViewModel(private val repository: RegisterRepository): ViewModel(){

    /**
     * The mutable backing field is written only by this class. Observers see it through readError.
     */
    private val _readError: MutableLiveData<GeneralResponseModel> = MutableLiveData()
    val readError: LiveData<GeneralResponseModel>
        get() = _readError

    fun setReadError(param: String){
        viewModelScope.launch {
            try {
                val resource = repository.readError(Headers.general(), param)
                if (resource.isSuccessful) {
                    val model = resource.body()
                    if (model != null) {
                        // postValue hands the value to the main thread. If several values are
                        // posted before it runs, only the last one is delivered.
                        _readError.postValue(model)
                    }
                }
            }catch (e:Exception){
                // Exceptions are swallowed, so observers receive nothing. A null exception message
                // logs nothing.
                e.message?.logV("register")
            }
        }
    }
}
