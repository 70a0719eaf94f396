/*
 * Runs the QR payment flow for the UI: each public method launches a coroutine in viewModelScope,
 * calls the matching QrPaymentRepository method with Headers.general(), and publishes the outcome
 * through a read-only LiveData backed by a private MutableLiveData. Successful HTTP responses are
 * branched on the body's code field, and for verify, checkout and pay the body's data is
 * stringified and parsed by Gson into the target type. Failures surface through errorMessage:
 * "Timeout" for a non-successful HTTP response in verify, checkout and pay, and an empty string
 * whenever an exception is caught.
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
import com.fenrevik.customer.hugoPayFull.ui.qrPay.requestModels.PayQRRequestModel
import com.fenrevik.customer.hugoPayFull.ui.qrPay.requestModels.RejectQRRequestModel
import com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels.CardsListResponseModel
import com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels.CheckoutResponseData
import com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels.PayResponseData
import com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels.VerifyResponseData
import com.fenrevik.customer.hugoPayFull.util.Headers
import java.lang.reflect.Type
import kotlinx.coroutines.launch

class QrPaymentViewModel(private val qrPaymentRepository: QrPaymentRepository): ViewModel() {

    private val tag = QrPaymentViewModel::class.java.simpleName

    private val _cardsData = MutableLiveData<CardsListResponseModel>()
    val cardsData: LiveData<CardsListResponseModel> get() = _cardsData

    private val _verifyData = MutableLiveData<VerifyResponseData>()
    val verifyData: LiveData<VerifyResponseData> get() = _verifyData

    private val _checkoutData = MutableLiveData<CheckoutResponseData>()
    val checkoutData: LiveData<CheckoutResponseData> get() = _checkoutData

    private val _payData = MutableLiveData<PayResponseData>()
    val payData: LiveData<PayResponseData> get() = _payData

    /**
     * This flag and the three below are only ever posted true here and are never reset, so an
     * observer sees each as a one-way signal.
     */
    private val _rejectData = MutableLiveData<Boolean>()
    val rejectData: LiveData<Boolean> get() = _rejectData

    private val _expiredData = MutableLiveData<Boolean>()
    val expiredData: LiveData<Boolean> get() = _expiredData

    private val _lowFundsData = MutableLiveData<Boolean>()
    val lowFundsData: LiveData<Boolean> get() = _lowFundsData

    private val _errorData = MutableLiveData<Boolean>()
    val errorData: LiveData<Boolean> get() = _errorData

    /**
     * Two values are posted: "Timeout" for a non-successful HTTP response in verify, checkout and
     * pay, and "" from every catch block, which lets observers tell an HTTP failure from an
     * exception.
     */
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage


    /**
     * Only body code 2005 publishes verifyData; any other code, or a null body, posts nothing at
     * all.
     */
    fun verifyQRTransaction(clientId: String, user: String){
        viewModelScope.launch {
            try {
                val response = qrPaymentRepository.verifyQRTransaction(
                    headers = Headers.general(),
                    clientId = clientId,
                    user = user
                )
                if (response.isSuccessful){
                    when(response.body()?.code){
                        2005 -> {
                            // The anonymous TypeToken subclass keeps the generic type at runtime
                            // so Gson knows which class to build.
                            val type = object : TypeToken<VerifyResponseData>() {}.type
                            // If data is null, the safe call followed by toString() yields the
                            // string "null", which Gson parses to null, so null is posted.
                            val rawJsonData = response.body()?.data.toString()
                            val data = parseResponseData<VerifyResponseData>(rawJsonData, type)
                            _verifyData.postValue(data)
                        }
                    }
                } else _errorMessage.postValue("Timeout")
            } catch (e: Exception){
                // postValue is used because the coroutine may not be on the main thread; if
                // several posts happen before the main thread runs, only the last value is
                // delivered.
                e.message?.let { Log.e(tag, it) }
                _errorMessage.postValue("")
            }
        }
    }

    /**
     * The amount is sent as cashBack and chosenAccount as useCashBack; only body code 200
     * publishes checkoutData.
     */
    fun checkoutQRTransaction(
        country: String,
        amount: Float?,
        transactionId: String,
        chosenAccount: Boolean
    ) {
        viewModelScope.launch {
            try {
                val response = qrPaymentRepository.checkoutQRTransaction(
                    headers = Headers.general(),
                    country = country,
                    transactionId = transactionId,
                    cashBack = amount,
                    useCashBack = chosenAccount
                )
                if (response.isSuccessful){
                    when(response.body()?.code){
                        200 -> {
                            val type = object : TypeToken<CheckoutResponseData>() {}.type
                            val rawJsonData = response.body()?.data.toString()
                            val data = parseResponseData<CheckoutResponseData>(rawJsonData, type)
                            _checkoutData.postValue(data)
                        }
                    }
                } else _errorMessage.postValue("Timeout")
            } catch (e: Exception){
                e.message?.let { Log.e(tag, it) }
                _errorMessage.postValue("")
            }
        }
    }

    /**
     * Body code 200 posts true. A non-successful HTTP response or any other code posts nothing,
     * unlike verify, checkout and pay, which post "Timeout".
     */
    fun rejectTransaction(request: RejectQRRequestModel){
        viewModelScope.launch {
            try {
                val response = qrPaymentRepository.rejectTransaction(
                    headers = Headers.general(),
                    request = request
                )
                if (response.isSuccessful){
                    when(response.body()?.code){
                        200 -> {
                            _rejectData.postValue(true)
                        }
                    }
                }
            } catch (e: Exception){
                e.message?.let { Log.e(tag, it) }
                _errorMessage.postValue("")
            }
        }
    }

    /**
     * The whole response body is posted rather than a parsed data field, and only when its code is
     * 200.
     */
    fun getClientsCards(clientId: String){
        viewModelScope.launch {
            try {
                val response = qrPaymentRepository.getClientsCards(
                    headers = Headers.general(),
                    clientId = clientId
                )
                if (response.isSuccessful){
                    when(response.body()?.code){
                        200 -> {
                            _cardsData.postValue(response.body())
                        }
                    }
                }
            } catch (e: Exception){
                e.message?.let { Log.e(tag, it) }
                _errorMessage.postValue("")
            }
        }
    }

    /**
     * Handles every body code: 200 publishes the parsed payment, 2004 and 5002 raise their flags,
     * and any other non-null code raises errorData, so the screen always gets some signal once a
     * code is present.
     */
    fun payQRTransaction(request: PayQRRequestModel) {
        viewModelScope.launch {
            try {
                val response = qrPaymentRepository.payQRTransaction(
                    headers = Headers.general(),
                    request = request
                )
                if (response.isSuccessful){
                    when(response.body()?.code){
                        null -> Unit // No body: nothing to report
                        200 -> {
                            val type = object : TypeToken<PayResponseData>() {}.type
                            val rawJsonData = response.body()?.data.toString()
                            val data = parseResponseData<PayResponseData>(rawJsonData, type)
                            _payData.postValue(data)
                        }
                        2004 -> _expiredData.postValue(true) // Expired QR
                        5002 -> _lowFundsData.postValue(true) // Low funds
                        else -> _errorData.postValue(true)
                    }
                } else _errorMessage.postValue("Timeout")
            } catch (e: Exception){
                e.message?.let { Log.e(tag, it) }
                _errorMessage.postValue("")
            }
        }
    }

    /**
     * T is not checked against typeToken; each caller passes a matching pair such as
     * PayResponseData with its own TypeToken. A new Gson is built on every call. Malformed JSON
     * makes Gson throw, and the caller's catch block then posts "".
     */
    private fun<T> parseResponseData(rawJsonData: String, typeToken: Type): T {
        return GsonBuilder().create().fromJson(rawJsonData, typeToken)
    }

}
