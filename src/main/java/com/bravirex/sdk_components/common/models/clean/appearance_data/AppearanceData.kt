/*
 * Holds the colours and two display flags that theme a flow, and sends them across Android
 * components as a Parcel. writeToParcel writes all fifteen constructor values as ints in
 * declaration order, booleans as 1 or 0. AppearanceDataCreator reads them back in that same order,
 * so both lists must change together. CREATOR is exposed as a static field through @JvmField,
 * which is where the Android Parcelable machinery looks for the creator.
 */
package com.bravirex.sdk_components.common.models.clean.appearance_data

import android.os.Parcel
import android.os.Parcelable

data class AppearanceData(
    val hasAccentColor: Boolean,
    val accentColor: Int,
    val errorColor: Int,
    val warningColor: Int,
    val successColor: Int,
    val progressBarColor: Int,
    val backgroundColor: Int,
    val backgroundAltColor: Int,
    val bodyTextColor: Int,
    val titleTextColor: Int,
    val subTitleTextColor: Int,
    val labelTextColor: Int,
    val lineColor: Int,
    val borderColor: Int,
    val shouldDisplayedPoweredByMetamap: Boolean
) : Parcelable {

    /** The flow's accent colour marks selections and primary controls. */
    fun getPrimaryColor(): Int = accentColor

    /**
     * Returns the body text colour only; title, subtitle and label colours are separate fields
     * with no getter here.
     */
    fun getTextColor(): Int = bodyTextColor

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0


    /**
     * run makes every write below target out, and the trailing Unit keeps the return type Unit
     * whatever the last call returns.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {

        // The flag is written as an int: true becomes 1, and the creator treats any non-zero value
        // as true.
        writeInt(if (hasAccentColor) 1 else 0)
        // Values carry no tag or length, so position alone identifies each one; adding a field in
        // the middle shifts every later read.
        writeInt(accentColor)
        writeInt(errorColor)
        writeInt(warningColor)
        writeInt(successColor)
        writeInt(progressBarColor)
        writeInt(backgroundColor)
        writeInt(backgroundAltColor)
        writeInt(bodyTextColor)
        writeInt(titleTextColor)
        writeInt(subTitleTextColor)
        writeInt(labelTextColor)
        writeInt(lineColor)
        writeInt(borderColor)
        writeInt(if (shouldDisplayedPoweredByMetamap) 1 else 0)

        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppearanceData> = AppearanceDataCreator()
    }

    class AppearanceDataCreator : Parcelable.Creator<AppearanceData> {
        override fun createFromParcel(parcel: Parcel) = AppearanceData(
            hasAccentColor = parcel.readInt() != 0,
            accentColor = parcel.readInt(),
            errorColor = parcel.readInt(),
            warningColor = parcel.readInt(),
            successColor = parcel.readInt(),
            progressBarColor = parcel.readInt(),
            backgroundColor = parcel.readInt(),
            backgroundAltColor = parcel.readInt(),
            bodyTextColor = parcel.readInt(),
            titleTextColor = parcel.readInt(),
            subTitleTextColor = parcel.readInt(),
            labelTextColor = parcel.readInt(),
            lineColor = parcel.readInt(),
            borderColor = parcel.readInt(),
            shouldDisplayedPoweredByMetamap = parcel.run { readInt() != 0 },
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<AppearanceData>(size)
    }

}
