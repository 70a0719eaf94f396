/*
 * Shows a consent screen before document upload. In onCreate it moves straight to the next step
 * when the view model reports that no consent is required. Otherwise it collects the view model's
 * state flow once the view has started: idle builds the consent text and wires the checkbox and
 * button, loading shows the progress bar, success moves on, and an error leaves this screen and
 * opens an error screen. The text is either a credit-check message built from the business name or
 * a privacy text with two links, chosen by the boolean that createArgs puts in the arguments.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import app.ui.binding.ConsentBinding
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import viewbinding.ViewBindingDelegate
import sdk.init.SdkModules
import app.mapping.toErrorScreenInputData
import navigation.MetamapDestination
import app.imaging.DpUtils

class DocumentConsentFragment : BaseVerificationFragment(R.layout.metamap_fragment_document_consent) {

    override val screenName: String = "DocumentConsentFragment"

    /**
     * Lazy, so the arguments are read on first use rather than at construction. requireArguments
     * throws if the fragment has no bundle, and a missing key reads as false.
     */
    private val brazilianCreditCheck: Boolean by lazy {
        requireArguments().getBoolean("ARG_BRAZILIAN_CREDIT_CHECK")
    }

    /**
     * viewModels creates the instance once per fragment scope, so the initializer runs only on
     * first access; its dependencies come from the SdkModules accessors.
     */
    private val viewModel: DocumentConsentViewModel by viewModels {
        viewModelFactory {
            initializer {
                DocumentConsentViewModel(
                    docUploadRepository = SdkModules.getRepoModule().docUploadRepository,
                    prefetchDataHolder = SdkModules.getToolsModule().prefetchDataHolder,
                    dispatcher = SdkModules.getAppModule().coroutineDispatcherProvider
                )
            }
        }
    }

    private val binding: ConsentBinding by ViewBindingDelegate { fragment: Fragment ->
        ConsentBinding.bind(fragment.requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before any view exists, so when consent is not required the screen is passed
        // over without building its text.
        if (!viewModel.isConsentRequired()) {
            navigation.navigateNext()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeConsentUploadState()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setCloseImageVisible(true)
        toolbar.setBackImageVisible(false)
    }

    private fun observeConsentUploadState() {
        // launchWhenStarted suspends collection while the view lifecycle is below STARTED. The
        // scope belongs to the view lifecycle, so collection ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    is DocumentConsentViewModel.UiState.IdleState -> setupViews()
                    is DocumentConsentViewModel.UiState.LoadingState -> setProgressVisible(true)
                    is DocumentConsentViewModel.UiState.SuccessState -> onUploadFinished()
                    is DocumentConsentViewModel.UiState.Error -> showError(state.error)
                }
            }
        }
    }

    private fun showError(error: VerificationError) {
        setProgressVisible(false)
        // The order matters here: navigateUp runs first, and the error screen is pushed after it,
        // built from the error's type.
        navigation.navigateUp()
        val result = error.type
        navigation.navigate(
            BaseErrorFragment.newInstance(result.toErrorScreenInputData(requireContext()))
        )
    }

    private fun setProgressVisible(show: Boolean) {
        binding.progressBar.isVisible = show
    }

    private fun onUploadFinished() {
        setProgressVisible(false)
        navigation.navigateNext()
    }

    private fun setConsentEnabled(isEnabled: Boolean) {
        binding.actionPrimaryButton.isEnabled = isEnabled
    }

    /**
     * The same business name fills all three format arguments of the string resource.
     */
    private fun buildCreditCheckText(businessName: String): String {
        return getString(
            R.string.metamap_credit_check_text_label,
            businessName, businessName, businessName
        )
    }

    private fun getBusinessName(): String {
        return prefetchDataHolder.getPrefetchedData().tokenData.businessName
    }

    private fun buildPrivacyText(): SpannedString {
        val privacyPolicyText = getString(
            R.string.metamap_credit_check_Privacy_Policy
        )
        val privacyNoticeText = getString(
            R.string.metamap_credit_check_Privacy_Notice
        )
        val modelText = getString(R.string.metamap_columbia_credit_check_text)
        val modelText2 = getString(R.string.metamap_credit_check_text_label_2)

        // The policy link text follows the first model text, and the notice link text closes the
        // whole string.
        val fullText = "$modelText\n$privacyPolicyText\n\n$modelText2\n$privacyNoticeText"

        val spannable = SpannableStringBuilder()
        spannable.append(fullText)

        // Both link texts are part of fullText, so neither search returns -1. indexOf takes the
        // earliest match for the policy text, which lands inside the model text if those words
        // also appear there. lastIndexOf takes the final match, which is always the notice at the
        // end.
        val privacyPolicyStart = fullText.indexOf(privacyPolicyText)
        val privacyPolicyEnd = privacyPolicyStart + privacyPolicyText.length
        val privacyNoticeStart = fullText.lastIndexOf(privacyNoticeText)
        val privacyNoticeEnd = privacyNoticeStart + privacyNoticeText.length

        // EXCLUSIVE_EXCLUSIVE keeps each span from growing over text inserted at its edges.
        spannable.setSpan(
            createPrivacyLinkSpan(),
            privacyPolicyStart,
            privacyPolicyEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            createPrivacyLinkSpan(),
            privacyNoticeStart,
            privacyNoticeEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return SpannedString(spannable)
    }

    /**
     * A new span is built for each link because setSpan, given an object already attached, moves
     * it instead of adding a second one.
     */
    private fun createPrivacyLinkSpan(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The URL comes from the SDK config and falls back to a fixed address when the
                // config or its uri is null. startActivity throws if no app can handle the VIEW
                // intent.
                val url = prefetchDataHolder.getSdkConfig()?.privacyPolicyUri
                    ?: "https://company.example/privacypolicy"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    /**
     * The getter looks the holder up again on every access rather than caching it.
     */
    private val prefetchDataHolder
        get() = SdkModules.getToolsModule().prefetchDataHolder

    private fun setupViews() {
        val text = if (brazilianCreditCheck) {
            buildCreditCheckText(getBusinessName())
        } else {
            buildPrivacyText()
        }
        // LinkMovementMethod makes the ClickableSpans respond to taps, and the transparent
        // highlight hides the selection colour on a pressed link.
        binding.consentMessageText.highlightColor = Color.TRANSPARENT
        binding.consentMessageText.movementMethod = LinkMovementMethod.getInstance()

        binding.consentMessageText.text = text
        // The button starts in step with the checkbox's current, possibly restored, state and then
        // follows each change.
        setConsentEnabled(binding.consentCheckBox.isChecked)
        // Each tap starts an upload, and its outcome comes back through the state flow collected
        // above.
        binding.actionPrimaryButton.setOnClickListener { viewModel.uploadConsent(DpUtils.consentPayload()) }
        binding.consentCheckBox.setOnCheckedChangeListener { _, isChecked ->
            setConsentEnabled(
                isChecked
            )
        }
    }

    companion object {

        /**
         * The bundle key matches the one read by brazilianCreditCheck.
         */
        internal fun createArgs(brazilianCreditCheck: Boolean) = MetamapDestination(
            actionId = R.id.toDocumentConsent,
            args = bundleOf("ARG_BRAZILIAN_CREDIT_CHECK" to brazilianCreditCheck)
        )
    }
}
