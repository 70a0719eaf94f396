/*
 * Drives an email-entry step as one observable state. submit checks the address locally, then
 * either records an invalid-email analytics event or sends the address to the repository with the
 * prefetched id; skip sends a skip request the same way. Each network action first publishes
 * Loading, then turns the response's error field into a final state. Callers observe state and can
 * return it to Idle with reset.
 */
package com.bravirex.sdk_components.feature.email.email_submission

import dispatchers.DispatcherProvider
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import prefetch2.PrefetchDataHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.email.EmailVerificationEvent
import analytics.email.InvalidEmailEvent
import com.bravirex.sdk_components.feature_data.email.data.repo.EmailVerificationRepository
import app.imaging.isValidEmail

internal class EmailSubmissionVm(
    private val emailVerificationRepository: EmailVerificationRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Idle is the starting value; Success holds the string from response.data, not the text the
     * user typed.
     */
    sealed class State {
        object Idle : State()
        object Loading : State()
        object InvalidEmail : State()
        object Skipped : State()
        data class Success(val email: String) : State()
        internal data class Error(val error: VerificationError) : State()
    }

    private val _state = MutableStateFlow<State>(State.Idle)
    val state: StateFlow<State>
        get() = _state

    fun reset() {
        setState(State.Idle)
    }

    fun isValidEmail(email: String) = email.isValidEmail()

    /**
     * Invalid addresses never reach the repository; they only produce the analytics event and the
     * InvalidEmail state.
     */
    fun submit(email: String) {
        if (isValidEmail(email)) {
            submitEmail(email)
        } else {
            Analytics.track(EmailVerificationEvent(InvalidEmailEvent()))
            setState(State.InvalidEmail)
        }
    }

    fun skip() {
        setState(State.Loading)
        viewModelScope.launch(dispatcher.main()) {
            // Both skip and submitEmail read the prefetched id inside the coroutine, at the moment
            // the request is made.
            val response = emailVerificationRepository.skip(prefetchDataHolder.getPrefetchedId())
            // The response is mapped to a state on the io dispatcher, and setState then runs back
            // in the main-dispatcher coroutine.
            val state = withContext(dispatcher.io()) {
                val error = response.error
                // An INPUT_SKIPPED error still counts as a successful skip
                if (error == null || error.type == MediaVerificationError.INPUT_SKIPPED) {
                    State.Skipped
                } else {
                    State.Error(error)
                }
            }
            setState(state)
        }
    }

    fun submitEmail(email: String) {
        setState(State.Loading)
        viewModelScope.launch(dispatcher.main()) {
            val response = emailVerificationRepository.submitEmail(prefetchDataHolder.getPrefetchedId(), email)
            val state = withContext(dispatcher.io()) {
                val error = response.error
                // A null error counts as success; any non-null error, whatever its type, becomes
                // Error.
                if (error == null) {
                    State.Success(response.data!!)
                } else {
                    State.Error(error)
                }
            }
            setState(state)
        }
    }

    /**
     * StateFlow emits only when the new value differs by equality, so setting the same object
     * state twice, such as Loading, does not notify collectors again.
     */
    fun setState(newState: State) {
        _state.value = newState
    }

}
