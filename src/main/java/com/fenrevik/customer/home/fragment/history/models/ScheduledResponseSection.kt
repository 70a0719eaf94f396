/*
 * Holds the scheduled section as a name plus orders already typed as ActiveOrderModel, so List
 * equality needs no override.
 */
package com.fenrevik.customer.home.fragment.history.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.models.ActiveOrderModel

data class ScheduledResponseSection(@SerializedName("section_name") var sectionName: String = "", @SerializedName("values") var activeOrders: List<ActiveOrderModel> = listOf())
