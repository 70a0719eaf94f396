/*
 * Groups DeliveryTypeModel entries under a fixed id and works out from them the selected delivery
 * label and which mix of ON_DEMAND, SCHEDULE and TAKEOUT is enabled. Every lookup uses find, so
 * only the first entry of each type or selection counts.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import androidx.annotation.Keep
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.order.data.enums.DeliveryType
import com.fenrevik.customer.architecture.presentation.data.models.Model

@Keep
data class GroupDeliveryTypesModel(
    override val id: String = "GROUP_DELIVERY_TYPES",
    val models: List<DeliveryTypeModel> = listOf(),
) : Model {
    /**
     * These drawable ids are body properties, so the data class equals, copy and toString ignore
     * them.
     */
    val deliverySelected = R.drawable.ic_bike_purple
    val takeoutSelected = R.drawable.ic_walk_purple
    fun getDeliveryType(): String {
        // ON_DEMAND and SCHEDULE both become "Delivery"; with no selected entry,
        // model?.title.toString() yields the text "null".
        return models.find { it.isSelected.get() == true }.let { model ->
            when (model?.type) {
                DeliveryType.ON_DEMAND.value,
                DeliveryType.SCHEDULE.value,
                -> {
                    "Delivery"
                }
                else -> model?.title.toString()
            }
        }
    }

    fun isClosedPartner(): Boolean {
        // True only if all three types exist, SCHEDULE is enabled and the others are not; a null
        // isEnable counts as disabled, and a missing TAKEOUT gives false.
        return models.find { it.type == DeliveryType.ON_DEMAND.value }.let { model1 ->
            models.find { it.type == DeliveryType.SCHEDULE.value }.let { model2 ->
                models.find { it.type == DeliveryType.TAKEOUT.value }.let { model3 ->
                    model1 != null && model1.isEnable != true &&
                        model2 != null && model2.isEnable == true &&
                        model3 != null && model3.isEnable != true
                }
            }
        }
    }

    fun isOnlyOnDemand(): Boolean {
        // Mirror of isClosedPartner: only ON_DEMAND enabled, and all three types must be present.
        return models.find { it.type == DeliveryType.ON_DEMAND.value }.let { model1 ->
            models.find { it.type == DeliveryType.SCHEDULE.value }.let { model2 ->
                models.find { it.type == DeliveryType.TAKEOUT.value }.let { model3 ->
                    model1 != null && model1.isEnable == true &&
                        model2 != null && model2.isEnable != true &&
                        model3 != null && model3.isEnable != true
                }
            }
        }
    }

    fun isTakeoutDelivery(): Boolean {
        // False when no entry is selected, since null never equals the TAKEOUT value.
        return models.find { it.isSelected.get() == true }.let { model1 ->
            model1?.type == DeliveryType.TAKEOUT.value
        }
    }

    fun isTakeoutVisible(): Boolean {
        // Takeout shows when no TAKEOUT entry exists and hides only when one exists without
        // isEnable being true.
        return models.find { it.type == DeliveryType.TAKEOUT.value }.let { model ->
            model == null || model.isEnable == true
        }
    }
}
