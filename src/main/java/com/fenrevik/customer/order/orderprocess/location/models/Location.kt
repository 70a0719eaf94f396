/*
 * Holds one location read by Gson, with id taken from "_id" and hasVariation from
 * "menu_variation". It is Parcelable so it can be passed between Android components, and both
 * methods wrap it into a LocationItem row.
 */
package com.fenrevik.customer.order.orderprocess.location.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    @SerializedName("_id")
    val id: String,
    var name: String,
    var address: String,
    var geo: List<Float>,
    var selected: Boolean,
    var nearest: Boolean,
    @SerializedName("menu_variation")
    var hasVariation: Boolean
) : Parcelable {
    /**
     * The row keeps this whole Location and copies selected into the row's clicked flag.
     */
    fun toLocationItem() =
        LocationItem(LocationItem.TYPE_LOCATION, name, this.address, selected, this)

    fun toLocationWhiteItem() =
        LocationItem(LocationItem.TYPE_LOCATION_WITHOUT_MARGINS, name, this.address, selected, this)
}
