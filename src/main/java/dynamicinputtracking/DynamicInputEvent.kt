package dynamicinputtracking

import analytics.AnalyticsEvent
import com.bravirex.sdk_components.analytics.events.dynamicinputcapture.DynamicInputEventData
import com.bravirex.sdk_components.analytics.events.dynamicinputcapture.DynamicInputUpdateRequestBody
import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputUpdateRequest
import kotlinx.serialization.serializer
import vr.UploadState

/** An event of the dynamic-input screen, with the update request as it stands. */
internal class DynamicInputEvent(
    private val state: UploadState,
    private val requestBody: DynamicInputUpdateRequestBody
) : AnalyticsEvent<DynamicInputEventData>("dynamicInputCapture", serializer<DynamicInputEventData>()) {
    override fun buildEventData() = DynamicInputEventData(state.toStatus(), requestBody)
}

/** The update request as the analytics payload carries it. */
internal fun DynamicInputUpdateRequest.toAnalyticsBody() =
    DynamicInputUpdateRequestBody(isDynamicInputRequired = isDynamicInputRequired, data = data, type = type)
