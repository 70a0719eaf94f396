/*
 * Converts an email step's input and processed-input responses into StepVerificationResult<String>
 * values, and judges the input only by whether it carries data.
 */
package app.verification3

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse
import app.mapping.InputConverter
import app.mapping.InputProcessedMapper
import app.verification2.StepVerificationResult

internal class SubmitEmailRequest : InputConverter<String>() {

    override fun convertInput(input: Input): StepVerificationResult<String> {
        val inputData = input.inputData
        // Only presence is checked; the contents are not validated. On success, only a null error
        // is set, and no email value is placed in the result.
        return if (inputData == null) {
            StepVerificationResult(
                error = VerificationError(MediaVerificationError.OTHER)
            )
        } else {
            StepVerificationResult(error = null)
        }
    }

    override fun convertProcessedResponse(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<String> {
        // As in NetworkErrorHandler, the error is whatever InputProcessedMapper derives from the
        // response.
        return StepVerificationResult(
            error = InputProcessedMapper.toVerificationError(verificationErrorResponse)
        )
    }
}
