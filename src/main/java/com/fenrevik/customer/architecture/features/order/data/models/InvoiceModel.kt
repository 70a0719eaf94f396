/*
 * Holds one invoice line read by Gson, a name and a price kept as text, plus a styled label.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.LabelModel
import com.fenrevik.customer.architecture.presentation.data.models.Model

@Keep
class InvoiceModel(
    override val id: String = "",
    @SerializedName("label")
    val name: String = "",
    @SerializedName("value")
    val price: String = "",
    val style: LabelModel<LabelStyleModel>,
) : Model
