/*
 * Carries a success flag and a message alongside the id required by Model.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class CallRequestClientModel(
    override val id: String = "",
    val success: Boolean = false,
    val message: String = ""
): Model
