/*
 * Runs a two-entry PIN change and then submits the agreed PIN. setPin takes the first
 * four-character entry, switches the screen to the confirm layout, then compares the second entry
 * with the first and posts either a mismatch code or the validated PIN. That PIN is then passed to
 * updatePin, which emits Loading and then the repository result. State lives in firstPin and step,
 * so setPin calls must arrive in entry order.
 */
package com.fenrevik.customer.hugoPayFull.ui.updatePin.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.common.Loading
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.hugoPayFull.repository.SecuritySettingsRepository
import com.fenrevik.customer.hugoPayFull.util.ConstHugoPayFull.ERROR_DONT_MATCH_PIN
import com.fenrevik.customer.hugoPayFull.util.ConstHugoPayFull.ERROR_LENGTH_PIN
import com.fenrevik.customer.hugoPayFull.util.ConstHugoPayFull.STEP_1
import com.fenrevik.customer.hugoPayFull.util.ConstHugoPayFull.STEP_2
import com.fenrevik.customer.hugoPay.util.Encryption
import kotlinx.coroutines.Dispatchers

class UpdatePinHugoPayViewModel(
    private val mRepository: SecuritySettingsRepository
) : ViewModel() {
    private var firstPin: String = ""
    private var confirmedPin: String = ""
    /**
     * Starts at STEP_1 and moves to STEP_2 once; nothing shown moves it back, so every later
     * setPin call is compared against firstPin.
     */
    private var step = STEP_1

    val setEnterPinLayout: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val setConfirmPinLayout: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val errorCode: SingleLiveEvent<Int> = SingleLiveEvent()
    val pinValidated: SingleLiveEvent<String> = SingleLiveEvent()

    init {
        setEnterPinLayout.postValue(true)
    }

    fun setPin(pin: String) {
        // The length check runs before the step switch, so a three-character entry posts
        // ERROR_LENGTH_PIN and leaves step and firstPin unchanged.
        if (pin.length != 4) {
            errorCode.postValue(ERROR_LENGTH_PIN)
            return
        }

        when (step) {
            STEP_1 -> {
                firstPin = pin
                step = STEP_2
                setConfirmPinLayout.postValue(true)
            }

            STEP_2 -> {
                confirmedPin = pin

                if (firstPin != pin) {
                    errorCode.postValue(ERROR_DONT_MATCH_PIN)
                } else {
                    pinValidated.postValue(confirmedPin)
                }
            }
        }
    }
    fun updatePin(pin: String): LiveData<Result<Boolean>> = liveData(Dispatchers.IO) {
        emit(Loading)
        // Surrounding whitespace and every newline are stripped from the text form of the
        // Encryption.Encrypt result before it is sent to the repository.
        val hashPin = Encryption.Encrypt(pin).toString().trim().replace("\n", "")
        emit(mRepository.updatePin(hashPin))
    }
}
