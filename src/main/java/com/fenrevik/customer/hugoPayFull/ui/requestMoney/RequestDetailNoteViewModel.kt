/*
 * Fetches one request's detail through the repository on the view model's coroutine scope and
 * publishes it only when the response succeeds with a body code of 200.
 */
package com.fenrevik.customer.hugoPayFull.ui.requestMoney

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrevik.customer.hugoPayFull.ui.home.repositories.PayFullTransactionsRepository
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.RequestDetailModel
import kotlinx.coroutines.launch

class RequestDetailNoteViewModel(private val transactionsRepository: PayFullTransactionsRepository) :
    ViewModel() {
    private val tag = RequestDetailNoteViewModel::class.java.simpleName
    private val _successData = MutableLiveData<RequestDetailModel>()


    fun getRequestDetail(requestId: Int) {
        viewModelScope.launch {
            try {
                val response = transactionsRepository.getRequestDetail(requestId)
                if (response.isSuccessful) {
                    val result = response.body()
                    // A failed response, null body or any other code posts nothing, so observers
                    // keep their last value.
                    when (result?.code) {
                        200 -> {
                            _successData.postValue(result)
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures are only logged, and a null message is not logged at all.
                e.message?.let { Log.e(tag, it) }
            }
        }
    }

    /**
     * Read-only view of _successData for observers.
     */
    val successData: LiveData<RequestDetailModel> = _successData
}
