/*
 * Describes one delivery option that Gson reads from JSON, where label and sub_label fill title
 * and description, and it picks an active or inactive drawable from its type string.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import androidx.databinding.ObservableBoolean
import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.order.data.enums.DeliveryType
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class DeliveryTypeModel(
    override val id: String = "",
    @SerializedName("label")
    val title: String = "",
    @SerializedName("sub_label")
    val description: String = "",
    val type: String = "",
    val isSelected: ObservableBoolean = ObservableBoolean(false),
    val isEnable: Boolean = true
): Model {

    /**
     * Matches type against the DeliveryType values. Any other string, including the empty default,
     * falls back to the takeout icon.
     */
    val iconActive: Int get() {
        return when(type) {
            DeliveryType.ON_DEMAND.value -> R.drawable.ic_ondemand_on
            DeliveryType.SCHEDULE.value -> R.drawable.ic_schedule_on
            else -> R.drawable.ic_takeout_on
        }
    }

    val iconInactive: Int get() {
        return when(type) {
            DeliveryType.ON_DEMAND.value -> R.drawable.ic_ondemand_off
            DeliveryType.SCHEDULE.value -> R.drawable.ic_schedule_off
            else -> R.drawable.ic_takeout_off
        }
    }
}
