/*
 * Fetches one transaction's detail and exposes it as LiveData. getTransactionDetail launches a
 * coroutine and calls the repository with general headers. When the HTTP call succeeds and the
 * body code is 200, it parses the body's data into DetailResponseData and posts it. Exceptions are
 * logged, and any other outcome posts nothing.
 */
package com.fenrevik.customer.hugoPayFull.ui.qrPay.viewModels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.fenrevik.customer.hugoPayFull.ui.qrPay.QrPaymentRepository
import com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels.BaseQRResponse
import com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels.DetailResponseData
import com.fenrevik.customer.hugoPayFull.util.Headers
import kotlinx.coroutines.launch
import java.lang.reflect.Type

class QrDetailNoteViewModel(
     private val qrPaymentRepository: QrPaymentRepository
     ):ViewModel() {
    private val tag: String = QrDetailNoteViewModel::class.java.simpleName
    private val _detailData = MutableLiveData<DetailResponseData>()
    /**
     * Read-only view for observers; only this class posts values.
     */
    val detailData: LiveData<DetailResponseData>
        get() = _detailData

    private fun <T> parseResponseData(json: String, typeToken: Type): T {
        return GsonBuilder().create().fromJson(json, typeToken)
    }

    fun getTransactionDetail(transactionId: String){
        viewModelScope.launch {
            try {
                val response =qrPaymentRepository.getTransactionDetail(Headers.general(),transactionId)
                if (response.isSuccessful){
                    val body = response.body()
                    // A null body fails this check through the safe call, so nothing is posted.
                    if (body?.code == 200){
                        val typeToken = object : TypeToken<DetailResponseData>() {}.type
                        // The data is turned into a string and parsed again, so its toString must
                        // yield JSON.
                        val data: DetailResponseData = parseResponseData(body.data.toString(), typeToken)
                        _detailData.postValue(data)

                    }


                }
            }catch (e:Exception){
                // Exceptions with a null message are swallowed without a log line.
                e.message?.let { Log.e(tag, it) }
            }
        }

    }
}
