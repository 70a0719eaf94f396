/*
 * A verification step that carries no payload and signals success with a null error. convertInput
 * fails with OTHER only when the input has no data. convertProcessedResponse passes the server
 * response through toVerificationError.
 */
package app.documentinput

import app.mapping.InputConverter
import app.mapping.toVerificationError
import app.verification2.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

internal class InputValidationStep : InputConverter<Unit>() {
    /**
     * Any non-null inputData passes, whatever its content.
     */
    override fun convertInput(input: Input): StepVerificationResult<Unit> =
        StepVerificationResult(
            error = if (input.inputData == null) VerificationError(MediaVerificationError.OTHER) else null
        )

    override fun convertProcessedResponse(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<Unit> =
        StepVerificationResult(
            error = verificationErrorResponse.toVerificationError()
        )
}
