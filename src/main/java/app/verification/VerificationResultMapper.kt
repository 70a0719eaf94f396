/*
 * Turns an Input or a processed socket response into a StepVerificationResult. Success is
 * represented by a null error. Error details from a response are wrapped as voice-liveness details
 * before the mapping to a VerificationError is delegated.
 */
package app.verification

import app.mapping.InputConverter
import app.mapping.InputProcessedMapper
import app.verification2.StepVerificationResult

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

import java.net.HttpURLConnection

internal class VerificationResultMapper : InputConverter<Any>() {
    override fun convertInput(input: Input): StepVerificationResult<Any?> {
        // Only code 200 counts as success. A null status, a null code or any other value, such as
        // 201, produces an OTHER media error.
        val voiceError = if (input.status?.code == HttpURLConnection.HTTP_OK) null else
            VerificationError(MediaVerificationError.OTHER)

        return StepVerificationResult<Any?>(error = voiceError)
    }

    override fun convertProcessedResponse(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<Any?> {

        val voiceError = verificationErrorResponse.error

        // The details argument is null when the error, its details or their text is null. In every
        // case the decision about the final error is left to InputProcessedMapper.
        return StepVerificationResult(
            error = InputProcessedMapper.toVerificationError(
                verificationErrorResponse, voiceError?.details?.text?.let {
                    ErrorDetails.VoiceLivenessErrorDetails(it)
                })
        )
    }
}
