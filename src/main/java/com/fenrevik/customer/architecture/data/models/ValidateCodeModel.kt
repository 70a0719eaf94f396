/*
 * Carries the outcome of checking a code: whether it is valid, plus a message.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Gson maps is_valid onto isValid, which stays false when the key is absent.
 */
data class ValidateCodeModel(
    override val id: String = "",
    @SerializedName("is_valid") val isValid: Boolean = false,
    val message: String = "",
): Model {
}
