/*
 * Splits orders into scheduled and in-progress OrdersListData lists, each read from its own
 * snake_case JSON key and empty by default.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class ActiveOrdersData(
    @SerializedName("scheduled_list")
    var scheduleList : OrdersListData = OrdersListData(),

    @SerializedName("in_progress_list")
    var inProgressList : OrdersListData = OrdersListData()
)
