/*
 * Shows a final error screen for one of three causes, chosen by an enum name passed in the
 * arguments bundle. create puts the Error name under ARG_VERIFICATION_TYPE into a navigation
 * destination, and the fragment reads it back lazily when it first needs it. On view creation the
 * primary button is set to complete the flow, back presses are blocked for the view's lifetime,
 * and the message and image are filled in for the chosen case. The toolbar back arrow is hidden.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.ui.binding.ErrorScreenBinding
import viewbinding.viewBinding
import app.imaging.loadResourceInto
import navigation.MetamapDestination
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

class AttemptsExhaustedFragment : BaseVerificationFragment(LayoutIds.metamap_fragment_attempts_exhausted) {

    private val binding by viewBinding(ErrorScreenBinding::bind)

    override val screenName: String = "error"

    /**
     * Parsed on first access. The argument must be present and must match an Error constant name;
     * otherwise the !! throws NullPointerException or valueOf throws IllegalArgumentException.
     */
    private val verificationType: Error by lazy {
        Error.valueOf(requireArguments().getString(ARG_VERIFICATION_TYPE)!!)
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    private fun setUpListeners() = with(binding) {

        errorComponent.actionPrimaryButton.setOnClickListener { navigation.completeFlow() }

        // Registered with viewLifecycleOwner, so the dispatcher drops the callback when the view
        // is destroyed. While the screen shows, back presses are consumed and never reach the
        // default navigation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            AttemptsExhaustedBackCallback()
        )
    }

    private fun showErrorState() = with(binding) {

        // The when covers every Error constant, so adding a constant means adding a branch here.
        // The two exhausted cases share the timeout image and differ only in their message.
        when (verificationType) {
            Error.INVALID_CONFIGURATION -> {

                errorComponent.errorMessage.text = getString(StringResources.metamap_label_something_went_wrong)
                errorComponent.errorImage.loadResourceInto(DrawableIds.metamap_ic_error_other)
            }

            Error.EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED -> {

                errorComponent.errorMessage.text =
                    getString(StringResources.metamap_error_description_too_many_resends)
                errorComponent.errorImage.loadResourceInto(DrawableIds.metamap_ic_timeout_error)
            }

            Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED -> {

                errorComponent.errorMessage.text = getString(StringResources.metamap_label_sms_check_noattemps)
                errorComponent.errorImage.loadResourceInto(DrawableIds.metamap_ic_timeout_error)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListeners()
        showErrorState()
    }

    enum class Error {
        INVALID_CONFIGURATION,
        EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED,
        PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED
    }

    companion object {

        private const val ARG_VERIFICATION_TYPE = "ARG_VERIFICATION_TYPE"

        /**
         * Stores the enum's name rather than the enum, so verificationType can rebuild it with
         * valueOf. For example, PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED goes in and comes back as
         * that same string.
         */
        internal fun create(type: Error): MetamapDestination {

            return MetamapDestination(
                ViewIds.toAttemptExhausted,
                Bundle().apply {
                    putString(ARG_VERIFICATION_TYPE, type.name)
                },
            )
        }
    }
}
