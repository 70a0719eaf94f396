/*
 * Holds the delivery_types JSON array, which defaults to an empty list when absent.
 */
package com.fenrevik.customer.order.orderprocess.activity.models

import com.google.gson.annotations.SerializedName

data class DeliveryTypesResponseData(
        @SerializedName("delivery_types")
        var types: ArrayList<DeliveryTypeData> = arrayListOf()
)
