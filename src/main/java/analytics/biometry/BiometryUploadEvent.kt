/*
 * Reports a biometry upload as the "biometryUpload" analytics event. It hands the base class a
 * serializer found by reflection from the payload type and cast to KSerializer.
 */
package analytics.biometry

import com.bravirex.sdk_components.analytics.events.biometric.BiometryVerificationAnalyticsEventData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf
import analytics.AnalyticsEvent
import vr.UploadState

class BiometryUploadEvent(
    val uploadState: UploadState,
    val biometryType: String
): AnalyticsEvent<BiometryVerificationAnalyticsEventData>(
    "biometryUpload",
    serializer(typeOf<BiometryVerificationAnalyticsEventData>()) as KSerializer<BiometryVerificationAnalyticsEventData>
) {

    /**
     * Builds the payload from the upload state's status and the biometry type as given.
     */
    override fun buildEventData() = BiometryVerificationAnalyticsEventData(
        uploadState.toStatus(),
        biometryType
    )

}
