package com.garsatia.core.model

/**
 * Error body answered by the Garsatia server; status 0 marks a failure without a response.
 */
data class GarsatiaJSONError(
    val status: Int = 0,
    val message: String = "",
    val timestamp: Long = 0L,
    val traceId: String? = null,
    val error: String? = null
)
