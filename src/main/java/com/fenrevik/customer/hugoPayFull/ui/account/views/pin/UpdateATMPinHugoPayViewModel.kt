/*
 * Drives an ATM PIN change screen in three steps, held in step: enter a validation code, enter a
 * new 4-digit PIN, then confirm it. setPin routes each entry by step and signals the view through
 * one-shot events, while goToPin and resetPin move the flow into PIN entry. The network calls
 * (sendCodeValidation, callCodeValidation, updatePin) use the stored client id and return LiveData
 * that emits Loading and then a result.
 */
package com.fenrevik.customer.hugoPayFull.ui.account.views.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Loading
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.hugoPayFull.ui.account.network.response.AssignPinResponse
import com.fenrevik.customer.hugoPayFull.ui.account.network.response.SendCodeValidationResponse
import com.fenrevik.customer.hugoPayFull.ui.account.repository.PayFullManageAccountRepository
import com.fenrevik.customer.hugoPay.util.Encryption
import com.fenrevik.customer.managers.HugoUserManager

import kotlinx.coroutines.Dispatchers

class UpdateATMPinHugoPayViewModel(
        private val mRepository: PayFullManageAccountRepository,
        private val mUserManager: HugoUserManager
) : ViewModel() {
    private var firstPin: String = ""
    private var confirmedPin: String = ""
    /**
     * Step 1 is code entry, 2 the first PIN and 3 its confirmation; any other value makes setPin
     * do nothing after the length check.
     */
    var step = 1
    val setEnterCodeValidation = SingleLiveEvent<String>()
    val setEnterPinLayout = SingleLiveEvent<Boolean>()
    val setConfirmPinLayout = SingleLiveEvent<Boolean>()
    val errorCode = SingleLiveEvent<Int>()
    val pinValidated = SingleLiveEvent<Int>()
    val codeValidationValidated = SingleLiveEvent<String>()

    init {
        // Posts the stored phone, or an empty string when there is none, so the view opens on the
        // code-entry step.
        mUserManager.phone.also { setEnterCodeValidation.postValue(it ?: "") }
    }

    fun goToPin() {
        step = 2
        setEnterPinLayout.postValue(true)
    }

    fun resetPin() {
        firstPin = ""
        confirmedPin = ""
        // Returns to first-PIN entry without posting setEnterPinLayout, unlike goToPin.
        step = 2;
    }

    fun sendCodeValidation(pin: String): LiveData<Result<SendCodeValidationResponse>> = liveData(Dispatchers.IO) {
        try {
            // The entered value is encrypted and its newlines stripped before it is sent.
            val encryptedPin = Encryption.Encrypt(pin).toString().trim().replace("\n", "")
            emit(Loading)
            // clientId!! throws when it is null, and the catch below turns that into the generic
            // error.
            val response = mRepository.sendCodeValidation(mUserManager.clientId!!, encryptedPin)
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let { emit(Success(it)) }
                return@liveData
            }
            emit(Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur))))
        } catch (e: Exception) {
            emit(Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur))))
        }
    }

    fun setPin(pin: String) {
        // Error code 1 means the entry was not exactly 4 characters; this check runs before every
        // step.
        if(pin.length != 4){
            errorCode.postValue(1)
            return
        }
        when (step) {
            1 -> codeValidationValidated.postValue(pin)
            2 -> {
                firstPin = pin
                step = 3
                setConfirmPinLayout.postValue(true)
            }
            3 -> {
                confirmedPin = pin
                // Error code 2 means a mismatch; step stays 3, so the next entry is compared again
                // with the same first PIN.
                if (firstPin != confirmedPin) {
                    errorCode.postValue(2)
                    return
                }
                // toInt drops leading zeros, so "0123" is posted as 123.
                pinValidated.postValue(confirmedPin.toInt())
            }
            else -> {
            }
        }
    }

    fun callCodeValidation(): LiveData<Result<Boolean>> =
        liveData(Dispatchers.IO) {
            emit(Loading)
            // Unlike the other calls, this one has no try block, so a null clientId or a
            // repository exception is not turned into an Error result here.
            emit(mRepository.getCodeValidation(mUserManager.clientId!!))
        }

    fun updatePin(pin: Int): LiveData<Result<AssignPinResponse>> = liveData(Dispatchers.IO) {
        try {
            emit(Loading)
            val response = mRepository.updatePin(mUserManager.clientId!!,pin)
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let { emit(Success(it)) }
                return@liveData
            }
            emit(Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur))))
        } catch (e: Exception) {
            emit(Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur))))
        }
    }
}
