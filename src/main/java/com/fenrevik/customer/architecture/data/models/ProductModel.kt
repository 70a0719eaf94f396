/*
 * Describes a product entry as Gson reads it, with quantity, price, subtotal and a list of
 * options; detail_id and extra_description map onto camelCase properties.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ProductModel(override val id:String="",
                        @SerializedName("detail_id") val detailId:String="",
                        val img:String="",
                        val quantity:Int=0,
                        @SerializedName("extra_description") val extraDescription:String="",
                        val price: Double=0.0,
                        val subtotal: String="",
                        val name: String="",
                        val options:List<ProductOptionModel> = listOf(),
                        val sku:String="",
                        val desc: String="",
):Model
