package analytics.phone

import analytics.AnalyticsEvent
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationAnalyticsEventData
import kotlinx.serialization.serializer
import vr.SimpleUploadState
import vr.UploadState

/** An event of the phone step, with the dialing country or the code attempts where they apply. */
class PhoneVerificationEvent(
    private val uploadState: UploadState,
    private val countryCode: String? = null,
    private val codeRetriesCount: Int? = null
) : AnalyticsEvent<PhoneVerificationAnalyticsEventData>(
    "phoneVerification",
    serializer<PhoneVerificationAnalyticsEventData>()
) {
    override fun buildEventData() =
        PhoneVerificationAnalyticsEventData(uploadState.toStatus(), countryCode, codeRetriesCount)
}

/** A code was asked for the number. */
class SmsSentEvent : SimpleUploadState("smsSent")

/** Another code was asked for. */
class ResendSmsEvent : SimpleUploadState("resent")

/** A complete code was sent to be checked. */
class CodeEnteredEvent : SimpleUploadState("codeEntered")

class SmsVerifiedEvent : SimpleUploadState("verified")

/** No more attempts: the input is locked. */
class AttemptsExhaustedEvent : SimpleUploadState("attemptsExhausted")
