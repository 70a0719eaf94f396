/*
 * Holds two image URI strings, front and last, and serializes them to a Parcel as two nullable
 * strings. Unlike the other dynamic input DTOs, it keeps no label, value or required flag, so
 * those getters return BaseDynamicInputDto's defaults.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto

import android.os.Parcel
import android.os.Parcelable

data class DynamicInputImageDto(
    val frontImageUri: String?,
    val lastImageUri: String?
) : BaseDynamicInputDto() {

    /**
     * Declared in the body, so it is outside the data-class constructor and plays no part in
     * equals, hashCode or copy.
     */
    private val imageType = "image"

    /**
     * Every image DTO reports this same fixed id.
     */
    override fun getId(): String = imageType

    /**
     * Both URIs must be equal, and two nulls count as equal.
     */
    override fun isSameItem(newItem: BaseDynamicInputDto): Boolean {
        return when (newItem) {
            is DynamicInputImageDto -> frontImageUri == newItem.frontImageUri && lastImageUri == newItem.lastImageUri
            else -> false
        }
    }

    override fun copy(): BaseDynamicInputDto = this.copy(
        frontImageUri = this.frontImageUri,
        lastImageUri = this.lastImageUri,
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The front-then-last order must match the reads in ImageCreator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.frontImageUri)
        parcel.writeString(this.lastImageUri)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicInputImageDto> = ImageCreator

        object ImageCreator : Parcelable.Creator<DynamicInputImageDto> {
            override fun createFromParcel(parcel: Parcel): DynamicInputImageDto {
                val frontImageUri = parcel.readString()
                val lastImageUri = parcel.readString()
                return DynamicInputImageDto(
                    frontImageUri,
                    lastImageUri,
                )
            }

            override fun newArray(size: Int): Array<DynamicInputImageDto?> {
                return arrayOfNulls(size)
            }
        }
    }

}
