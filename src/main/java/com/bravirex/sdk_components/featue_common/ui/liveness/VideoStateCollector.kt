/*
 * Turns each view model event into analytics and navigation for LivenessVideoUploadFragment, using
 * the fragment's path and biometry type. An API error replaces the upload screen with an error
 * screen. Any other error deletes the recorded video, posts a title and subtitle as a fragment
 * result and goes back three destinations. Success ends the flow and deletes the video.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import android.util.Log
import analytics.biometry.BiometryUploadEvent
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.mapping.toErrorScreenInputData
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import kotlinx.coroutines.flow.FlowCollector
import analytics.Analytics
import payloads.AnalyticsPayload
import payloads.ErrorAnalyticsPayload

internal class VideoStateCollector(
    private val fragment: LivenessVideoUploadFragment,
) : FlowCollector<LivenessVideoUploadVm.RecordingEvent> {
    override suspend fun emit(value: LivenessVideoUploadVm.RecordingEvent) {
        when (value) {
            is LivenessVideoUploadVm.RecordingEvent.Error -> {
                // Every error is tracked with its code before the branch decides how to navigate.
                val error = value.error.type
                Analytics.track(
                    BiometryUploadEvent(
                        uploadState = ErrorAnalyticsPayload(error.actualCode, null, 0),
                        biometryType = fragment.biometryType.id,
                    )
                )
                when {
                    error.isApiRequest -> {
                        val errorData = error.toErrorScreenInputData(fragment.requireContext())
                        // Popping first puts the error screen in place of this one.
                        fragment.navigation.navigateUp()
                        fragment.navigation.navigate(BaseErrorFragment.newInstance(errorData))
                    }
                    else -> {
                        AppFileManager.deleteFile(fragment.path)

                        // Text carried by the event takes priority; otherwise the error type's
                        // string resources are used.
                        val title = value.title ?: fragment.getString(error.title)
                        val subTitle = value.subtitle ?: fragment.getString(error.subtitle)
                        // The listener must use this request key and read the same two bundle
                        // keys.
                        fragment.setFragmentResult(
                            "KEY_VIDEO_LIVENESS_HINT_FRAGMENT_RESULT",
                            bundleOf(
                                "KEY_VIDEO_LIVENESS_HINT_ERROR_TITLE" to title,
                                "KEY_VIDEO_LIVENESS_HINT_ERROR_SUBTITLE" to subTitle
                            )
                        )
                        // Goes back three destinations; the result set above reaches its listener
                        // once that listener's lifecycle is at least STARTED.
                        repeat(3) {
                            fragment.navigation.navigateUp()
                        }
                    }
                }
            }
            is LivenessVideoUploadVm.RecordingEvent.Success -> {
                Analytics.track(
                    BiometryUploadEvent(
                        uploadState = AnalyticsPayload(),
                        biometryType = fragment.biometryType.id,
                    )
                )
                // Success ends the whole flow instead of navigating back, and the local video is
                // removed afterwards.
                fragment.navigation.abortFlow()
                AppFileManager.deleteFile(fragment.path)
            }
            else -> {
                // Any other event only produces a debug log.
                Log.d("DefaultLogger", "LivenessVideoUploadVm State: $value")
            }
        }
    }
}
