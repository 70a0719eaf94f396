/*
 * Holds a nullable message and success flag, defaulting to an empty string and false.
 */
package com.fenrevik.customer.architecture.data.models

data class SaveScreenshot(
    val message: String? = "",
    val success: Boolean? = false,
)
