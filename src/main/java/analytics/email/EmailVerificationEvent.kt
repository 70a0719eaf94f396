package analytics.email

import analytics.AnalyticsEvent
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationAnalyticsEventData
import kotlinx.serialization.serializer
import vr.SimpleUploadState
import vr.UploadState

/** An event of the email step, with the code attempts where they apply. */
class EmailVerificationEvent(
    private val uploadState: UploadState,
    private val codeRetriesCount: Int? = null
) : AnalyticsEvent<EmailVerificationAnalyticsEventData>(
    "emailVerification",
    serializer<EmailVerificationAnalyticsEventData>()
) {
    override fun buildEventData() =
        EmailVerificationAnalyticsEventData(uploadState.toStatus(), codeRetriesCount)
}

/** The address was sent to get a code. */
class SubmitEvent : SimpleUploadState("submitted")

class InvalidEmailEvent : SimpleUploadState("invalidEmail")

/** A complete code was sent to be checked. */
class CodeEnteredEvent : SimpleUploadState("codeEntered")

class ResendEvent : SimpleUploadState("resent")

/** Every code attempt is used up. */
class MaxAttemptsEvent : SimpleUploadState("maxAttempts")

/** The server locked the input. */
class InputLockedEvent : SimpleUploadState("inputLocked")
