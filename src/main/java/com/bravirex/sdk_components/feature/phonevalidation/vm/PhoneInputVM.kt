/*
 * Drives a phone-number entry screen: it formats and validates typed digits, sends a verification
 * SMS through the repository, runs a one-minute resend countdown and handles skipping. Countries
 * from the repository flow and edits from the view both go through buildPhoneInputState, which
 * yields a PhoneInput state with formatted text and an adjusted cursor. submit checks that state
 * and the attempt count before sendSms, whose success records lastPhone, posts SmsSent and starts
 * resetCounter. Screen state and the countdown text are exposed as LiveData, and saveState and
 * restoreState keep them in the SavedStateHandle under matching keys.
 */
package com.bravirex.sdk_components.feature.phonevalidation.vm

import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.resources.StringResources
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import analytics.phone.PhoneVerificationEvent
import analytics.phone.SmsSentEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import prefetch2.PrefetchDataHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

internal class PhoneInputVM(
    private val phoneVerificationRepo: PhoneVerificationRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Length of the resend countdown. The first tick fires at once, so it shows just under this
     * value, e.g. 59,990 ms formats as 00:59.
     */
    private val counterDurationMs = 60000 // 1 minute
    /**
     * The running countdown channel is kept here so that a later resetCounter can cancel it before
     * starting a new one.
     */
    private var ticker: ReceiveChannel<Unit>? = null
    /**
     * Dial code followed by the digits-only number of the last SMS the repository accepted or
     * reported as locked. isCurrentNumberSent compares against it.
     */
    private var lastPhone: String = ""
    /**
     * postValue applies the value on the main thread later, so value can still be null right after
     * construction.
     */
    private val state: MutableLiveData<State> = MutableLiveData<State>().also { it.postValue(State.None) }
    private val counter: MutableLiveData<String?> = MutableLiveData()
    /**
     * UTC makes Date(ms) format as an elapsed duration rather than a local clock time, e.g. 65,000
     * ms formats as 01:05.
     */
    private val timeFormat = SimpleDateFormat("mm:ss").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }


    /**
     * Null countries are skipped. Each non-null one rebuilds the input state for that country.
     */
    init {
        viewModelScope.launch {
            phoneVerificationRepo.observeCountry().collect { country ->
                country?.let {
                    updateCountry(it)
                }
            }
        }
    }

    fun getState() = state

    fun getCounter(): LiveData<String?> = counter

    fun isAttemptsExhausted(): Boolean {
        // Submitting is refused once the repository's repeat count reaches 3.
        return phoneVerificationRepo.repeatCount >= 3
    }

    fun getTicker() = ticker

    /**
     * The number is rebuilt the same way sendSms builds lastPhone, e.g. dial code 44 and "7911
     * 123456" give "447911123456".
     */
    fun isCurrentNumberSent() = when (val stateValue = getState().value) {
        is State.PhoneInput -> lastPhone == stateValue.selectedCountry.dialCode.toString() + stateValue.phoneDigits.filter { it.isDigit() }
        is State.SmsSent -> lastPhone == stateValue.selectedCountry.dialCode.toString() + stateValue.phoneDigits.filter { it.isDigit() }
        else -> false
    }

    /**
     * The expiry is fixed when this is called. The old ticker is cancelled first so that two loops
     * never post to counter. Posting "" on expiry and cancelling the channel ends consumeEach.
     */
    fun resetCounter() {
        val expiredTime = System.currentTimeMillis() + counterDurationMs
        viewModelScope.launch {
            getTicker()?.cancel()
            val ticker = kotlinx.coroutines.channels.ticker(delayMillis = 1000, initialDelayMillis = 0)
            setTicker(ticker)
            getTicker()?.consumeEach {
                val countInMills = expiredTime - System.currentTimeMillis()
                if (countInMills > 0) {
                    counter.postValue(timeFormat.format(Date(countInMills)))
                } else {
                    getTicker()?.cancel()
                    counter.postValue("")
                }
            }
        }
    }

    /**
     * Returns true only when a saved State was found. The countdown text is restored separately,
     * and both values arrive through postValue.
     */
    fun restoreState(): Boolean {
        var result = false
        savedStateHandle.get<State>("saved_state_key")?.let { state ->
            this.state.postValue(state)
            result = true
        }
        savedStateHandle.get<String>("saved_counter_key")?.let { counter ->
            this.counter.postValue(counter)
        }
        return result
    }

    /**
     * State is Parcelable, so the SavedStateHandle can hold it. The keys must match the ones
     * restoreState reads.
     */
    fun saveState() {
        savedStateHandle.set("saved_state_key", state.value)
        savedStateHandle.set("saved_counter_key", counter.value)
    }

    fun setTicker(ticker: ReceiveChannel<Unit>?) {
        this.ticker = ticker
    }

    /**
     * Loading is set synchronously, so this must run on the main thread. The network call runs on
     * IO and posts its result back. An INPUT_SKIPPED error counts as a successful skip.
     */
    fun skip() {
        state.value = State.Loading
        viewModelScope.launch(Dispatchers.IO) {
            val res = phoneVerificationRepo.skip(prefetchDataHolder.getPrefetchedId())

            val resultState = when (val error = res.error) {
                null -> State.SkipSuccess
                else -> if (error.type == MediaVerificationError.INPUT_SKIPPED) {
                    State.SkipSuccess
                } else {
                    State.SkipError(error)
                }
            }

            state.postValue(resultState)
        }

    }

    fun reset() {
        state.value = State.None
    }

    /**
     * Only a PhoneInput state can be submitted, and any other state resets to None. The format
     * check runs before the attempt check, so an invalid number shows Error even when attempts are
     * exhausted.
     */
    fun submit() {
        val stateValue = getState().value
        if (stateValue !is State.PhoneInput) {
            postState(State.None)
            return
        }

        fun validate(): Boolean {
            if (stateValue.isValid) {
                return true
            }
            postState(State.Error(stateValue.selectedCountry, stateValue.phoneDigits, StringResources.metamap_error_invalid_phone_number))
            return false
        }

        fun validateAttemptsCount(): Boolean {
            if (isAttemptsExhausted()) {
                postState(State.AttemptsExhausted)
                return false
            }
            return true
        }

        if (validate() && validateAttemptsCount()) {
            sendSms(stateValue.selectedCountry, stateValue.phoneDigits)
        }
    }

    /**
     * Success and INPUT_LOCKED both lead to SmsSent with digits only and restart the countdown.
     * PHONE_RISK leads to SkipSuccess. Any other error shows the invalid-number message with the
     * digits as typed.
     */
    private fun sendSms(country: Country, digits: String) {
        viewModelScope.launch {
            postState(State.Loading)
            val res = phoneVerificationRepo.sendSms(prefetchDataHolder.getPrefetchedId(), country, digits)

            when (val error = res.error) {
                null -> {
                    val plainPhoneNumber = digits.filter { it.isDigit() }
                    lastPhone = country.dialCode.toString() + plainPhoneNumber
                    postState(State.SmsSent(country, plainPhoneNumber))
                    resetCounter()
                }
                else -> when {
                    error.type == MediaVerificationError.INPUT_LOCKED -> {
                        val plainPhoneNumber = digits.filter { it.isDigit() }
                        lastPhone = country.dialCode.toString() + plainPhoneNumber
                        postState(State.SmsSent(country, plainPhoneNumber))
                        resetCounter()
                    }
                    error.type == MediaVerificationError.PHONE_RISK -> {
                        state.postValue(State.SkipSuccess)
                    }
                    else -> {
                        postState(State.Error(country, digits, StringResources.metamap_error_invalid_phone_number))
                    }
                }
            }
        }
        // This line is outside launch, so the event is tracked when the request starts, before its
        // result is known.
        Analytics.track(PhoneVerificationEvent(SmsSentEvent(), countryCode = country.code))
    }

    /**
     * Digits typed in PhoneInput or SmsSent are kept and reformatted for the new country. From any
     * other state the input starts empty.
     */
    fun updateCountry(givenCountry: Country, cursorPosition: Int = 0) {
        when (val stateValue = getState().value) {
            is State.PhoneInput -> postState(buildPhoneInputState(givenCountry, stateValue.phoneDigits, cursorPosition))
            is State.SmsSent -> postState(buildPhoneInputState(givenCountry, stateValue.phoneDigits, cursorPosition))
            else -> postState(buildPhoneInputState(givenCountry, "", cursorPosition))
        }
    }

    /**
     * An Error state returns to input on the next edit. Setting the same text again in PhoneInput
     * posts nothing, and any other state only logs.
     */
    fun updatePhoneDigits(givenPhoneDigits: String, cursorPosition: Int) {
        when (val stateValue = getState().value) {
            is State.Error -> state.postValue(buildPhoneInputState(stateValue.selectedCountry, givenPhoneDigits, cursorPosition))
            is State.PhoneInput -> {
                if (stateValue.phoneDigits != givenPhoneDigits) {
                    state.postValue(buildPhoneInputState(stateValue.selectedCountry, givenPhoneDigits, cursorPosition))
                }
            }
            else -> {
                Log.d("DefaultLogger", "PhoneVm State: $stateValue")
            }
        }
    }

    /**
     * Skips a post when the value equals the current one. Data-class states compare by content.
     * The comparison is made against state.value, which does not yet include posts still pending.
     */
    private fun postState(value: State) {
        if (value != state.value) {
            state.postValue(value)
        }
    }

    /**
     * Strips everything but digits, formats the result for the country's region and removes the
     * "+dialCode" prefix. The text is valid only if nothing but digits, spaces, parentheses and
     * dashes remain. If anything here throws, the raw text is kept, its cursor is left unchanged
     * and it is marked invalid.
     */
    private fun buildPhoneInputState(country: Country, phoneDigits: String, cursorPosition: Int) = try {
        val numbersOnly = phoneDigits.filter { it.isDigit() }
        val formatted = PhoneNumberUtils.formatNumber(numbersOnly, country.code).removePrefix("+${country.dialCode}")
        val selection = computeCursorPosition(phoneDigits, formatted, cursorPosition)
        val isValid = formatted.all { it.isDigit() || it in " ()-" }
        // isSelectionInTheEnd is measured against the unformatted text's length.
        State.PhoneInput(country, formatted, selection, isValid, isSelectionInTheEnd = cursorPosition == phoneDigits.length)
    } catch (ignored: Exception) {
        State.PhoneInput(country, phoneDigits, cursorPosition, false, isSelectionInTheEnd = cursorPosition == phoneDigits.length)
    }

    /**
     * Collects the digits that sit before the cursor in the original text, then walks the
     * formatted text until all of them are matched. For "7911" with cursor 2 the digits are "79":
     * against "7 911" the walk matches '7' at 0, passes ' ', and matches '9' at 2, so it returns
     * 3. A cursor at 0 returns 0.
     */
    private fun computeCursorPosition(text: String, formatedText: String, cursorPosition: Int): Int {
        // Indexes past the end of the text, and non-digits, add nothing, so an out-of-range cursor
        // is tolerated.
        var digits = (0 until cursorPosition).map { index -> if (text.length > index && text[index].isDigit()) text[index] else "" }.joinToString(separator = "")
        var result = 0
        for (i in formatedText.indices) {
            if (digits.isEmpty()) break
            result = i + 1
            if (digits.first() == formatedText[i]) {
                digits = digits.drop(1)
            }
        }
        return result
    }

    /**
     * Every state is Parcelable so that saveState can store it. PhoneInput.phoneDigits holds
     * formatted text without the dial code, while SmsSent holds digits only.
     */
    sealed class State : Parcelable {
        @Parcelize
        object None : State()

        @Parcelize
        object Loading : State()

        @Parcelize
        data class SkipError(val error: VerificationError) : State()

        @Parcelize
        object SkipSuccess : State()

        @Parcelize
        object AttemptsExhausted : State()

        @Parcelize
        data class Error(val selectedCountry: Country, val phoneDigits: String, val errorMessage: Int) : State()

        @Parcelize
        data class PhoneInput(val selectedCountry: Country, val phoneDigits: String, val selection: Int, val isValid: Boolean, val isSelectionInTheEnd: Boolean) : State()

        @Parcelize
        data class SmsSent(val selectedCountry: Country, val phoneDigits: String) : State()
    }
}
