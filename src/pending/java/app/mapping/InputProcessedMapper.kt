package app.mapping

import app.verification2.VerificationResult
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

object InputProcessedMapper {

    /**
     * Returns null when the response has no error. Otherwise the error code is mapped through
     * fromCode, and the given details are attached.
     */
    internal fun toVerificationError(response: InputProcessedResponse, details: ErrorDetails? = null): VerificationError? {
        return response.error?.let {
            VerificationError(
                error = MediaVerificationError.Companion.fromCode(it.code),
                errorDetails = details,
            )
        }
    }

    /**
     * A missing groupIdx becomes 0. Without an error, code and verificationResultError stay null.
     * code is also null when the error maps to no details.
     */
    internal fun toInputProcessedModel(response: InputProcessedResponse): VerificationResult =
        VerificationResult(
            id = response.id,
            groupIdx = response.groupIdx ?: 0,
            code = response.error?.let { InputErrorMapper.toErrorDetails(it)?.code },
            optional = response.optional,
            inputId = response.data?.inputId,
            verificationResultError =
            response.error?.let {
                InputErrorMapper.toVerificationResultError(it)
            }
        )
}
