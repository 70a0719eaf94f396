/*
 * Sends a money transfer through the repository on viewModelScope and reports the outcome on
 * exactly one of three LiveData streams: a shortened confirmation on success, a flag for codes
 * 1000, 1018 and 1019, or an error flag. Values are set with postValue and read by observers
 * through the read-only getters.
 */
package com.fenrevik.customer.hugoPayFull.ui.sendMoney

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrevik.customer.hugoPayFull.ui.home.repositories.PayFullTransactionsRepository
import com.fenrevik.customer.hugoPayFull.ui.home.requestModels.SendMoneyRequestModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.ConfirmationModel
import kotlinx.coroutines.launch

class SendConfirmationViewModel(private val transactionsRepository: PayFullTransactionsRepository) : ViewModel() {

    private val tag: String = SendConfirmationViewModel::class.java.simpleName

    private val _successData = MutableLiveData<ConfirmationModel>()
    private val _errorData = MutableLiveData<Boolean>()
    private val _noHugoPayUser = MutableLiveData<Boolean>()

    fun sendMoney(request: SendMoneyRequestModel) {
        viewModelScope.launch {
            try {
                val response = transactionsRepository.sendMoney(request)
                if (response.isSuccessful) {
                    // A successful response with a null body posts nothing, so no observer hears
                    // about this call.
                    response.body()?.let { model ->
                        when (model.code) {
                            // For a message like "Done! Sent 5 to Ana, thanks", indexOf("!") is 4,
                            // so the text starts at 6 and ends before the last comma, giving "Sent
                            // 5 to Ana". If there is no comma, the end index is -1 and substring
                            // throws, which the catch below reports as an error.
                            200 -> {
                                // Keep the text between "! " and the last comma of the message
                                val messageSmall = model.message.substring(
                                    model.message.indexOf("!") + 2,
                                    model.message.lastIndexOf(",")
                                )
                                _successData.postValue(ConfirmationModel(messageSmall, model.data.id))
                            }
                            // These three codes go to noHugoPayUser instead of errorData, so the
                            // screen can handle them separately.
                            1000, 1018, 1019 -> _noHugoPayUser.postValue(true)
                            else -> _errorData.postValue(true)
                        }
                    }
                } else {
                    _errorData.postValue(true)
                }
            } catch (e: Exception) {
                // The log line is written only when the exception has a message, but the error
                // flag is posted either way.
                e.message?.let { Log.e(tag, it) }
                _errorData.postValue(true)
            }
        }
    }

    val errorData: LiveData<Boolean>
        get() = _errorData
    val noHugoPayUser: LiveData<Boolean>
        get() = _noHugoPayUser
    val successData: LiveData<ConfirmationModel>
        get() = _successData
}
