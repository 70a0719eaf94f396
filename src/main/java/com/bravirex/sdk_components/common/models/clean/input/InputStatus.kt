package com.bravirex.sdk_components.common.models.clean.input

/** The processing state of a verification input, with the status code the server reports for it. */
enum class InputStatus(val code: Int) {
    IN_PROGRESS(100),
    SUCCESS(200),
    ERROR(400)
}
