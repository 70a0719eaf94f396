/*
 * Checks only whether an input has data, and neither method ever sets the String data of its
 * result. Processed responses contribute just their mapped error.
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
 * Validates that the input has data.
 */
internal class InputStringValidator : InputConverter<String>() {
    override fun convertInput(input: Input) = StepVerificationResult<String?>(
        error = if (input.inputData != null) {
            null
        } else {
            VerificationError(MediaVerificationError.OTHER)
        }
    )

    override fun convertProcessedResponse(verificationErrorResponse: InputProcessedResponse) = StepVerificationResult<String?>(
        error = verificationErrorResponse.toVerificationError()
    )
}
