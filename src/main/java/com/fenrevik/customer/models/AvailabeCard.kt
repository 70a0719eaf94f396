/*
 * Holds an availability flag and a message, defaulting to false and empty.
 */
package com.fenrevik.customer.models

data class AvailabeCard(
    var available: Boolean = false,
    var message: String = ""
)
