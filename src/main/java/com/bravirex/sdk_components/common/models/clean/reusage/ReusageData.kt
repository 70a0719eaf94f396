/*
 * Parcels a found flag, Input entries, optional phone numbers and an optional profile ID, which
 * CREATOR reads back in the order writeToParcel writes them.
 */
package com.bravirex.sdk_components.common.models.clean.reusage

import android.os.Parcel
import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.input.Input

data class ReusageData(
    val found: Boolean,
    val inputs: List<Input>,
    val phoneNumber: List<String>?,
    val profileId: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, i: Int) {
        // The Boolean is written as an int, and the reader treats any non-zero value as true.
        out.writeInt(if (found) 1 else 0)
        // The count precedes the entries so the reader knows how many Input records to build; with
        // 0, the read loop runs no times.
        out.writeInt(inputs.size)
        inputs.forEach {
            it.writeToParcel(
                out,
                i
            )
        }
        // writeStringList and writeString both accept null, and createStringArrayList and
        // readString return null for it, so neither field needs a flag.
        out.writeStringList(phoneNumber)
        out.writeString(profileId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReusageData> =
            object : Parcelable.Creator<ReusageData> {
                override fun createFromParcel(parcel: Parcel): ReusageData {
                    return ReusageData(
                        parcel.readInt() != 0,
                        parcel.readInt().let { size ->
                            ArrayList<Input>(size).apply {
                                for (i in 0..size - 1) add(
                                    Input.CREATOR.createFromParcel(
                                        parcel
                                    )
                                )
                            }
                        },
                        parcel.createStringArrayList(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<ReusageData>(size)
            }
    }
}
