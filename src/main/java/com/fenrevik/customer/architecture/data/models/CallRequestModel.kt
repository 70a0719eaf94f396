/*
 * Call request carrying a subject and type; every field, including Model's id, defaults empty.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class CallRequestModel(
    override val id: String = "",
    val subject: String = "",
    val type: String = ""
): Model
