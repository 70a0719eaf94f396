/*
 * Shows the start screen of a verification flow: the list of steps, a consent text with a
 * clickable privacy-policy link, an optional terms check box and a start button. onViewCreated
 * first starts collecting the view model's consent state, then binds the step list, either at once
 * or after web-container step translations reach Ready. It then wires the terms text, back
 * handling and the check-box gating. Tapping start only asks the view model to check consent. The
 * collector reacts to the result by showing progress, moving on in the flow or opening a
 * consent-blocked error screen.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import com.bravirex.metamap_sdk.R
import app.ui.binding.VerificationStepsBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationViewModel.ConsentState
import com.bravirex.sdk_components.feature.start_verification.StartVerificationViewModel.StartState
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import sdk.init.SdkModules
import app.mapping.toErrorScreenInputData
import navigation.MetamapDestination
import analytics.Analytics
import viewbinding.viewBinding

internal class StartVerificationFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_start_verification) {

    override val screenName: String = "verificationStart"

    private val binding by viewBinding(VerificationStepsBinding::bind)
    private val prefetchDataHolder get() = SdkModules.getToolsModule().prefetchDataHolder

    /**
     * Read lazily from the arguments bundle set by createDestination, defaulting to false.
     * requireArguments throws if the fragment was created without any arguments.
     */
    private val reusageStartVerification: Boolean by lazy {
        requireArguments().getBoolean(ARG_REUSAGE_START_VERIFICATION, false)
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)

        verificationFlow.logoUrl?.let { toolbar.setLogo(it) }

        val config = prefetchDataHolder.getPrefetchedData().config
        // The language chooser shows only when no fixed language is configured and this is not the
        // reusage variant. A null config counts as having no fixed language.
        toolbar.setChooseLanguageVisible(config?.fixedLanguage == null && !reusageStartVerification)
        toolbar.setBackImageVisible(false)
    }

    /**
     * The factory builds the view model from the consent and translations repositories taken from
     * SdkModules.
     */
    private val startVerificationViewModel: StartVerificationViewModel by viewModels {
        viewModelFactory {
            initializer {
                StartVerificationViewModel(
                    SdkModules.getRepoModule().userConsentRepo,
                    SdkModules.getRepoModule().translationsRepo
                )
            }
        }
    }

    /**
     * Called either directly from onViewCreated or, for flows with web steps, each time the
     * translation state emits Ready.
     */
    private fun bindStepDescriptions() {
        binding.stepsList.adapter = VerificationStepDescriptionAdapter(
            verificationFlow,
            appearanceManager,
            listOf(ConsentVerificationStep::class.java)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection starts before the rest of the setup, so a consent result emitted later is
        // always handled by the view's lifecycle scope.
        initListeners()

        if (reusageStartVerification) {
            with(binding) {
                titleText.setText(R.string.metamap_label_welcome_back)
                subtitleText.setText(R.string.metamap_label_completed_verification_welcome_back)
                primaryButton.setText(R.string.metamap_label_continue)
            }
        }

        // An empty step list is treated as an invalid configuration. The early return skips the
        // terms text, back handler, button and check-box setup entirely.
        if (verificationFlow.verificationSteps.isEmpty()) {
            navigation.navigate(
                AttemptsExhaustedFragment.create(AttemptsExhaustedFragment.Error.INVALID_CONFIGURATION)
            )
            return
        } else {
            val hasWebContainers = verificationFlow.verificationSteps.any { it is WebVerificationStep }
            if (!hasWebContainers) {
                bindStepDescriptions()
            } else {
                // Web-container steps need their translations filled before their descriptions can
                // be shown. The list is bound only once startState emits Ready; other states are
                // only logged.
                startVerificationViewModel.fillWebContainerStepsTranslations(verificationFlow)

                // launchWhenStarted suspends collection while the view is below STARTED and
                // cancels it when the view lifecycle is destroyed.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    startVerificationViewModel.startState.collect { translationState ->
                        when (translationState) {
                            is StartState.Ready ->
                                bindStepDescriptions()

                            else -> {
                                Log.d("DefaultLogger", "StartVerification TranslationState: $translationState")
                            }
                        }
                    }
                }
            }
        }

        setupTermsText()
        binding.primaryButton.setOnClickListener(::onStartClick)

        // Back is intercepted to complete the whole flow rather than pop this screen. The callback
        // is tied to the view lifecycle, so it is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.completeFlow()
                }
            }
        )

        // This runs after the reusage labels are set, so a button text from the consent details
        // overrides "continue" as well as the default.
        prefetchDataHolder.getConsentDetails()?.buttonText?.let {
            binding.primaryButton.text = it
        }

        // The check box stays hidden when there are no consent details or showCheckBox is null.
        binding.termsCheckBox.isVisible =
            prefetchDataHolder.getConsentDetails()?.showCheckBox ?: false

        // The start button stays disabled until the terms check box is ticked
        if (prefetchDataHolder.getConsentDetails()?.showCheckBox == true) {
            binding.primaryButton.isEnabled = false
        }

        // Unticking disables the button again. When the box is hidden this listener never fires,
        // so the button keeps its enabled state.
        binding.termsCheckBox.setOnCheckedChangeListener(::onTermsCheckedChanged)
    }

    private fun initListeners() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            startVerificationViewModel.state.collect { state ->
                when (state) {
                    is ConsentState.Consented -> {
                        binding.progressLayout.isVisible = false
                        // The start-button click is tracked here, on a successful consent, not in
                        // onStartClick.
                        Analytics.track(UserActionEvent(ClickedEvent(), screenName, "startButton"))

                        // The reusage variant continues to the next destination, while a fresh
                        // start restarts the flow.
                        if (reusageStartVerification) {
                            navigation.navigateNext()
                        } else {
                            navigation.restartFlow()
                        }
                    }

                    ConsentState.Pending -> {}
                    is ConsentState.Submitting -> {
                        binding.progressLayout.isVisible = true
                    }

                    is ConsentState.Rejected -> {
                        binding.progressLayout.isVisible = false
                        navigation.navigate(
                            BaseErrorFragment.newInstance(
                                MediaVerificationError.USER_CONSENT_BLOCKED.toErrorScreenInputData(
                                    requireContext()
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    private fun onStartClick(view: View) {
        // The result arrives asynchronously through the state collector set up in initListeners.
        startVerificationViewModel.checkUserConsent()
    }

    private fun onTermsCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        binding.primaryButton.isEnabled = isChecked
    }

    // Replaces the "{link}" placeholder with the link text and makes it clickable
    private fun setLinkText(
        text: String,
        view: TextView,
        clickableSpan: ClickableSpan,
        url: String,
    ) {
        // Only the first placeholder position is used for the span, although replace substitutes
        // every occurrence.
        val linkIndex = text.indexOf("{link}")
        if (linkIndex >= 0) {
            val newText = text.replace(oldValue = "{link}", newValue = url)
            val spannableString = SpannableString(newText)
            // The value passed as url is the visible link text. Example: "Read {link}." with
            // "Privacy Policy" gives linkIndex 5 and a span of 5 to 19. A placeholder at index 0
            // instead spans the whole new string.
            val range = if (linkIndex > 0) linkIndex to linkIndex + url.length else 0 to spannableString.length
            spannableString.setSpan(clickableSpan, range.first, range.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                range.first,
                range.second,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.setLinkTextColor(appearanceManager.appearanceData.accentColor)
            // LinkMovementMethod is what delivers taps to the ClickableSpan. The transparent
            // highlight hides the tap highlight over the link.
            view.highlightColor = Color.TRANSPARENT
            view.movementMethod = LinkMovementMethod.getInstance()
            view.setText(spannableString, TextView.BufferType.SPANNABLE)
        } else {
            // Without a placeholder the text is shown plain, with no clickable region.
            view.movementMethod = LinkMovementMethod.getInstance()
            view.text = text
        }
    }

    private fun setupTermsText() {
        val termsSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // The address is taken from the consent file URL, then the SDK config's privacy
                // policy URI, then a fixed fallback address.
                val url = prefetchDataHolder.getConsentDetails()?.consentPrivacyPolicyFileUrl
                    ?: prefetchDataHolder.getSdkConfig()?.privacyPolicyUri
                    ?: "https://company.example/privacypolicy"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
        // With no custom consent text, the localized agreement string has its privacy-policy label
        // swapped for the placeholder. A custom text gets a link only if it contains "{link}"
        // itself.
        val privacyPolicyLink =
            if (prefetchDataHolder.getConsentDetails()?.consentText.isNullOrEmpty()) {
                getString(R.string.metamap_label_agreement)
                    .replace(getString(R.string.metamap_credit_check_Privacy_Policy), "{link}")
            } else {
                // The !! holds because a non-empty consentText implies the consent details are
                // non-null.
                prefetchDataHolder.getConsentDetails()!!.consentText
            }
        // The clickable label is the consent details' link text, or the localized privacy-policy
        // label.
        val privacyPolicyText =
            prefetchDataHolder.getConsentDetails()?.link
                ?: getString(R.string.metamap_credit_check_Privacy_Policy)
        setLinkText(
            privacyPolicyLink,
            binding.termsText,
            termsSpan,
            privacyPolicyText
        )
    }

    companion object {

        private const val ARG_REUSAGE_START_VERIFICATION = "ARG_REUSAGE_START_VERIFICATION"

        /**
         * Packs the reusage flag into the bundle read by the lazy field above, under the
         * fragment's navigation id.
         */
        fun createDestination(
            reusageStartVerification: Boolean
        ): MetamapDestination {
            return MetamapDestination(
                R.id.startVerificationFragment,
                bundleOf(ARG_REUSAGE_START_VERIFICATION to reusageStartVerification)
            )
        }
    }

}
