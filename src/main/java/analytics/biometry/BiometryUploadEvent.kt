package analytics.biometry

import com.bravirex.sdk_components.analytics.events.biometric.BiometryVerificationAnalyticsEventData
import e40.c_2
import e40.t_2
import kotlin.reflect.typeOf
import mr.AnalyticsEvent
import vr.UploadState

class BiometryUploadEvent(
    val uploadState: UploadState,
    val biometryType: String
): AnalyticsEvent<BiometryVerificationAnalyticsEventData>(
    "biometryUpload",
    t_2.c(typeOf<BiometryVerificationAnalyticsEventData>()) as c_2<BiometryVerificationAnalyticsEventData>
) {

    /**
     * Each call builds a fresh payload from uploadState and biometryType, always under the event
     * name "biometryUpload".
     */
    override fun buildEventData() = BiometryVerificationAnalyticsEventData(
        uploadState.toRepresentation(),
        biometryType
    )

}
