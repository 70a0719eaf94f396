package app.verification.events

import analytics.AnalyticsEvent
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer
import vr.SimpleUploadState

/** What happened to the verification as a whole. */
class StartedEvent : SimpleUploadState("started")

class PassedEvent : SimpleUploadState("passed")

class CanceledEvent : SimpleUploadState("canceled")

@Serializable
data class VerificationEventData(
    val status: JsonElement,
    val element: JsonElement,
    val documentGroups: List<List<String>>,
    val flowSteps: Int,
    val biometricMethod: String
)

/**
 * The "verification" analytics event: started, passed or canceled, with the step it happened at,
 * the flow's document groups, its step count and its biometric method.
 */
class VerificationEvent(
    eventName: SimpleUploadState,
    private val element: JsonElement,
    private val documentGroups: List<List<String>>,
    private val flowSteps: Int,
    private val biometricMethod: String
) : AnalyticsEvent<VerificationEventData>("verification", serializer<VerificationEventData>()) {

    private val state = eventName

    override fun buildEventData() =
        VerificationEventData(state.toStatus(), element, documentGroups, flowSteps, biometricMethod)
}

/** The user skipped an optional step. */
class SkippedEvent : SimpleUploadState("skipped")
