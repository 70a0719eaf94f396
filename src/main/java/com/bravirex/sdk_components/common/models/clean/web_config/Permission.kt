/*
 * Pairs an input ID with a manifest permission string and parcels them as two strings, inputID
 * first; PermissionCreator reads them back in that same order.
 */
package com.bravirex.sdk_components.common.models.clean.web_config

import android.os.Parcel
import android.os.Parcelable

internal data class Permission(
    val inputID: String,
    val manifestPermission: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(inputID)
        out.writeString(manifestPermission)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Permission> = PermissionCreator()
    }

    class PermissionCreator : Parcelable.Creator<Permission> {
        override fun createFromParcel(parcel: Parcel): Permission {
            // Both fields are non-null, so a missing string in the parcel throws here instead of
            // building a partial Permission.
            return Permission(
                inputID = parcel.readString()!!,
                manifestPermission = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Permission?> {
            return arrayOfNulls(size)
        }
    }
}
