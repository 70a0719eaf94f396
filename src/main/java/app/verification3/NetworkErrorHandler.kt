/*
 * Converts step inputs and processed-input responses into StepVerificationResult values whose only
 * outcome is an optional error.
 */
package app.verification3

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse
import app.mapping.InputConverter
import app.mapping.InputProcessedMapper
import app.verification2.StepVerificationResult

internal class NetworkErrorHandler : InputConverter<Any>() {

    override fun convertInput(input: Input): StepVerificationResult<Any> {
        // Only status code 200 passes. A null status or any other code becomes an OTHER media
        // error.
        return if (input.status?.code == 200) {
            StepVerificationResult(error = null)
        } else {
            StepVerificationResult(
                error = VerificationError(MediaVerificationError.OTHER)
            )
        }
    }

    override fun convertProcessedResponse(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<Any> {
        // The error is whatever InputProcessedMapper derives from the response.
        return StepVerificationResult(
            error = InputProcessedMapper.toVerificationError(verificationErrorResponse)
        )
    }
}
