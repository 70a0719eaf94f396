/*
 * Converts a processed-input socket response into verification models: either just its error, or a
 * full result with id, group, optional flag, input id and error. Both paths treat a missing error
 * as no error.
 */
package app.mapping

import app.verification2.VerificationResult
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

object InputProcessedMapper {

    /**
     * Yields null when the response has no error. Otherwise the error code is resolved to an error
     * type with findById, and the optional details are attached unchanged.
     */
    internal fun toVerificationError(response: InputProcessedResponse, details: ErrorDetails? = null): VerificationError? {
        return response.error?.let {
            VerificationError(
                type = MediaVerificationError.findById(it.code),
                details = details,
            )
        }
    }

    /**
     * A missing group becomes index 0, and a missing data payload leaves inputId null.
     */
    internal fun toInputProcessedModel(response: InputProcessedResponse): VerificationResult =
        VerificationResult(
            id = response.id,
            groupIdx = response.group ?: 0,
            optional = response.optional,
            inputId = response.data?.inputId,
            error =
            response.error?.let {
                InputErrorMapper.toVerificationResultError(it)
            }
        )
}

/** The error that a processed-input response carries, or null when it has none. */
internal fun InputProcessedResponse.toVerificationError(): VerificationError? =
    InputProcessedMapper.toVerificationError(this)
