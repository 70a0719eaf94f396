/*
 * Holds one flag telling whether a checked trader code is valid.
 */
package com.fenrevik.customer.architecture.data.models

data class CheckTraderCode(
    val valid: Boolean
)
