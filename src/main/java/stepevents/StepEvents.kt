/*
 * Each subclass fixes the name to one verification type's id. Its data is a JSON object holding
 * only "name", the same value that toStatus returns.
 */
package stepevents

import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import vr.SimpleUploadState

/** A flow step as the verification events name it: the step's input id (and a web step's address). */
open class StepEvent(name: String) : SimpleUploadState(name) {
    fun toJson(): JsonElement = data
}

class SmsEvent : StepEvent(VerificationType.PHONE_VERIFICATION.id)

class EmailEvent : StepEvent(VerificationType.EMAIL_VERIFICATION.id)

class ESignEvent : StepEvent(VerificationType.E_SIGN.id)

class ConsentEvent : StepEvent(VerificationType.ADDITIONAL_CONSENT.id)

class LocationEvent : StepEvent(VerificationType.LOCATION.id)

class VideoKycEvent : StepEvent(VerificationType.VIDEO_AGREEMENT.id)

class WebEvent(private val url: String) : StepEvent("webVerification") {
    /**
     * This replaces the inherited object instead of extending it, so it writes the name again,
     * giving {"name":"webVerification","url":url}.
     */
    override val data: JsonElement
        get() = buildJsonObject {
            put("name", JsonPrimitive(name))
            put("url", JsonPrimitive(url))
        }
}
