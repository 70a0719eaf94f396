/*
 * Shows a hint screen whose primary button runs the third-party selfie scan and, once a full-frame
 * image path comes back, moves on to the upload screen. A click is logged first, then
 * startSelfieScan wraps a SelfieScan module in a FlowConfig and starts it on the IncodeWelcome
 * singleton. The listener's completion callback is the only place that schedules navigation and
 * bumps captureCount.
 */
package com.bravirex.sdk_components.feature.selfie

import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import app.ui.binding.InfoScreenBinding
import viewbinding.ViewBindingDelegate
import navigation.LifecycleResumeObserver
import navigation.MetamapDestination
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds
import analytics.Analytics

internal class SelfieHintFragment : BaseVerificationFragment(LayoutIds.metamap_fragment_selfie_hint) {

    companion object {
        /**
         * The Bundle is empty because this screen reads no arguments.
         */
        fun create(): MetamapDestination {
            return MetamapDestination(ViewIds.toSelfieHint, Bundle())
        }
    }

    override val screenName: String = "selfieHint"
    private val binding by ViewBindingDelegate { fragment: Fragment -> InfoScreenBinding.bind(fragment.requireView()) }
    /**
     * Counts scans that returned an image path; it lives only in this instance, so it starts again
     * at 0 when the fragment is recreated.
     */
    private var captureCount: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionPrimaryButton.setOnClickListener(::onCaptureButtonClick)
    }

    private fun onCaptureButtonClick(view: View) {
        Analytics.track(
            UserActionEvent(
                ClickedEvent(),
                screenName,
                "capturePhotoButton"
            )
        )
        startSelfieScan()
    }

    private fun incrementCaptureCount() {
        captureCount++
    }

    /**
     * The lambda reads captureCount when the observer runs, not when it is registered, so the
     * value passed includes any increment made before then.
     */
    private fun navigateToUpload(path: String) {
        // Navigation is deferred until the view lifecycle observer fires
        val observer = LifecycleResumeObserver {
            navigation.navigate(SelfieUploadFragment.createArguments(path, captureCount, true))
        }
        viewLifecycleOwner.lifecycle.addObserver(observer)
    }

    private fun startSelfieScan() {
        val selfieScan = SelfieScan
            .Builder()
            .setShowTutorials(false)
            .apply {
                // The bundled logo is set only when the flow supplies no logo URL.
                if (verificationFlow.logoUrl == null) {
                    setLogo(DrawableIds.metamap_logo_dark_text_vector)
                }
            }
            .setLensesCheckEnabled(true)
            .setMaskCheckEnabled(true)
            .build()
        val flowConfig = FlowConfig
            .Builder()
            .addSelfieScan(selfieScan)
            .build()
        IncodeWelcome.getInstance().startOnboardingSection(requireContext(), flowConfig, object : IncodeWelcome.OnboardingListener() {
            override fun onSelfieScanCompleted(result: SelfieScanResult?) {
                // A null result or missing full-frame path ends the callback silently, with no
                // navigation and no change to the counter.
                if (result == null) return
                val path = result.fullFrameSelfieImgPath ?: return
                navigateToUpload(path)
                incrementCaptureCount()
            }
        })
    }
}
