/*
 * Describes billing fields, where Gson's @SerializedName maps JSON keys such as is_mandatory and
 * tax_document_label onto camelCase properties.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class BillModel(
    override val id: String = "",
    @SerializedName("tax_document_label")
    val taxDocumentLabel: String = "",
    @SerializedName("is_mandatory")
    val isMandatory: Boolean = false,
    @SerializedName("billing_label")
    val billingLabel: String = ""
) : Model
