/*
 * Checks an input for the presence of data and turns a processed-input response into a step result
 * that can carry that data. convertInput never yields a payload, only an error when inputData is
 * null. convertProcessedResponse always carries the error mapped from the response and adds the
 * response data when it is present.
 */
package app.input

import app.mapping.InputConverter
import app.mapping.toVerificationError
import app.verification2.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

internal class InputDataValidator : InputConverter<InputProcessedData>() {
    override fun convertInput(input: Input) = StepVerificationResult<InputProcessedData?>(
        error = if (input.inputData != null) {
            null
        } else {
            VerificationError(MediaVerificationError.OTHER)
        }
    )

    override fun convertProcessedResponse(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<InputProcessedData?> {
        val error = verificationErrorResponse.toVerificationError()
        val documentData = verificationErrorResponse.data

        // Both branches carry the same error, so a result can hold data and an error together; a
        // null data only drops the payload.
        return if (documentData == null) {
            StepVerificationResult(
                error = error
            )
        } else {
            StepVerificationResult(
                data = documentData,
                error = error
            )
        }
    }
}
