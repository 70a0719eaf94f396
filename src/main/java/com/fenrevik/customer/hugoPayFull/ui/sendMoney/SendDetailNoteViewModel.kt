/*
 * Fetches one transaction's detail by ID through the repository and publishes it to observers only
 * when both the HTTP response and the body's own code report success; every failure leaves the
 * observed value unchanged.
 */
package com.fenrevik.customer.hugoPayFull.ui.sendMoney

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrevik.customer.hugoPayFull.ui.home.repositories.PayFullTransactionsRepository
import com.fenrevik.customer.hugoPayFull.ui.model.TransactionDetailModel
import kotlinx.coroutines.launch

class SendDetailNoteViewModel(
    private val transactionsRepository: PayFullTransactionsRepository
) : ViewModel() {
    private val tag = SendDetailNoteViewModel::class.java.simpleName
    private val _successData = MutableLiveData<TransactionDetailModel>()
    val successData: LiveData<TransactionDetailModel> get() = _successData

    fun getTransactionDetail(hugoId: String) {
        // The coroutine is cancelled when the ViewModel is cleared, so a late response is dropped.
        viewModelScope.launch {
            try {
                val response = transactionsRepository.getTransactionDetail(hugoId)
                if (response.isSuccessful) {
                    response.body()?.let {
                        // A 200 HTTP response can still carry an error code in its body, so both
                        // are checked.
                        if(it.code == 200){
                            _successData.postValue(it)
                        }
                    }
                }
            } catch (e: Exception) {
                // Errors are only logged, and only when a message exists; observers get no failure
                // signal.
                e.message?.let { Log.e(tag, it)}
            }
        }
    }
}
