/*
 * Holds the email verification screen state and runs the repository calls that change it.
 * resendCode and verifyEmail each set Loading at once, then launch work that calls the repository
 * with the prefetched id and maps the result's error to a success or error state. Every change
 * goes through setState into one StateFlow that observers read, and resetState returns it to
 * Initial.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import analytics.Analytics
import prefetch2.PrefetchDataHolder
import analytics.email.EmailVerificationEvent
import com.bravirex.sdk_components.feature_data.email.data.repo.EmailVerificationRepository
import analytics.email.InputLockedEvent

internal class EmailVerificationVm(
    private val emailVerificationRepository: EmailVerificationRepository,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {

    private val stateFlow = MutableStateFlow<EmailVerificationState>(EmailVerificationState.Initial)
    /**
     * Read-only view, so writes can happen only through this class.
     */
    val state: StateFlow<EmailVerificationState> get() = stateFlow

    fun resetState() = setState(EmailVerificationState.Initial)

    fun resendCode(email:String) {
        setState(EmailVerificationState.Loading)
        // Runs off the main thread, and the job is cancelled with viewModelScope when the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            emailVerificationRepository.submitEmail(prefetchDataHolder.getPrefetchedId(), email).apply {
                // A non-null error ends in CodeResendError; otherwise the resend counts as
                // successful.
                error?.let { error ->
                    setState(EmailVerificationState.CodeResendError(error))
                } ?: run {
                    setState(EmailVerificationState.ResendSucceeded)
                }
            }
        }
    }

    fun verifyEmail(email: String, code: String) {
        setState(EmailVerificationState.Loading)
        viewModelScope.launch(Dispatchers.Default) {
            emailVerificationRepository.verifyEmail(prefetchDataHolder.getPrefetchedId(), email, code).apply {
                // An INPUT_LOCKED error is handled the same way as a successful verification
                if (error == null || error!!.type == MediaVerificationError.INPUT_LOCKED) {
                    // Tracked only when VerificationSucceeded is reported for an INPUT_LOCKED error.
                    if (error != null) Analytics.track(EmailVerificationEvent(InputLockedEvent()))
                    setState(EmailVerificationState.VerificationSucceeded)
                }else {
                    // Every error type other than INPUT_LOCKED is passed on unchanged for display.
                    setState(EmailVerificationState.EmailVerificationError(error!!))
                }
            }
        }
    }

    /**
     * Public, so other callers can push a state too; setting an object state equal to the current
     * one emits nothing, since StateFlow skips equal values.
     */
    fun setState(newState: EmailVerificationState) {
        stateFlow.value = newState
    }

    /**
     * The four object cases carry no data; the two error cases keep the repository's
     * VerificationError.
     */
    sealed class EmailVerificationState {
        object Initial : EmailVerificationState()
        object Loading : EmailVerificationState()
        object VerificationSucceeded : EmailVerificationState()
        object ResendSucceeded : EmailVerificationState()
        data class CodeResendError(val error: VerificationError) : EmailVerificationState()
        data class EmailVerificationError(val error: VerificationError) : EmailVerificationState()
    }


}
