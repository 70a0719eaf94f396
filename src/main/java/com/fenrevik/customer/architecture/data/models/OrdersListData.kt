/*
 * Groups active order items under a section name; the list is read from the JSON key values.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class OrdersListData(
    @SerializedName("section_name")
    var sectionName: String = "",
    var values: ArrayList<ActiveOrderItem> = arrayListOf()
)
