package params

import com.bravirex.sdk_components.analytics.events.uploadState.ComplexUploadState
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtainedData
import kotlinx.serialization.serializer

/** State of an analytics event sent when a photo or video is obtained, with where it came from (a MediaSource id). */
internal class MediaSourceParam(private val source: String) :
    ComplexUploadState<MediaObtainedData>(serializer<MediaObtainedData>()) {

    override fun createPayload() = MediaObtainedData("mediaObtained", source)
}
