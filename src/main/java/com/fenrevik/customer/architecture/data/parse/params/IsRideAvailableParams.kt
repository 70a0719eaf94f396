/*
 * Wraps a single territory id, which is blank when none is passed.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class IsRideAvailableParams(
        val territoryId: String = ""
)
