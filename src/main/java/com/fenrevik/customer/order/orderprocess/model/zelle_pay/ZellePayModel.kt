/*
 * Carries a Zelle payment reply that Gson reads from JSON; the annotations map the snake_case
 * invoice keys, and absent fields keep their empty or false defaults.
 */
package com.fenrevik.customer.order.orderprocess.model.zelle_pay

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ZellePayModel(
    override val id: String = "",
    val message: String = "",
    val success: Boolean = false,
    @SerializedName("zelle_invoice_name")
    val zelleInvoiceName: String = "",
    @SerializedName("zelle_invoice_url")
    val zelleInvoiceUrl: String= ""
) : Model
