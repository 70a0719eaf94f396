/*
 * Describes a coupon as a Model, with Gson reading the id from the "_id" key and the other fields
 * under their own names.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class CouponModel(
    @SerializedName("_id")
    override val id: String = "",
    val coupon: String = "",
    val automatic: Boolean = false,
    val group: String = ""
) : Model
