/*
 * Gson-mapped record of a name, nit, address and email, with a flag that marks the record as the
 * default.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class InvoiceModel(
    override val id: String = "",
    val name: String = "",
    val nit: String = "",
    val address: String = "",
    val email: String = "",
    @SerializedName(value = "is_default")
    val isDefault: Boolean = false
) : Model
