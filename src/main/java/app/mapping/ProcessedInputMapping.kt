/*
 * Converts processed-input socket responses into Input models, mapping numeric status codes,
 * nested page data and errors, and filters lists of them.
 */
package app.mapping

import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputData
import com.bravirex.sdk_components.common.models.clean.input.InputDataPages
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

internal fun InputProcessedResponse.toInput(): Input {
    val error = this.error
    val inputData = data?.let {
        // Front success defaults to false when the pages object or its front flag is missing.
        val inputDataPages = InputDataPages(frontSuccessful = it.inputDataPages?.front ?: false)
        InputData(
            inputDataPages = inputDataPages,
            countryCode = it.countryCode
        )
    }

    return Input(
        id = id!!,
        status = when (status) {
            // A status of 200 gives SUCCESS and 100 gives IN_PROGRESS; any other code, including
            // null, gives ERROR.
            200 -> InputStatus.SUCCESS
            100 -> InputStatus.IN_PROGRESS
            else -> InputStatus.ERROR
        },
        group = group,
        inputData = inputData,
        error = error?.let {
            // The error and its details are both handed to InputErrorMapper.
            InputErrorMapper.toInputError(it, it.details)
        }
    )
}

// Drops successful inputs, except the connection data input.
internal fun List<InputProcessedResponse>.toInputs(): List<Input> = map { it.toInput() }
    .filter {
        // For example, inputs with statuses 200, 100 and 500 under other ids keep only the last
        // two.
        !(it.status == InputStatus.SUCCESS && it.id != "connection-data")
    }
