/*
 * One product line of an order, read by Gson, where the JSON keys detail_id, img and desc fill id,
 * photo and description.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ProductOrderModel(
    @SerializedName("detail_id")
    override val id: String = "",
    @SerializedName("img")
    val photo: String = "",
    val name: String = "",
    @SerializedName("desc")
    val description: String = "",
    val subtotal: String = "",
    val quantity: Int = 0
) : Model
