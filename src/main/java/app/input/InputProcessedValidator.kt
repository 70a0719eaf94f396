/*
 * Accepts an input only when its status code is 200. It converts a processed-input response into a
 * step result whose data is the response data with the response-level documentType copied onto it.
 * The error is always the one mapped from the response, whether or not data exists.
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

/**
 * Validates the input status and returns the processed data with the response's document type, if present.
 */
internal class InputProcessedValidator : InputConverter<InputProcessedData>() {
    override fun convertInput(input: Input) = StepVerificationResult<InputProcessedData?>(
        error = if (input.status?.code == 200) {
            null
        } else {
            VerificationError(MediaVerificationError.OTHER)
        }
    )

    override fun convertProcessedResponse(inputProcessedResponse: InputProcessedResponse): StepVerificationResult<InputProcessedData?> {
        val error = inputProcessedResponse.toVerificationError()
        // When data is null the safe call skips the copy, so documentType is dropped and only the
        // error is returned.
        val inputData = inputProcessedResponse.data?.copy(
            documentType = inputProcessedResponse.documentType
        )

        return if (inputData == null) {
            StepVerificationResult(
                error = error
            )
        } else {
            StepVerificationResult(
                data = inputData,
                error = error
            )
        }
    }
}
