/*
 * Sends a money request through the repository and routes the reply into one of three LiveData
 * streams: the full response on success, a flag for certain codes, and an error flag otherwise. A
 * screen calls requestMoney and observes the three public getters.
 */
package com.fenrevik.customer.hugoPayFull.ui.requestMoney

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrevik.customer.hugoPayFull.ui.home.repositories.PayFullTransactionsRepository
import com.fenrevik.customer.hugoPayFull.ui.home.requestModels.RequestMoneyRequestModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.RequestMoneyResponseModel
import kotlinx.coroutines.launch

class RequestConfirmationViewModel(private val transactionsRepository: PayFullTransactionsRepository) : ViewModel() {

    private val tag = RequestConfirmationViewModel::class.java.simpleName

    private val _successData = MutableLiveData<RequestMoneyResponseModel>()
    private val _errorData = MutableLiveData<Boolean>()
    private val _noHugoPayUser = MutableLiveData<Boolean>()

    fun requestMoney(request: RequestMoneyRequestModel) {
        viewModelScope.launch {
            try {
                val response = transactionsRepository.requestMoney(request)
                if (response.isSuccessful) {
                    response.body()?.let {
                        // The body's own code decides the outcome, not the HTTP status alone. An
                        // HTTP success with a null body posts nothing to any stream.
                        when (it.code) {
                            200 -> {
                                _successData.postValue(it)
                            }
                            // These three codes set noHugoPayUser instead of errorData, so an
                            // observer can handle them separately from other failures.
                            1000, 1018, 1019 -> {
                                _noHugoPayUser.postValue(true)
                            }
                            else -> _errorData.postValue(true)
                        }
                    }
                } else {
                    _errorData.postValue(true)
                }
            } catch (ex: Exception) {
                ex.message?.let { Log.e(tag, it) }
                // Any thrown exception, such as a network failure, ends in the same error flag as
                // a non-successful HTTP response.
                _errorData.postValue(true)
            }
        }
    }

    val successData: LiveData<RequestMoneyResponseModel>
        get() = _successData

    val errorData: LiveData<Boolean>
        get() = _errorData

    val noHugoPayUser: LiveData<Boolean>
        get() = _noHugoPayUser

}
