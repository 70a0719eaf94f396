/*
 * Fetches the result of a QR payment by transaction id and exposes a single message string from
 * the response as LiveData. Callers invoke getSuccessData and observe successData.
 */
package com.fenrevik.customer.hugoPayFull.ui.qrPay.viewModels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrevik.customer.hugoPayFull.ui.model.SuccessPayDetail
import com.fenrevik.customer.hugoPayFull.ui.qrPay.QrPaymentRepository
import com.fenrevik.customer.hugoPayFull.util.Headers
import kotlinx.coroutines.launch

class QrSuccessViewModel(private val qrPaymentRepository: QrPaymentRepository): ViewModel() {

    private val tag = QrSuccessViewModel::class.java.simpleName
    private val _successData = MutableLiveData<String>()
    val successData:LiveData<String>
    get() = _successData


    fun getSuccessData(transactionId: String) {
        viewModelScope.launch {
            try {
                // This runs on viewModelScope, so the call is cancelled when the ViewModel is
                // cleared.
                val successPayRequest=qrPaymentRepository.qrTransactionSuccess(Headers.general(),transactionId,"CLIENT","SV")
                if (successPayRequest.isSuccessful){
                    successPayRequest.body().toString()
                    successPayRequest.body()?.let {
                        // Only the message at data[0].Total[2] is posted. If either list is too
                        // short, the index throws, the catch below only logs it, and successData
                        // keeps its previous value.
                        _successData.postValue(it.data[0].Total[2].message)
                    }
                }
            }catch (ex:Exception){
                ex.message?.let { Log.e(tag, it) }
            }
        }

    }
}
