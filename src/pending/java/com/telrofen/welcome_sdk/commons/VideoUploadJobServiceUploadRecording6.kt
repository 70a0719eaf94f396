package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import okhttp3.n_2

/**
 * Upload callback that hands the recording id of [service] to [module].
 */
internal class VideoUploadJobServiceUploadRecording6(
    private val module: ScreenRecordModule,
    private val service: VideoUploadJobService
) : (n_2) -> Unit {

    override fun invoke(p1: n_2) {
        module.stopRecording(VideoUploadJobService.getRecordingId(service))
    }
}
