/*
 * Exercises the mappers that turn the socket's InputProcessedResponse into SDK models. toInputs
 * filters and maps a list of inputs, including their status and error. toVerificationError maps an
 * error code to a MediaVerificationError or returns null, and InputProcessedMapper carries group
 * and optional flags across.
 */
package app.mapping

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The socket's processed-input responses as the SDK reads them (join room and input processed). */
class ProcessedInputMappingTest {

    @Test
    fun toInputsDropsFinishedInputsButKeepsConnectionData() {
        // Per the assertions, status 200 means finished, 100 means in progress and 400 means
        // error.
        val inputs = listOf(
            InputProcessedResponse(id = "document-photo", status = 200),
            InputProcessedResponse(id = "connection-data", status = 200),
            InputProcessedResponse(id = "selfie-photo", status = 100),
            InputProcessedResponse(id = "email", status = 400, error = InputProcessedError(code = "email.invalid"))
        ).toInputs()

        // Of the two inputs with status 200, only document-photo is dropped; connection-data is
        // kept. The list order is preserved.
        assertEquals(listOf("connection-data", "selfie-photo", "email"), inputs.map { it.id })
        assertEquals(InputStatus.IN_PROGRESS, inputs[1].status)
        assertEquals(InputStatus.ERROR, inputs[2].status)
        assertEquals("email.invalid", inputs[2].error?.code)
        // An InputProcessedError built without optional maps to an error with optional false.
        assertFalse(inputs[2].error!!.optional)
    }

    @Test
    fun processedErrorMapsToItsMediaErrorAndNoErrorToNull() {
        assertNull(InputProcessedResponse(id = "selfie-photo", status = 200).toVerificationError())

        // The first non-OTHER entry is used so the test does not depend on a particular code. It
        // also stays clear of OTHER's fallback handling.
        val known = MediaVerificationError.entries.first { it != MediaVerificationError.OTHER }
        val error = InputProcessedResponse(error = InputProcessedError(code = known.id)).toVerificationError()
        assertEquals(known, error?.type)

        val result = InputProcessedMapper.toInputProcessedModel(
            InputProcessedResponse(id = "x", group = 2, optional = true, error = InputProcessedError(code = "c", optional = true))
        )
        // The response's group field comes back as groupIdx.
        assertEquals(2, result.groupIdx)
        assertTrue(result.error!!.optional)
    }
}
