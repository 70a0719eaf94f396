/*
 * Collects an email address, hands it to a fragment-scoped view model for submission, and turns
 * each state that view model emits into screen changes or navigation. The state flow is collected
 * only while the view is started, so every UI update and screen change goes through that one
 * collector. An activity-scoped shared view model remembers the saved address and whether it was
 * already sent, and those two facts decide what the submit button does. The launch arguments built
 * by newInstance supply the optional flag, attempt limit and cool-down; the last two are passed on
 * unchanged to the verification screen.
 */
package com.bravirex.sdk_components.feature.email.email_submission

import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import analytics.Analytics
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.binding.EmailInputBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import com.bravirex.sdk_components.widget.hideKeyboard
import viewbinding.viewBinding
import sdk.init.SdkModules
import analytics.email.EmailVerificationEvent
import analytics.email.SubmitEvent
import app.imaging.setOnSafeClickListener
import app.mapping.toErrorScreenInputData
import navigation.MetamapDestination
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import analytics.screen.ScreenEvent
import shared.EmailSharedStateVm

internal class EmailSubmissionFragment : BaseVerificationFragment(
    layoutId = LayoutIds.metamap_fragment_email_submission
) {

    /**
     * Used as the screen label in the click events tracked below.
     */
    override val screenName = "emailInput"

    /**
     * Read lazily from the bundle written by newInstance; a missing key yields false or 0, and
     * requireArguments throws if the fragment has no arguments at all.
     */
    private val isOptional by lazy { requireArguments().getBoolean(ARG_IS_OPTIONAL) }
    private val attemptLimit by lazy { requireArguments().getInt(ARG_ATTEMPT_LIMIT) }
    private val coolDown by lazy { requireArguments().getInt(ARG_COOL_DOWN) }

    private val binding by viewBinding(EmailInputBinding::bind)
    /**
     * Fragment-scoped, so its state is discarded when this screen leaves the back stack.
     */
    private val emailSubmissionVm by viewModels<EmailSubmissionVm> {
        viewModelFactory {
            initializer {
                EmailSubmissionVm(
                    emailVerificationRepository = SdkModules.getRepoModule().defaultEmailVerificationRepository,
                    prefetchDataHolder = SdkModules.getToolsModule().prefetchDataHolder,
                    dispatcher = SdkModules.getAppModule().coroutineDispatcherProvider
                )
            }
        }
    }

    // Shared with the verification screen, scoped to the activity
    private val emailSharedVm: EmailSharedStateVm by activityViewModels(
        factoryProducer = {
            viewModelFactory {
                // Seeded from this fragment's arguments, but the factory runs only when the
                // activity has no instance yet, so a later visit reuses the existing saved email
                // and sent flag.
                initializer { EmailSharedStateVm(SavedStateHandle.createHandle(null, requireArguments())) }
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracks the screen view only on first creation, not when the fragment is recreated from
        // saved state.
        if (savedInstanceState == null) {
            Analytics.track(EmailVerificationEvent(ScreenEvent()))
        }
        setListeners()
        observeState()
    }

    private fun observeState() {
        // Tied to the view lifecycle, so collection pauses below STARTED and stops when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            emailSubmissionVm.state.collect { state ->
                when (state) {
                    is EmailSubmissionVm.State.Idle -> showInputState()
                    is EmailSubmissionVm.State.InvalidEmail -> {
                        showEmailError(
                            getString(
                                MediaVerificationError.INVALID_EMAIL.subtitle
                            )
                        )
                    }

                    is EmailSubmissionVm.State.Loading -> showLoadingState()
                    is EmailSubmissionVm.State.Error -> handleError(state.error.type)
                    is EmailSubmissionVm.State.Success -> {
                        submitEmail(state.email)
                    }

                    is EmailSubmissionVm.State.Skipped -> {
                        // Resets before leaving so that returning to this screen does not act on
                        // the Skipped state a second time.
                        emailSubmissionVm.reset()
                        navigation.navigateNext()
                    }
                }
            }
        }
    }

    private fun submitEmail(email: String) {
        // Saved before navigating so hasSentEmail and savedEmail reflect this address when the
        // user comes back here.
        emailSharedVm.saveEmail(email)
        emailSubmissionVm.reset()
        navigation.navigate(
            EmailVerificationFragment.create(
                email = email,
                attemptLimit = attemptLimit,
                coolDown = coolDown,
            ),
        )
    }

    private fun setListeners() {
        // Only requests the skip; navigation happens when the collector sees the Skipped state.
        binding.skipView.setOnSafeClickListener {
            emailSubmissionVm.skip()
            Analytics.track(event = UserActionEvent(ClickedEvent(), screenName, "skipButton"))
        }

        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            // Every edit clears the field's error flag and resets the view model. The
            // locked-resend message in onSubmitClicked is set on errorView without a state change,
            // so in Idle the input state is redrawn here to hide it.
            override fun afterTextChanged(s: Editable?) {
                if (emailSubmissionVm.state.value is EmailSubmissionVm.State.Idle) {
                    showInputState()
                }
                binding.emailEditText.error = false
                emailSubmissionVm.reset()
            }
        })

        // The keyboard's "done" action submits like the primary button
        binding.emailEditText.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    v.hideKeyboard()
                    // Routes the keyboard action through the same click listener as the button, so
                    // both take one submission path.
                    binding.actionButton.performClick()
                    true
                }

                else -> false
            }
        }

        binding.actionButton.setOnSafeClickListener {
            onSubmitClicked()
        }
    }

    private fun onSubmitClicked() {
        val savedEmail: String? = emailSharedVm.savedEmail
        when {
            emailSharedVm.hasSentEmail -> {
                Analytics.track(event = EmailVerificationEvent(SubmitEvent()))
                Analytics.track(event = UserActionEvent(ClickedEvent(), screenName, "sendButton"))
                navigation.navigate(
                    EmailVerificationFragment.create(
                        email = savedEmail!!,
                        attemptLimit = attemptLimit,
                        coolDown = coolDown,
                    ),
                )
            }

            emailSharedVm.isNewEmailAllowed -> {
                // Passed untrimmed; the view model's resulting state drives the screen from here.
                val email = binding.emailEditText.text.toString()
                emailSubmissionVm.submit(email)
            }

            else -> {
                // Only the already submitted address may be verified again
                if (savedEmail.isNullOrEmpty()
                    || savedEmail != binding.emailEditText.text.toString().trim()
                ) {
                    binding.errorView.visibility = View.VISIBLE
                    binding.errorView.setText(StringResources.metamap_email_error_resend_locked)
                } else {
                    navigation.navigate(
                        EmailVerificationFragment.create(
                            email = savedEmail,
                            attemptLimit = attemptLimit,
                            coolDown = coolDown,
                        ),
                    )
                }
            }
        }
    }

    private fun showEmailError(message: String) {
        showInputState()
        binding.emailEditText.error = true
        binding.errorView.setText(message)
        binding.errorView.isVisible = true
    }

    /**
     * Once an email has been sent, the field stays disabled and the too-many-resends message stays
     * visible, even after an edit clears the error.
     */
    private fun showInputState() = with(binding) {
        progressBar.visibility = View.INVISIBLE
        // When optional, skip is shown here and only made INVISIBLE during loading, so its layout
        // space is kept and nothing shifts; when not optional it is GONE in both states.
        skipView.visibility = if (isOptional) View.VISIBLE else View.GONE
        actionButton.isVisible = true
        if (emailSharedVm.hasSentEmail) {
            errorView.setText(getString(MediaVerificationError.EMAIL_TOO_MANY_RESENDS.subtitle))
            errorView.isVisible = true
            emailEditText.isEnabled = false
        } else {
            errorView.visibility = View.INVISIBLE
            emailEditText.isEnabled = true
        }
    }

    /**
     * Hides the action button and disables the field so no second submission can start while one
     * is in flight.
     */
    private fun showLoadingState() = with(binding) {
        errorView.visibility = View.INVISIBLE
        progressBar.isVisible = true
        skipView.visibility = if (isOptional) View.INVISIBLE else View.GONE
        actionButton.visibility = View.INVISIBLE
        emailEditText.isEnabled = false
    }

    /**
     * INVALID_EMAIL and EMAIL_TOO_MANY_RESENDS keep the user on this screen with an inline
     * message. INPUT_LOCKED moves on like a skip. Any other error resets the view model and opens
     * the generic error screen.
     */
    private fun handleError(error: MediaVerificationError) {
        when (error) {
            MediaVerificationError.INVALID_EMAIL -> {
                showEmailError(getString(error.subtitle))
            }

            MediaVerificationError.INPUT_LOCKED -> {
                emailSubmissionVm.reset()
                navigation.navigateNext()
            }

            MediaVerificationError.EMAIL_TOO_MANY_RESENDS -> {
                showEmailError(getString(error.subtitle))
            }

            else -> {
                emailSubmissionVm.reset()
                navigation.navigate(
                    BaseErrorFragment.newInstance(
                        error.toErrorScreenInputData(requireContext())
                    )
                )
            }
        }
    }

    companion object {
        private const val ARG_IS_OPTIONAL = "ARG_IS_OPTIONAL"
        private const val ARG_ATTEMPT_LIMIT = "ARG_ATTEMPT_LIMIT"
        private const val ARG_COOL_DOWN = "ARG_COOL_DOWN"

        /**
         * Packs the three values under the keys the lazy properties read, targeting the action
         * that opens this screen.
         */
        fun newInstance(
            isOptional: Boolean,
            attemptLimit: Int,
            coolDown: Int,
        ) = MetamapDestination(
            actionId = ViewIds.toEmailSubmission,
            args = Bundle().also {
                it.putBoolean(ARG_IS_OPTIONAL, isOptional)
                it.putInt(ARG_ATTEMPT_LIMIT, attemptLimit)
                it.putInt(ARG_COOL_DOWN, coolDown)
            }
        )
    }
}
