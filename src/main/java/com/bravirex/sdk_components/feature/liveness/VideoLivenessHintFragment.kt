/*
 * Shows a looping instruction video before video liveness capture, and the primary button sends
 * the user to capture. Another screen can post a fragment result under
 * KEY_VIDEO_LIVENESS_HINT_FRAGMENT_RESULT with an error title and subtitle. When a title is
 * present, the error block appears and the button reads retry. The result listener is registered
 * in onViewCreated and cleared in onDestroyView, so it is held only for the span of the view whose
 * binding it updates.
 */
package com.bravirex.sdk_components.feature.liveness

import analytics.Analytics
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import com.bravirex.metamap_sdk.R
import app.ui.binding.LivenessHintBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import navigation.MetamapDestination
import viewbinding.ViewBindingDelegate

public class VideoLivenessHintFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_video_liveness_hint) {

    private val binding by ViewBindingDelegate { fragment ->
        LivenessHintBinding.bind(fragment.requireView())
    }

    override val screenName = "videoLivenessHint"

    private var errorTitle: String? = null
    private var errorSubtitle: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentResultListener(KEY_VIDEO_LIVENESS_HINT_FRAGMENT_RESULT) { _, bundle ->
            errorTitle = bundle.getString(KEY_VIDEO_LIVENESS_HINT_ERROR_TITLE)
            errorSubtitle = bundle.getString(KEY_VIDEO_LIVENESS_HINT_ERROR_SUBTITLE)
            // Only the title decides whether the error block is shown. Both fields are overwritten
            // with whatever the bundle holds, so a title with no subtitle sets the subtitle text
            // to null.
            if (errorTitle != null) {
                binding.errorContainer.isVisible = true
                binding.errorTitleText.text = errorTitle
                binding.errorSubtitleText.text = errorSubtitle
                binding.primaryButton.text = getString(R.string.metamap_label_retry)
            }
        }

        // Plays the bundled raw resource through an android.resource URI built from the package
        // name and the resource id.
        binding.livenessVideo.playVideo(
            Uri.parse("android.resource://${requireContext().packageName}/${R.raw.ic_liveness}")
        )
        binding.primaryButton.setOnClickListener { onCaptureClick(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so no listener that writes to binding
        // outlives the view.
        clearFragmentResultListener(KEY_VIDEO_LIVENESS_HINT_FRAGMENT_RESULT)
    }

    private fun onCaptureClick(@Suppress("UNUSED_PARAMETER") view: View) {
        Analytics.track(
            UserActionEvent(
                ClickedEvent(),
                screenName,
                "captureVideoLivenessButton"
            )
        )
        // The first attempt and a retry both lead to the same capture destination.
        navigation.navigate(VideoLivenessFragment.createLivenessNavigation())
    }

    companion object {
        /**
         * The destination carries an empty bundle, and this screen reads no arguments.
         */
        internal fun buildDestination() = MetamapDestination(
            R.id.toVideoLivenessHint,
            bundleOf()
        )

        /**
         * A sender must use this key together with the title and subtitle keys below for the error
         * block to appear.
         */
        const val KEY_VIDEO_LIVENESS_HINT_FRAGMENT_RESULT =
            "KEY_VIDEO_LIVENESS_HINT_FRAGMENT_RESULT"
        const val KEY_VIDEO_LIVENESS_HINT_ERROR_TITLE = "KEY_VIDEO_LIVENESS_HINT_ERROR_TITLE"
        const val KEY_VIDEO_LIVENESS_HINT_ERROR_SUBTITLE = "KEY_VIDEO_LIVENESS_HINT_ERROR_SUBTITLE"
    }
}
