/*
 * Drives SMS phone verification: sending a code, checking the entered code, and counting checks
 * against a limit of five. Calls write to the private `stateData`, and the public `liveState`
 * mirrors each value. When five or more checks have been made, the mirror replaces the value with
 * LockedState. `sendSms` resets the count when it succeeds, `verify` raises it after each server
 * reply, and `reset` returns to idle with a zero count. State changes go through `postValue`, so
 * observers see them on the main thread.
 */
package com.bravirex.sdk_components.feature.phonevalidation.vm

import androidx.annotation.StringRes
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources.StringResources
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import analytics.Analytics
import prefetch2.PrefetchDataHolder
import analytics.phone.AttemptsExhaustedEvent
import analytics.phone.CodeEnteredEvent
import analytics.phone.PhoneVerificationEvent

internal class SmsCodeInputVM(
    private val phoneVerificationRepo: PhoneVerificationRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    val maxAttempts = 5

    sealed class SmsState {
        object IdleState : SmsState()
        object LoadingState : SmsState()
        object ReadyState : SmsState()
        object LockedState : SmsState()
        object SuccessState : SmsState()
        data class Error(@StringRes val errorId: Int) : SmsState()
    }

    /**
     * Counts completed verification calls, whatever their result.
     */
    private var attempts = 0
    private val stateData = MutableLiveData<SmsState>()
    /**
     * Observers should use this, because it applies the attempt limit.
     */
    val liveState = MediatorLiveData<SmsState>()

    fun reset() {
        stateData.postValue(SmsState.IdleState)
        attempts = 0
    }

    /**
     * After two verify calls this gives 5 - 2 = 3.
     */
    val remainingAttempts: Int
        get() = maxAttempts - attempts

    private fun setState(state: SmsState) {
        // An identical state is not re-posted. Error is a data class, so a repeated error with the
        // same string id is also skipped.
        if (state != stateData.value) {
            stateData.postValue(state)
        }
    }

    init {
        stateData.postValue(SmsState.IdleState)
        liveState.addSource(stateData) { inputState ->
            liveState.postValue(
                when {
                    // The count is checked when the value is emitted. On the fifth check, attempts
                    // has just reached 5, so even a ReadyState reply shows as LockedState.
                    attempts >= maxAttempts -> SmsState.LockedState
                    else -> inputState
                }
            )
        }
    }

    fun sendSms(selectedCountry: Country, phoneDigits: String) {
        viewModelScope.launch {
            setState(SmsState.LoadingState)

            val result = phoneVerificationRepo.sendSms(
                token = prefetchDataHolder.getPrefetchedId(),
                country = selectedCountry,
                phone = phoneDigits
            )

            // An INPUT_LOCKED error counts as success here, and it also clears the attempt count.
            if (result.error != null && result.error?.type != MediaVerificationError.INPUT_LOCKED) {
                setState(SmsState.Error(StringResources.metamap_label_something_went_wrong))
            } else {
                attempts = 0
                setState(SmsState.SuccessState)
            }
        }
    }

    fun verify(
        code: String,
        phoneDigits: String,
        selectedCountry: Country,
    ) {
        // Codes of any length other than four are ignored without a state change or an analytics
        // event.
        val codeIsValid = code.length == 4

        if (!codeIsValid) {
            return
        }

        Analytics.track(PhoneVerificationEvent(CodeEnteredEvent()))

        setState(SmsState.LoadingState)

        viewModelScope.launch(Dispatchers.IO) {
            val result = phoneVerificationRepo.verifyPhoneNumber(
                token = prefetchDataHolder.getPrefetchedId(),
                code = code,
                country = selectedCountry,
                phone = phoneDigits
            )

            // The count rises before the state is set, so the lock check above already sees this
            // attempt.
            attempts++

            val inputState: SmsState = when (result.error?.type) {
                // ReadyState marks a check with no error, and INPUT_LOCKED is treated the same
                // way.
                null, MediaVerificationError.INPUT_LOCKED -> SmsState.ReadyState
                MediaVerificationError.PHONE_TOO_MANY_ATTEMPTS,
                MediaVerificationError.PHONE_TOO_MANY_RESENDS,
                MediaVerificationError.PHONE_NOT_ENOUGH_PARAMS,
                MediaVerificationError.PHONE_INVALID_PHONE_NUMBER -> {
                    Analytics.track(PhoneVerificationEvent(AttemptsExhaustedEvent(), codeRetriesCount = attempts))
                    SmsState.LockedState
                }

                // A server error locks input, but unlike the errors above it sends no analytics
                // event.
                MediaVerificationError.SERVER_ERROR -> {
                    SmsState.LockedState
                }

                else -> SmsState.Error(result.error!!.type.title)
            }

            setState(inputState)
        }
    }

}
