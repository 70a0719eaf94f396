/*
 * Maps each camera state from the fragment's uiState flow onto one UI or navigation call on
 * VideoKYCCameraFragment, keeping no state of its own.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(private val fragment: VideoKYCCameraFragment) : FlowCollector<VideoCameraFragment.CameraState> {
    override suspend fun emit(state: VideoCameraFragment.CameraState) {
        // Failure and Ready both return the screen to its ready layout, and Recorded hands the
        // finalize event on for result handling.
        when (state) {
            is VideoCameraFragment.CameraState.Failure -> fragment.resetToReady()
            is VideoCameraFragment.CameraState.Ready -> fragment.resetToReady()
            is VideoCameraFragment.CameraState.Recording -> fragment.startRecording()
            is VideoCameraFragment.CameraState.Recorded -> fragment.onVideoTaken(state.event)
            is VideoCameraFragment.CameraState.NoProvider -> fragment.showHardwareError()
            is VideoCameraFragment.CameraState.TimerFinished -> fragment.stopKycRecording()
        }
    }
}
