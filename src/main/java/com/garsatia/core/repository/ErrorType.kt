/*
 * Base for typed errors: each subclass supplies a code, name and description, which
 * toErrorMetadata packs into an ErrorMetadata along with a stack trace.
 */
package com.garsatia.core.repository

import com.garsatia.core.model.ErrorMetadata
import com.garsatia.core.util.stackTraceAnalysis.StackTraceFormatter

abstract class ErrorType(
    private val code: Int,
    private val name: String,
    private val description: String
) {

    fun toErrorMetadata(): ErrorMetadata {
        // A new trace string is produced on every call rather than stored with the error.
        val stacktrace = StackTraceFormatter.format("garsatia")
        return ErrorMetadata(
            code = this.code,
            name = this.name,
            description = this.description,
            stacktrace = stacktrace
        )
    }

    companion object

}
