/*
 * Wraps the CheckTraderCode result in an outer object with no defaults.
 */
package com.fenrevik.customer.architecture.data.models

data class CheckTraderCodeResponse(
    val checkTraderCode: CheckTraderCode
)
