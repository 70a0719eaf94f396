/*
 * Holds one customer delivery address as mapped by Gson from the annotated JSON keys, plus an
 * observable checked flag for data binding. Getters derive a coordinate string from the geo list
 * and look up icon and name values for the numeric type through AddressType.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import androidx.databinding.ObservableBoolean
import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.features.order.data.enums.AddressType
import com.fenrevik.customer.architecture.presentation.data.models.Model
import java.util.ArrayList

data class DeliveryAddressModel(

        @SerializedName("_id")
        override val id: String = "",

        @SerializedName("address_type")
        val type: Int = 0,

        @SerializedName("full_address")
        val address: String = "",

        val territory: String = "",

        @SerializedName("is_default")
        val isDefault: Boolean = false,

        val geo: ArrayList<Double> = arrayListOf(),

        val isChecked: ObservableBoolean = ObservableBoolean(false)

) : Model {

    /**
     * Uses only the last and first entries, in reversed order, so a geo of [10.5, 20.25] gives
     * "20.25,10.5"; the default empty list makes last() throw NoSuchElementException.
     */
    val geoString: String
        get() = "${geo.last()},${geo.first()}"

    val iconActive: Int
        get() = AddressType.getIconActive(type)

    val iconInactive: Int
        get() = AddressType.getIconInactive(type)

    val name: Int
        get() = AddressType.getName(type)
}
