/*
 * Runs an email one-time-code screen. It reads the email from its arguments, collects states from
 * a view model scoped to this fragment, and shows each state on the pass-code view, error text,
 * progress layout and resend link. Counters for wrong codes, resends and cool-down live in a view
 * model shared across the activity, so they outlive this fragment. The fragment's own model sends
 * the verify and resend requests. Entering a full code calls verifyEmail, and the resulting error
 * states update the shared counters before the screen shows an inline error, locks input or
 * navigates away.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import com.bravirex.sdk_components.widget.PassCodeView
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import analytics.Analytics
import viewbinding.viewBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.widget.hideKeyboard
import app.ui.binding.PassCodeBinding
import analytics.email.EmailVerificationEvent
import analytics.email.MaxAttemptsEvent
import analytics.email.CodeEnteredEvent
import analytics.email.ResendEvent
import app.mapping.toErrorScreenInputData
import sdk.init.SdkModules
import navigation.MetamapDestination
import app.resources.ColorRes
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import shared.EmailSharedStateVm
import app.imaging.setOnSafeClickListener

/**
 * Comes from the layout passed to the base class. The screen is reached through the destination
 * built by create, whose arguments supply the email and seed the shared model.
 */
internal class EmailVerificationFragment :
    BaseVerificationFragment(LayoutIds.metamap_fragment_email_verification) {

    companion object {
        const val ARG_EMAIL = "ARG_EMAIL"
        const val ARG_COOL_DOWN = "ARG_COOL_DOWN"
        private const val KEY_WRONG_CODE_COUNTED = "KEY_WRONG_CODE_COUNTED"

        /**
         * Packs the email, attempt limit and cool-down into one Bundle. The same Bundle later
         * becomes the SavedStateHandle of EmailSharedStateVm, so these keys are what the shared
         * model reads.
         */
        fun create(
            email: String,
            attemptLimit: Int,
            coolDown: Int
        ) = MetamapDestination(
            actionId = ViewIds.toEmailVerification,
            args = Bundle().apply {
                putString(ARG_EMAIL, email)
                putInt("ARG_ATTEMPT_LIMIT", attemptLimit)
                putInt(ARG_COOL_DOWN, coolDown)
            }
        )
    }

    private val binding by viewBinding(PassCodeBinding::bind)
    /**
     * The non-null assertion throws if the fragment was opened without ARG_EMAIL, so it must be
     * opened through create or an equivalent Bundle.
     */
    private val email by lazy { requireArguments().getString(ARG_EMAIL)!! }

    // Whether the wrong-code result currently held in the state has already been counted.
    private var wrongCodeCounted = false

    /**
     * Scoped to the activity, so wrong-code, resend and cool-down bookkeeping is shared with other
     * fragments of that activity. The initializer runs only when the activity has no instance yet,
     * so later arguments do not reseed it.
     */
    private val emailSharedVm: EmailSharedStateVm by activityViewModels {
        viewModelFactory {
            initializer {
                EmailSharedStateVm(SavedStateHandle.createHandle(null, requireArguments()))
            }
        }
    }

    /**
     * Scoped to this fragment and built from SDK-wide modules. It owns the verify and resend
     * requests and the state flow that observeState renders.
     */
    private val emailVerificationVm: EmailVerificationVm by viewModels {
        viewModelFactory {
            initializer {
                EmailVerificationVm(
                    emailVerificationRepository = SdkModules.getRepoModule().defaultEmailVerificationRepository,
                    prefetchDataHolder = SdkModules.getToolsModule().prefetchDataHolder
                )
            }
        }
    }

    override val screenName: String
        get() = "EmailVerification"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the flag so that a wrong-code state delivered again after recreation is not
        // charged to the shared counter a second time.
        savedInstanceState?.let { wrongCodeCounted = it.getBoolean(KEY_WRONG_CODE_COUNTED) }
        setupPassCodeListener()
        showSubtitle()
        observeState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_WRONG_CODE_COUNTED, wrongCodeCounted)
    }

    private fun observeState() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            emailVerificationVm.state.collect { state ->

                when (state) {
                    is EmailVerificationVm.EmailVerificationState.Initial -> {
                        // Initial has no request outcome to show, so the input and resend area are
                        // re-rendered from the shared counters alone.
                        retryVerification()
                    }

                    is EmailVerificationVm.EmailVerificationState.Loading -> showLoading()

                    is EmailVerificationVm.EmailVerificationState.ResendSucceeded -> {
                        onResendCompleted()
                    }

                    is EmailVerificationVm.EmailVerificationState.VerificationSucceeded -> {
                        navigateToNextStep()
                    }


                    is EmailVerificationVm.EmailVerificationState.CodeResendError -> {
                        // Resend failures go to handleError, which never touches the attempt
                        // counters, unlike verification failures.
                        handleError(state.error.type)
                    }

                    is EmailVerificationVm.EmailVerificationState.EmailVerificationError -> {
                        handleVerificationError(
                            error = state.error.type
                        )
                    }
                }
            }
        }
    }

    private fun showLoading() {
        // Input is blocked while a request is in flight. The resend link is hidden so a second
        // request cannot start.
        binding.passCodeView.setEnabled(false)
        binding.passCodeView.setClickable(false)

        resetPassCode()
        binding.errorText.visibility = View.INVISIBLE
        binding.progressLayout.isVisible = true
        binding.primaryLink.visibility = View.INVISIBLE
    }

    /**
     * Called on every edit, so any keystroke clears the previous error. Only a complete code is
     * submitted.
     */
    private fun onPassCodeChange(code: String, completed: Boolean) {
        binding.errorText.visibility = View.INVISIBLE
        resetPassCode()
        binding.passCodeView.setOnClickListener(null)
        if (!completed) return
        binding.passCodeView.hideKeyboard()
        // A new submission starts a new result, so the next wrong-code error may be counted again.
        wrongCodeCounted = false
        emailVerificationVm.verifyEmail(email, code)
        Analytics.track(EmailVerificationEvent(CodeEnteredEvent()))
    }

    private fun navigateToNextStep() {
        navigation.navigateNext()
    }

    private fun handleVerificationError(error: MediaVerificationError) {
        when (error) {
            MediaVerificationError.EMAIL_WRONG_CONFIRMATION_CODE -> {
                // The guard makes sure one wrong-code state is counted at most once, even if it is
                // rendered more than once.
                if (!wrongCodeCounted) {
                    emailSharedVm.onWrongCode()
                    wrongCodeCounted = true
                }
                showWrongCodeError()
            }

            // The server reports the code attempts as used up. This branch applies the same rule
            // as showWrongCodeError: with no resends left the flow ends on the exhausted screen,
            // otherwise input is locked until a resend.
            MediaVerificationError.EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS -> {
                emailSharedVm.onTooManyCodeAttempts()

                if (emailSharedVm.isResendsExhausted()) {
                    navigation.navigate(
                        AttemptsExhaustedFragment.create(AttemptsExhaustedFragment.Error.EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED)
                    )
                } else {
                    lockAfterTooManyAttempts()
                }
            }

            MediaVerificationError.EMAIL_TOO_MANY_RESENDS -> {
                // Records the resend limit in the shared model before showing the error, so
                // showResend inside showError already sees resends as exhausted.
                emailSharedVm.onTooManyResends()
                showError(error)
            }

            else -> {
                // Any other verification error leaves the screen for the generic error page built
                // from the error's mapped input data.
                emailVerificationVm.resetState()
                navigation.navigate(BaseErrorFragment.newInstance(error.toErrorScreenInputData(requireContext())))
            }

        }
    }

    private fun handleError(error: MediaVerificationError) {
        // Resets the state in both branches. An OTHER error only shows a toast and the user stays
        // on this screen.
        emailVerificationVm.resetState()

        if (error == MediaVerificationError.OTHER) {
            Toast.makeText(
                requireContext(),
                getString(StringResources.metamap_label_something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            navigation.navigate(BaseErrorFragment.newInstance(error.toErrorScreenInputData(requireContext())))
        }
    }

    private fun onResendCompleted() {
        // The shared model is told about the successful resend before the state is reset.
        emailSharedVm.onResendSuccess()
        emailVerificationVm.resetState()
    }

    private fun retryVerification() {
        // When the shared model says no code attempts are left, as after a recreation following
        // the last wrong code, the screen is shown locked instead of ready for input.
        if (emailSharedVm.isNoCodeAttemptsLeft()) {
            lockAfterTooManyAttempts()
        } else {
            disablePassCodeInput()
            binding.errorText.visibility = View.INVISIBLE
            binding.progressLayout.visibility = View.INVISIBLE
            showResend()
        }
    }

    /**
     * Has three outcomes. With resends exhausted, the link is hidden and a message is shown. With
     * the cool-down over, the link is shown. Otherwise a countdown runs and calls this method
     * again when it ends.
     */
    private fun showResend() {
        binding.resendTimerText.visibility = View.INVISIBLE

        if (emailSharedVm.isResendsExhausted()) {
            binding.primaryLink.visibility = View.INVISIBLE
            // An error text that is already visible, such as the too-many-attempts message, is
            // kept rather than replaced.
            if (binding.errorText.visibility != View.VISIBLE) {
                binding.errorText.isVisible = true

                // Red text means no resends remain. The other exhausted case shows a green
                // OTP-success message and records in the shared model that it was shown.
                if (emailSharedVm.isNoResendAttemptsLeft()) {
                    binding.errorText.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            ColorRes.metamap_color_red,
                            null
                        )
                    )
                    binding.errorText.text =
                        getString(StringResources.metamap_error_description_too_many_resends)
                } else {
                    emailSharedVm.setOtpSuccessShown(true)
                    binding.errorText.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            ColorRes.metamap_green_text,
                            null
                        )
                    )
                    binding.errorText.text = getString(StringResources.metamap_label_otp_success)
                }
            }
        } else {

            if (emailSharedVm.isCoolDownEnded()) {
                // The link stays hidden while the progress layout is up, but the click handler is
                // still attached.
                if (!binding.progressLayout.isVisible) {
                    binding.primaryLink.isVisible = true
                }

                binding.primaryLink.setOnSafeClickListener {
                    Analytics.track(EmailVerificationEvent(ResendEvent()))
                    // Each tap requests a new code for the same email. The result comes back as
                    // ResendSucceeded or CodeResendError.
                    emailVerificationVm.resendCode(email)
                }
            } else {
                binding.primaryLink.visibility = View.INVISIBLE
                binding.resendTimerText.isVisible = true

                // Runs only while the view is at least started. onFinish re-renders only if the
                // timer text is still visible, so a render that has already replaced the timer is
                // not overwritten.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    trackCoolDown(
                        untilMillis = emailSharedVm.getResendCoolDownEndAt(),
                        onTick = {
                            binding.resendTimerText.text = String.format(
                                getString(StringResources.metamap_label_sms_check_resend_android),
                                it
                            )
                        },
                        onFinish = {
                            if (binding.resendTimerText.isVisible) {
                                showResend()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Disables the pass-code view, so no new code can be submitted until a render re-enables it.
     */
    private fun lockAfterTooManyAttempts() {
        binding.passCodeView.setEnabled(false)
        binding.passCodeView.setClickable(false)
        showError(
            MediaVerificationError.EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS
        )
        // Reports the configured attempt limit as the retry count, since all attempts are used at
        // this point.
        Analytics.track(EmailVerificationEvent(MaxAttemptsEvent(), codeRetriesCount = emailSharedVm.attemptLimit))
    }

    private fun showWrongCodeError() {
        // With no code attempts left and no resends left, the user is sent to the exhausted
        // screen. With resends left, input is only locked.
        if (emailSharedVm.isNoCodeAttemptsLeft()) {
            if (emailSharedVm.isResendsExhausted()) {
                navigation.navigate(
                    AttemptsExhaustedFragment.create(AttemptsExhaustedFragment.Error.EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED)
                )
            } else {
                lockAfterTooManyAttempts()
            }
        } else {
            binding.passCodeView.setEnabled(true)
            binding.passCodeView.setClickable(true)
            // After a wrong code, tapping the pass-code view re-runs retryVerification, which
            // clears the entered code and hides the error.
            binding.passCodeView.setOnClickListener {
                retryVerification()
            }

            val error = MediaVerificationError.EMAIL_WRONG_CONFIRMATION_CODE
            var errorText = getString(error.subtitle)

            // With a limit of 1 the error's own subtitle is shown. With a larger limit, such as 3,
            // the text shows the remaining count taken from the shared model instead.
            if (emailSharedVm.attemptLimit > 1) {
                errorText = String.format(
                    getString(StringResources.metamap_label_attempt_left),
                    emailSharedVm.remainingCodeAttempts
                )
            }

            showError(error = error, subtitle = errorText)
        }
    }


    /**
     * The subtitle falls back to the error's own string. Every error display ends by refreshing
     * the resend area.
     */
    private fun showError(error: MediaVerificationError, subtitle: String? = null) {
        binding.passCodeView.displayError()
        binding.errorText.isVisible = true
        binding.errorText.text = subtitle ?: getString(error.subtitle)
        binding.progressLayout.visibility = View.INVISIBLE
        showResend()
    }

    /**
     * Leaves the view enabled and clickable with an empty code, ready for new input.
     */
    private fun disablePassCodeInput() {
        binding.passCodeView.clearEnteredCode()
        binding.passCodeView.setOnClickListener(null)
        binding.passCodeView.setEnabled(true)
        binding.passCodeView.setClickable(true)
        resetPassCode()
    }

    private fun resetPassCode() {
        binding.passCodeView.hideError()
    }

    private fun onCodeResendProgress() {
        binding.passCodeView.clearEnteredCode()
        binding.passCodeView.setEnabled(false)
        binding.passCodeView.setClickable(false)
        binding.passCodeView.hideKeyboard()
        resetPassCode()
        binding.errorText.visibility = View.INVISIBLE
        binding.progressLayout.isVisible = true
        binding.primaryLink.visibility = View.INVISIBLE
    }

    private fun setupPassCodeListener() {
        // Forwards every change from the pass-code view to onPassCodeChange, which decides whether
        // to submit.
        binding.passCodeView.onChangeListener = object : PassCodeView.OnChangeListener {
            override fun onCodeChanged(code: String, isCodeComplete: Boolean) = onPassCodeChange(code, isCodeComplete)
        }
    }

    private fun showSubtitle() {
        binding.passCodeView.hideError()
        // Puts the prefix and the masked email on two lines.
        binding.subtitleText.text = String.format(
            "%s \n %s",
            getString(StringResources.metamap_subtitle_prefix_email_verification),
            getMaskedEmail()
        )
    }

    // Masks the local part of the email, keeping its first character.
    private fun getMaskedEmail() = buildString {
        email.forEachIndexed { i, symbol ->
            val atIndex = email.indexOf('@')
            // Without '@', atIndex is -1, the range 1..-2 is empty, and the email is shown
            // unmasked. With '@' at index 0 or 1, nothing is masked either.
            val maskedRage = 1..atIndex - 1

            if (i in maskedRage) {
                append('●')
            } else {
                append(symbol)
            }
        }
    }
}
