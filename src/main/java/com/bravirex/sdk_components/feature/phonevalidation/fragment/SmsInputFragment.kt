/*
 * Runs the SMS code entry screen of phone verification. It shows the masked number, sends each
 * complete code to SmsCodeInputVM and lets the user ask for a new SMS. The fragment-scoped
 * SmsCodeInputVM publishes SmsState through liveState, and setObservers turns each state into the
 * enabled and visible state of the pass code view, progress layout, resend link and error text.
 * The activity-scoped PhoneInputVM holds the resend countdown text and the attempts check, and is
 * saved and restored around recreation. Arguments are expected from create and read back lazily;
 * ReadyState logs the verified event and moves to the next destination.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import com.bravirex.sdk_components.widget.PassCodeView

import analytics.Analytics
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import viewbinding.ViewBindingDelegate
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM.SmsState
import com.bravirex.sdk_components.widget.hideKeyboard
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.ui.binding.PassCodeBinding
import sdk.init.SdkModules
import navigation.MetamapDestination
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import analytics.phone.PhoneVerificationEvent
import analytics.phone.ResendSmsEvent
import analytics.phone.SmsVerifiedEvent

internal class SmsInputFragment : BaseVerificationFragment(LayoutIds.metamap_fragment_sms_input) {

    override val screenName: String = "phoneInput"

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // A null bundle means a fresh start, so the code VM is reset only then; on recreation its
        // state is kept so the observers can re-render it.
        if (state == null) {
            smsCodeInputVM.reset()
        }
        // Pairs with saveState in onSaveInstanceState, so the shared phone VM gets back what it
        // stored before recreation.
        phoneInputVM.restoreState()
        binding.subtitleText.text =
            getString(StringResources.metamap_otp_verification_subtitle) + " " + getMaskedPhoneText()
        // Listeners and observers are attached on every view creation, because each new view has
        // its own widgets.
        setListeners()
        setObservers()
        binding.passCodeView.hideError()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        phoneInputVM.saveState()
    }

    /**
     * Keeps the toolbar so the state observer can hide the back image while loading. It stays null
     * until this runs, hence the safe call there.
     */
    override fun initToolbar(metamapToolbar: MetamapToolbar) {
        super.initToolbar(metamapToolbar)
        this.toolbar = metamapToolbar
    }

    /**
     * Any edit hides the previous error text. Only a complete code closes the keyboard and starts
     * verification with the number and country from the arguments.
     */
    private fun onCodeEntered(code: String, isComplete: Boolean) {
        binding.errorText.visibility = View.INVISIBLE
        if (isComplete) {
            hideKeyboard(binding.passCodeView)
            smsCodeInputVM.verify(code, phoneDigits, selectedCountry)
        }
    }

    private fun onResendClicked(v: View) {
        // When the shared VM reports no attempts left, the user goes to the exhausted screen and
        // no SMS is sent or tracked.
        if (phoneInputVM.isAttemptsExhausted()) {
            navigation.navigate(
                AttemptsExhaustedFragment.create(
                    AttemptsExhaustedFragment.Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED,
                )
            )
        } else {
            Analytics.track(PhoneVerificationEvent(ResendSmsEvent()))
            smsCodeInputVM.sendSms(selectedCountry, phoneDigits)
        }
    }

    /**
     * Restores the pass code view to an empty, enabled state. It also removes the click listener
     * that the Error branch adds to clear a wrong code.
     */
    private fun resetCodeInput() {
        binding.passCodeView.clearEnteredCode()
        binding.passCodeView.setOnClickListener(null)
        binding.passCodeView.isEnabled = true
        binding.passCodeView.isClickable = true
        binding.passCodeView.hideError()
    }

    private fun setListeners() {
        binding.passCodeView.onChangeListener = object : PassCodeView.OnChangeListener {
            override fun onCodeChanged(code: String, isCodeComplete: Boolean) = onCodeEntered(
                code, isCodeComplete
            )
        }
        binding.primaryLink.setOnClickListener { v: View -> onResendClicked(v) }
    }

    /**
     * Two sources drive the resend link: the SMS state below and the countdown observer after it.
     * Each branch sets only the views it needs, so views left untouched keep what the previous
     * state set.
     */
    private fun setObservers() {
        // The back image is hidden only while a request is in flight.
        smsCodeInputVM.liveState.observe(viewLifecycleOwner) { state: SmsState? ->

            toolbar?.setBackImageVisible(state != SmsState.LoadingState)

            when {
                state == null -> {
                    binding.progressLayout.visibility = View.INVISIBLE
                    binding.primaryLink.visibility = View.INVISIBLE
                    resetCodeInput()
                }

                state is SmsState.IdleState -> {
                    binding.progressLayout.visibility = View.INVISIBLE
                    binding.primaryLink.visibility = View.INVISIBLE
                    resetCodeInput()

                }

                state == SmsState.SuccessState -> {
                    binding.progressLayout.visibility = View.INVISIBLE
                    binding.primaryLink.visibility = View.INVISIBLE
                    resetCodeInput()
                    // Besides resetting the input like Idle, a success state also calls
                    // resetCounter on the shared phone VM.
                    phoneInputVM.resetCounter()
                }

                state == SmsState.LoadingState -> {
                    binding.passCodeView.isEnabled = false
                    binding.passCodeView.isEnabled = false
                    binding.passCodeView.isClickable = false
                    binding.passCodeView.hideError()
                    binding.progressLayout.visibility = View.VISIBLE
                    binding.primaryLink.visibility = View.INVISIBLE
                }

                state is SmsState.Error -> {
                    binding.progressLayout.visibility = View.INVISIBLE
                    binding.passCodeView.displayError()
                    binding.passCodeView.isEnabled = true
                    binding.passCodeView.isClickable = true
                    binding.passCodeView.setOnClickListener { resetCodeInput() }
                    binding.errorText.visibility = View.VISIBLE
                    // An empty countdown string means no timer is running, so the resend link is
                    // offered. Any other value is shown in the timer text and the link stays
                    // hidden, matching the counter observer below.
                    if (phoneInputVM.getCounter().value != "") {
                        binding.primaryLink.visibility = View.INVISIBLE
                        binding.resendTimerText.visibility = View.VISIBLE
                        binding.resendTimerText.text = String.format(
                            getString(StringResources.metamap_label_sms_check_resend_android),
                            phoneInputVM.getCounter().value
                        )
                    } else {
                        binding.primaryLink.visibility = View.VISIBLE
                        binding.resendTimerText.visibility = View.INVISIBLE
                    }
                    binding.errorText.visibility = View.VISIBLE
                    // The attempts-left message is used only when 1 ≤ remaining ≤ maxAttempts − 2.
                    // For example, with maxAttempts 5 the limit is 3: 2 remaining shows the count,
                    // while 4 or 0 remaining shows the state's own error string.
                    val maxUserNotifyThreshold = smsCodeInputVM.maxAttempts.minus(2)
                    val remainingAttempts = smsCodeInputVM.remainingAttempts
                    binding.errorText.text =
                        if (remainingAttempts in 1..maxUserNotifyThreshold)
                            String.format(
                                getString(StringResources.metamap_label_attempt_left),
                                smsCodeInputVM.remainingAttempts,
                            )
                        else
                            getString(state.errorId)
                }

                state is SmsState.ReadyState -> {
                    Analytics.track(PhoneVerificationEvent(SmsVerifiedEvent()))
                    navigation.navigateNext()
                }

                // In the locked state the input stays disabled and is not reset. The resend link
                // is shown regardless of the countdown.
                state is SmsState.LockedState -> {
                    binding.progressLayout.visibility = View.INVISIBLE
                    binding.passCodeView.displayError()
                    binding.passCodeView.isEnabled = false
                    binding.passCodeView.isClickable = false
                    binding.primaryLink.visibility = View.VISIBLE
                    binding.resendTimerText.visibility = View.INVISIBLE
                    binding.errorText.visibility = View.VISIBLE
                    binding.errorText.setText(StringResources.metamap_lable_no_attempt_left)

                }

                else -> {
                    //do nothing
                }
            }
        }

        // Updates as the shared countdown changes: the timer text while it is non-empty, and the
        // resend link once it is empty.
        phoneInputVM.getCounter().observe(viewLifecycleOwner) {
            if (it != "") {
                binding.primaryLink.visibility = View.INVISIBLE
                binding.resendTimerText.visibility = View.VISIBLE
                binding.resendTimerText.text = String.format(
                    getString(StringResources.metamap_label_sms_check_resend_android),
                    it
                )
            } else {
                binding.primaryLink.visibility = View.VISIBLE
                binding.resendTimerText.visibility = View.INVISIBLE
            }
        }
    }

    // Masks all but the last three digits of the phone number
    private fun getMaskedPhoneText(): String {
        // The counter rises once per kept digit and is compared with the length of the unfiltered
        // string. For "5551234567" (length 10), the first 7 digits become dots, giving +<dialCode>
        // ●●●●●●●567.
        var counter = 0
        return "+" + selectedCountry.dialCode + " " + phoneDigits.filter { it.isDigit() }
            .map { char ->
                if (counter++ < phoneDigits.length - 3) '●' else char
            }.joinToString("")
    }

    companion object {
        const val ARG_PHONE_DIGITS = "ARG_PHONE_DIGITS"
        const val ARG_COUNTRY = "ARG_COUNTRY"

        /**
         * This is the way to build this screen's arguments. selectedCountry below fails with a
         * null assertion if ARG_COUNTRY is missing.
         */
        fun create(
            phoneDigits: String,
            selectedCountry: Country,
        ): MetamapDestination {
            val args = Bundle().apply {
                putString(ARG_PHONE_DIGITS, phoneDigits)
                putParcelable(ARG_COUNTRY, selectedCountry)
            }
            return MetamapDestination(ViewIds.toSmsInput, args)
        }
    }

    /**
     * Binds to requireView, so it is usable only while the fragment has a view.
     */
    private val binding: PassCodeBinding by ViewBindingDelegate { fragment: Fragment ->
        PassCodeBinding.bind(fragment.requireView())
    }
    private var toolbar: MetamapToolbar? = null
    /**
     * Lazy and read from arguments, so it needs the arguments set by create. A missing entry
     * becomes an empty string.
     */
    private val phoneDigits by lazy {
        requireArguments().getString(ARG_PHONE_DIGITS, "")
    }
    private val selectedCountry by lazy {
        requireArguments().getParcelable<Country>(ARG_COUNTRY)!!
    }
    /**
     * Scoped to this fragment, so the code state, attempt counts and errors live only as long as
     * this screen.
     */
    private val smsCodeInputVM by viewModels<SmsCodeInputVM> {
        viewModelFactory {
            initializer {
                SmsCodeInputVM(
                    phoneVerificationRepo = SdkModules.getRepoModule().phoneVerificationRepo,
                    prefetchDataHolder = SdkModules.getToolsModule().prefetchDataHolder
                )
            }
        }
    }

    /**
     * Scoped to the activity, so the countdown and attempts check are shared with other fragments
     * of the same activity. The handle built by createSavedStateHandle backs saveState and
     * restoreState.
     */
    private val phoneInputVM by activityViewModels<PhoneInputVM> {
        viewModelFactory {
            initializer {
                PhoneInputVM(
                    phoneVerificationRepo = SdkModules.getRepoModule().phoneVerificationRepo,
                    prefetchDataHolder = SdkModules.getToolsModule().prefetchDataHolder,
                    savedStateHandle = createSavedStateHandle()
                )
            }
        }
    }

    private val appearanceData: AppearanceData by lazy {
        appearanceManager.appearanceData
    }
}
