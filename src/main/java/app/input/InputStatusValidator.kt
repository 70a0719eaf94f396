/*
 * Validates an input by its status code alone and never carries a payload. convertInput fails
 * unless the status code is exactly 200, and convertProcessedResponse passes along just the error
 * mapped from the response.
 */
package app.input

import app.mapping.InputConverter
import app.mapping.toVerificationError
import app.verification2.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

/**
 * Validates the input status.
 */
internal class InputStatusValidator : InputConverter<Any>() {
    override fun convertInput(input: Input) = StepVerificationResult<Any?>(
        error = if (input.status?.code == 200) {
            null
        } else {
            VerificationError(MediaVerificationError.OTHER)
        }
    )

    override fun convertProcessedResponse(verificationErrorResponse: InputProcessedResponse) =
        StepVerificationResult<Any?>(
            error = verificationErrorResponse.toVerificationError()
        )
}
