package app.mapping

import app.verification2.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

/**
 * An abstract class defining the conversion logic for input data.
 *
 * @param T The output type of the conversion process.
 */
internal abstract class InputConverter<T : Any> {

    /**
     * Converts an input into the desired output format.
     *
     * @param input The input to be converted.
     * @return A [StepVerificationResult] of type [T].
     */
    abstract fun convertInput(input: Input): StepVerificationResult<T?>

    /**
     * Converts a processed input response into the desired output format.
     *
     * @param inputProcessedResponse The processed input response to be converted.
     * @return A [StepVerificationResult] of type [T].
     */
    abstract fun convertProcessedResponse(
        inputProcessedResponse: InputProcessedResponse
    ): StepVerificationResult<T?>
}
