/*
 * Shows an error screen built from the ErrorScreenInputData in the fragment arguments, or a
 * generic connection error when none is present. The error's media verification id decides whether
 * the screen is closeable. If it is, the toolbar back, the system back and the primary button all
 * finish the whole flow. Otherwise the primary button only navigates up. Each primary button click
 * is tracked under a screen name taken from the error type.
 */
package com.bravirex.sdk_components.featue_common.ui.error

import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import analytics.Analytics
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import app.imaging.loadResourceInto
import viewbinding.viewBinding
import com.bravirex.metamap_sdk.R
import app.ui.binding.ErrorScreenBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.VerificationErrorAction
import com.bravirex.sdk_components.common.models.clean.VerificationErrorType
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import errors.ErrorAnalyticsFactory
import navigation.MetamapDestination

class BaseErrorFragment : BaseVerificationFragment(R.layout.metamap_fragment_base_error) {

    companion object {

        /**
         * This bundle key must match the one errorData reads, or the fragment shows the default
         * error instead.
         */
        internal fun newInstance(fragmentArgument: ErrorScreenInputData) = MetamapDestination(
            actionId = R.id.toBaseError,
            args = bundleOf("InputBundleArgumentKey" to fragmentArgument)
        )
    }

    private val binding: ErrorScreenBinding by viewBinding { ErrorScreenBinding.bind(requireView()) }

    /**
     * Resolved on first use. The fallback calls requireContext, so this must not be read before
     * the fragment is attached.
     */
    private val errorData by lazy {
        requireArguments().getParcelable<ErrorScreenInputData>("InputBundleArgumentKey")
            ?: createDefaultErrorData()
    }

    override val screenName: String by lazy {
        // Failure errors report their commonError as the screen name, and every other type uses
        // the name given in the analytics data.
        when (val verificationErrorType = errorData.verificationError.verificationErrorType) {
            is VerificationErrorType.Failure -> verificationErrorType.commonError
            else -> errorData.analytics.errorScreenName
        }
    }

    private val isCloseable by lazy {
        // True only when the error found by mediaVerificationId asks for the CLOSE action. This
        // one flag drives the toolbar, the primary button and the back press.
        MediaVerificationError.findById(errorData.mediaVerificationId).verificationErrorAction == VerificationErrorAction.CLOSE
    }

    private val primaryButtonAnalyticsName by lazy {
        errorData.analytics.primaryButtonName
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        if (isCloseable) {
            // A closeable screen ends the flow from the toolbar instead of returning to the
            // previous step.
            toolbar.setOnBackClickListener { navigation.completeFlow() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val verificationError = errorData.verificationError

        with(binding.errorComponent) {
            errorImage.loadResourceInto(errorData.drawableResource)

            // Prefixes the heading with the response code when one exists, so code 404 with
            // heading "Failed" gives "(404) Failed".
            errorTitle.text = buildString {
                if (verificationError.responseCode != null) {
                    append("(${verificationError.responseCode}) ")
                    append(errorData.heading)
                } else {
                    append(errorData.heading)
                }
            }

            // The code of an OTHER error is shown only when no response code is known
            errorMessage.text = buildString {
                // The code is appended only when there is no response code, the error is OTHER and
                // its code (the unknown id findById kept) is non-empty.
                if (verificationError.responseCode != null || verificationError != MediaVerificationError.OTHER || verificationError.actualCode.isEmpty()) {

                    append(errorData.subHeading)
                } else {
                    append(errorData.subHeading)
                    append(" (${verificationError.actualCode})")
                }
            }

            actionPrimaryButton.text = errorData.primaryButtonName
            actionPrimaryButton.setOnClickListener {
                // The click is tracked before navigating, so the event is sent even though the
                // screen then leaves.
                Analytics.track(
                    UserActionEvent(
                        ClickedEvent(),
                        screenName,
                        primaryButtonAnalyticsName
                    )
                )

                if (isCloseable) {
                    navigation.completeFlow()
                } else {
                    navigation.navigateUp()
                }
            }
        }

        if (isCloseable) {
            // The callback is tied to viewLifecycleOwner, so it is dropped with the view. It is
            // registered only for closeable screens, so other screens keep the usual back
            // behaviour.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigation.completeFlow()
                    }
                })
        }
    }

    /**
     * Needs a context, so it can run only once the fragment is attached. The analytics names come
     * from ErrorAnalyticsFactory.
     */
    private fun createDefaultErrorData(): ErrorScreenInputData =
        ErrorAnalyticsFactory.create(
            drawableResource = R.drawable.metamap_ic_error_other,
            heading = requireContext().getString(R.string.metamap_label_something_went_wrong),
            subHeading = requireContext().getString(R.string.metamap_label_check_your_internet),
            primaryButtonName = requireContext().getString(R.string.metamap_label_retry)
        )
}
