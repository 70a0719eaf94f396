/*
 * Holds a web container's input ID, icon, retrieving and translation URIs and an Order of BEFORE
 * or AFTER, and parcels them as five strings. The order is written by enum name and rebuilt with
 * valueOf, so renaming a constant breaks reading parcels written under the old name.
 */
package com.bravirex.sdk_components.common.models.clean.web_config

import android.os.Parcel
import android.os.Parcelable

internal data class WebContainerConfig(
    val inputID: String,
    val iconURI: String,
    val retrievingURI: String?,
    val translationURI: String?,
    val order: Order
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(inputID)
        out.writeString(iconURI)
        out.writeString(retrievingURI)
        out.writeString(translationURI)
        out.writeString(order.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WebContainerConfig> = WebContainerConfigCreator()
    }

    class WebContainerConfigCreator : Parcelable.Creator<WebContainerConfig> {
        override fun createFromParcel(parcel: Parcel): WebContainerConfig {
            return WebContainerConfig(
                inputID = parcel.readString()!!,
                iconURI = parcel.readString()!!,
                retrievingURI = parcel.readString(),
                translationURI = parcel.readString(),
                order = Order.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<WebContainerConfig?> {
            return arrayOfNulls(size)
        }
    }

    enum class Order(val id: String) {
        BEFORE("before"),
        AFTER("after");

        companion object {
            /**
             * Matches the lowercase id, not the name: findById("after") gives AFTER, while
             * "AFTER", an unknown id or null gives null.
             */
            fun findById(id: String?): Order? =
                values().firstOrNull { order -> order.id == id }
        }
    }
}
