/*
 * Shows the voice liveness hint screen. Once the view exists, it puts the prompt from the
 * repository's voice config into the text view. When the action button is tapped, it records a
 * click event for this screen and moves on to the voice liveness capture destination.
 */
package com.bravirex.sdk_components.feature.voice_liveness

import android.os.Bundle
import android.view.View
import analytics.Analytics
import com.bravirex.metamap_sdk.R
import app.ui.binding.LivenessHintsBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import sdk.init.SdkModules
import repository.VoiceConfig
import navigation.MetamapDestination
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import viewbinding.viewBinding

internal class VoiceLivenessHintFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_voice_liveness_hint) {

    override val screenName: String = "voiceLivenessHint"
    private val binding by viewBinding(LivenessHintsBinding::bind)
    /**
     * This getter has no backing field, so each read goes back through SdkModules for the current
     * config.
     */
    private val voiceConfig: VoiceConfig
        get() = SdkModules.getRepoModule().voiceConfig

    companion object {
        /**
         * The destination carries an empty Bundle, so this screen takes no arguments.
         */
        fun newInstance(): MetamapDestination {
            return MetamapDestination(
                R.id.toVoiceLivenessHint,
                Bundle()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.livenessNumbersText.text = voiceConfig.prompt
        binding.actionButton.setOnClickListener {
            // The event is tracked before navigating, so the click is logged even if navigation
            // fails.
            Analytics.track(UserActionEvent(ClickedEvent(), screenName, "captureVoiceLivenessButton"))

            navigation.navigate(VoiceLivenessFragment.toVoiceLivenessNavigation())
        }

    }
}
