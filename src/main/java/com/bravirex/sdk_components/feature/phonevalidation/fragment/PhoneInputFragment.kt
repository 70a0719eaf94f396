/*
 * Collects a phone number and its country for phone verification, then either sends it for an SMS
 * code or skips ahead. User input flows from the text field and buttons into the activity-scoped
 * PhoneInputVM, and the fragment redraws or navigates whenever that view model's state LiveData
 * emits. The view model's state is saved with the fragment's instance state and restored when the
 * view is created again. A starting country is filled in only when there is no restored or
 * existing state. Two launch flags decide whether the screen can be skipped and whether the SMS
 * code step is bypassed.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import analytics.Analytics
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import analytics.phone.PhoneVerificationEvent
import analytics.screen.ScreenEvent
import app.verification.events.SkippedEvent
import androidx.core.content.getSystemService
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.imaging.setOnSafeClickListener
import app.mapping.toErrorScreenInputData
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.bravirex.metamap_sdk.R
import app.ui.binding.PhoneInputBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import com.bravirex.sdk_components.widget.hideKeyboard
import navigation.MetamapDestination
import sdk.init.SdkModules
import viewbinding.viewBinding

internal class PhoneInputFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_phone_input) {

    /**
     * Passed as the screen identifier in every click analytics event sent from this fragment.
     */
    override val screenName: String =
        "phoneInput"
    /**
     * Read lazily from the arguments, so requireArguments throws on first use if the fragment was
     * created without an arguments bundle; controls whether the skip link is shown.
     */
    private val isOptional: Boolean by lazy {
        requireArguments().getBoolean(
            ARG_OPTIONAL
        )
    }
    /**
     * When true, the SMS code screen is bypassed and the flow moves straight to the next step once
     * a number is accepted or can no longer be sent.
     */
    private val skipOtpSms: Boolean by lazy {
        requireArguments().getBoolean(
            ARG_SKIP_OTP_SMS
        )
    }

    private val binding by viewBinding(PhoneInputBinding::bind)

    /**
     * Scoped to the host activity, so one instance and its state outlive this fragment's view and
     * are shared with other fragments of the activity that ask for it; the factory runs only when
     * that instance is first created.
     */
    private val phoneInputVm by activityViewModels<PhoneInputVM> {
        viewModelFactory {
            initializer {
                PhoneInputVM(
                    phoneVerificationRepo = SdkModules.getRepoModule().phoneVerificationRepo,
                    prefetchDataHolder = SdkModules.getToolsModule().prefetchDataHolder,
                    savedStateHandle = createSavedStateHandle(),
                )
            }
        }
    }
    private val countriesRepo by lazy { SdkModules.getToolsModule().countriesRepo }
    /**
     * A getter rather than a stored value, so the repository is looked up from the module each
     * time it is read.
     */
    private val phoneVerificationRepo: PhoneVerificationRepo
        get() = SdkModules.getRepoModule().phoneVerificationRepo

    companion object {

        private const val ARG_OPTIONAL = "ARG_OPTIONAL"
        private const val ARG_SKIP_OTP_SMS = "ARG_SKIP_OTP_SMS"

        /**
         * Packs both flags into the arguments bundle read by the lazy properties above and wraps
         * it in a navigation destination for this screen.
         */
        fun newInstance(
            isOptional: Boolean,
            skipOtpSms: Boolean,
        ): MetamapDestination {
            val args = Bundle().apply {
                putBoolean(ARG_OPTIONAL, isOptional)
                putBoolean(ARG_SKIP_OTP_SMS, skipOtpSms)
            }
            return MetamapDestination(R.id.toPhoneInput, args)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Runs on every save of instance state, pairing with restoreState in onViewCreated.
        phoneInputVm.saveState()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bundle means a first creation rather than a recreation, so the screen event is
        // tracked once and not again after a configuration change.
        if (savedInstanceState == null) {
            Analytics.track(PhoneVerificationEvent(ScreenEvent()))
        }
        setListeners()
        setUpObservers()

        // Observers are attached first, so a state restored or set here is rendered through the
        // same path as later updates.
        val isStateRestored = phoneInputVm.restoreState()
        val shouldPrefillState = phoneInputVm.getState().value == null
            || phoneInputVm.getState().value == PhoneInputVM.State.None
        // Prefills only on a fresh screen: an input that carries a country code the country
        // repository recognises wins, and otherwise the repository's current country is used; if
        // neither gives a country, nothing is set.
        if (!isStateRestored && shouldPrefillState) {
            val phoneInput = verificationVm.inputs.value
                .filter { it.inputData?.countryCode != null }
                .firstNotNullOfOrNull { countriesRepo.findCountry(it.inputData?.countryCode) }
                ?: phoneVerificationRepo.observeCountry().value
            if (phoneInput != null) phoneInputVm.updateCountry(phoneInput)
        }
    }

    /**
     * A null or empty counter value means no resend countdown is active; any text means sending
     * again is still locked.
     */
    private fun isCounterRunning(): Boolean {
        return !phoneInputVm.getCounter().value.isNullOrEmpty()
    }

    private fun openNextStep(selectedCountry: Country, phoneDigits: String) {
        if (skipOtpSms) {
            navigation.navigateNext()
        } else {
            val destination = SmsInputFragment.create(phoneDigits, selectedCountry)
            navigation.navigate(destination)
        }
    }

    private fun setListeners() {
        // Acts only in the PhoneInput state. With attempts used up it moves on without sending.
        // With no countdown running it submits. During a countdown it moves on only if the current
        // number was already sent; otherwise it shows the resend-locked error.
        binding.primaryButton.setOnSafeClickListener {
            Analytics.track(
                UserActionEvent(ClickedEvent(), screenName, "sendButton")
            )
            val inputState = phoneInputVm.getState().value as? PhoneInputVM.State.PhoneInput
            inputState ?: return@setOnSafeClickListener
            if (phoneInputVm.isAttemptsExhausted()) {
                openNextStep(inputState.selectedCountry, inputState.phoneDigits)
                return@setOnSafeClickListener
            }
            val isResendLocked = isCounterRunning()
            if (!isResendLocked) {
                phoneInputVm.submit()
            } else {
                if (phoneInputVm.isCurrentNumberSent()) {
                    openNextStep(inputState.selectedCountry, inputState.phoneDigits)
                } else {
                    binding.errorText.isVisible = true
                    binding.errorText.setText(R.string.metamap_email_error_resend_locked)
                }
            }
        }

        // The view model is asked to skip first; its SkipSuccess or SkipError state drives
        // navigation in the observer.
        binding.skipText.setOnSafeClickListener {
            phoneInputVm.skip()
            Analytics.track(
                UserActionEvent(ClickedEvent(), screenName, "skipButton")
            )
            Analytics.track(
                PhoneVerificationEvent(SkippedEvent()),
            )
        }

        // Opens the dial-code picker; the chosen country comes back through the shared view
        // model's state.
        binding.countryCodeText.setOnClickListener {
            navigation.navigate(SelectPhoneCodeFragment.newInstance())
        }

        binding.phoneEditText.setOnEditorActionListener { _, actionId, _ ->
            if (listOf(
                    KeyEvent.KEYCODE_ENTER,
                    EditorInfo.IME_ACTION_DONE,
                ).contains(actionId)
            ) {
                binding.focusCatcherView.requestFocus()
                val imm = requireContext().getSystemService<InputMethodManager>()
                imm?.hideSoftInputFromWindow(binding.focusCatcherView.windowToken, 0)
            }
            return@setOnEditorActionListener false
        }
        binding.phoneEditText.addTextChangedListener(object : TextWatcher {
            // Each edit clears the container's error flag and passes the raw text and cursor
            // position to the view model, which emits the PhoneInput state drawn by
            // renderPhoneInput.
            override fun afterTextChanged(s: Editable?) {
                binding.phoneContainer.error = false
                phoneInputVm.updatePhoneDigits(
                    givenPhoneDigits = s.toString(),
                    cursorPosition = binding.phoneEditText.selectionStart
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // On the Done action, hides the keyboard and runs the send button's click handler,
        // returning true so the action is consumed.
        binding.phoneEditText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(v)
                binding.primaryButton.performClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun renderPhoneInput(uiState: PhoneInputVM.State.PhoneInput) {
        val phoneDigits = uiState.phoneDigits
        val selectedCountry = uiState.selectedCountry
        val selection = uiState.selection
        val isSelectionInTheEnd = uiState.isSelectionInTheEnd

        binding.phoneEditText.setText(phoneDigits)
        // Clamps the cursor to the text: for digits "12345", a stored selection of 7 or an end
        // flag gives 5, while a selection of 3 with no end flag stays at 3.
        val finalSelection =
            if (selection > phoneDigits.length || isSelectionInTheEnd) phoneDigits.length else selection
        binding.phoneEditText.setSelection(finalSelection)
        // Shows the country code, two spaces, a plus sign and the dial code with a trailing space;
        // code AB with dial code 12 gives "AB  +12 ".
        binding.countryCodeText.text = "${selectedCountry.code}  +${selectedCountry.dialCode} "
    }

    private fun setUpObservers() {
        phoneInputVm.getState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is PhoneInputVM.State.PhoneInput -> {
                    showContent()
                    renderPhoneInput(state)
                }

                is PhoneInputVM.State.Loading -> {
                    // While a request runs, the button is made invisible so it keeps its space,
                    // the progress indicator replaces it and the skip link is removed.
                    binding.primaryProgress.isVisible = true
                    binding.primaryButton.isInvisible = true
                    binding.errorText.isInvisible = true
                    binding.skipText.isVisible = false
                }

                is PhoneInputVM.State.Error -> {
                    // Content is shown again but the error text is left as it is, so the message
                    // set below is not cleared.
                    showContent(resetError = false)
                    binding.phoneContainer.error = true
                    // The focus listener set here stays on the field after the error. Each later
                    // focus sends the current text and cursor to the view model again and opens
                    // the keyboard.
                    binding.phoneEditText.setOnFocusChangeListener { t, hasFocus ->
                        if (hasFocus) {
                            phoneInputVm.updatePhoneDigits(
                                givenPhoneDigits = binding.phoneEditText.text.toString(),
                                cursorPosition = binding.phoneEditText.selectionStart,
                            )
                            val imm = requireContext().getSystemService<InputMethodManager>()
                            imm?.showSoftInput(t, 0)
                        }
                    }
                    binding.errorText.apply {
                        setText(state.errorMessage)
                        isVisible = true
                    }
                }

                is PhoneInputVM.State.SmsSent -> {
                    // The sent number's country is passed back to the view model before leaving.
                    // The navigation choice matches openNextStep.
                    phoneInputVm.updateCountry(state.selectedCountry)
                    if (skipOtpSms) {
                        navigation.navigateNext()
                    } else {
                        val destination = SmsInputFragment.create(
                            phoneDigits = state.phoneDigits,
                            selectedCountry = state.selectedCountry,
                        )
                        navigation.navigate(destination)
                    }
                }

                is PhoneInputVM.State.AttemptsExhausted -> {
                    val destination =
                        AttemptsExhaustedFragment.create(AttemptsExhaustedFragment.Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED)
                    navigation.navigate(destination)
                }

                is PhoneInputVM.State.SkipSuccess -> {
                    // Both skip outcomes reset the shared view model before navigating. Its
                    // LiveData outlives this view, so the last skip state would otherwise reach
                    // the next observer again.
                    phoneInputVm.reset()
                    navigation.navigateNext()
                }

                is PhoneInputVM.State.SkipError -> {
                    phoneInputVm.reset()
                    // The error type from the skip failure is mapped to the generic error screen's
                    // input using the current context.
                    val destination = BaseErrorFragment.newInstance(
                        state.error.type.toErrorScreenInputData(
                            requireContext(),
                        ),
                    )
                    navigation.navigate(destination)
                }

                else -> Log.d("DefaultLogger", "PhoneInputVM State: $state")
            }
        }
    }

    /**
     * Restores the idle layout. The skip link is shown only for optional verification, and the
     * error text is hidden but keeps its space unless resetError is false.
     */
    private fun showContent(resetError: Boolean = true) = with(binding) {
        primaryButton.isVisible = true
        primaryProgress.isGone = true
        skipText.isVisible = isOptional
        if (resetError) errorText.isInvisible = true
    }
}
