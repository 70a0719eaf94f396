package com.fenrevik.customer.architecture.presentation.data.models

import androidx.databinding.ObservableBoolean
import com.fenrevik.customer.architecture.features.order.data.enums.AddressType

/**
 * The Address basic shared model class used for all address locations
 */
data class AddressModel(
    override val id: String = "",
    val type: Int = 0,
    val address: String = "",
    val isSelected: ObservableBoolean = ObservableBoolean(false),
    val isSelectionVisible: Boolean = true
) : Model {

    /**
     *Get icon active
     * @return [Int] active icon
     */
    fun getIconActive(): Int = AddressType.getIconActive(type)

    /**
     * Get icon inactive
     * @return [Int] inactive icon
     */
    fun getIconInactive(): Int = AddressType.getIconInactive(type)

    /**
     * Get the name address type
     */
    fun getName(): Int = AddressType.getName(type)
}
