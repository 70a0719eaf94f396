/*
 * Holds an error message and an optional stack trace text, both nullable.
 */
package com.garsatia.core.model

data class GarsatiaError(
    val message: String?, val stackTrace: String? = null
)
