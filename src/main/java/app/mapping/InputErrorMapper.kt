package app.mapping

import app.verification2.VerificationErrorDetail
import app.verification2.VerificationResultError
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.input.InputErrorDetail
import com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorDetails
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedError

/** Maps the error of a processed input (socket response) to the SDK's error models. */
internal object InputErrorMapper {

    /** A missing code becomes empty; a missing optional flag means the input is required. */
    fun toInputError(error: InputProcessedError, details: ErrorDetails?): InputError =
        InputError(
            code = error.code.orEmpty(),
            optional = error.optional ?: false,
            inputErrorDetail = details?.let { InputErrorDetail(it.text, it.attemptsLeft) }
        )

    fun toVerificationResultError(error: InputProcessedError): VerificationResultError =
        VerificationResultError(
            code = error.code.orEmpty(),
            optional = error.optional ?: false,
            details = error.details?.let { VerificationErrorDetail(it.text) }
        )
}
