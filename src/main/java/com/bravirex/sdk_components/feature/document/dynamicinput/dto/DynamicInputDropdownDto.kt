/*
 * Holds one dropdown field of a dynamic input form, including its list of RowListOptions choices,
 * and serializes it to a Parcel by hand. The parcel order is id, type, option count, each option,
 * label, value, required, and then the dynamicInputRequired flag pair. writeToParcel and
 * DropdownCreator.createFromParcel must keep that order in step. The class is internal, so only
 * its own module can create it.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Dto for dynamic input dropdown item
 *
 * @property itemId id of the item
 * @property itemType name of the type
 */
internal data class DynamicInputDropdownDto(
    private val itemId: String,
    private val itemType: String,
    val options: List<RowListOptions>,
    private val label: String,
    private var value: String?,
    private val required: Boolean,
    private val dynamicInputRequired: Boolean?,
) : BaseDynamicInputDto() {
    override fun getId() = itemId

    override fun getValue() = value

    override fun getLabel() = label

    override fun isRequired() = required

    override fun dynamicInputRequired(): Boolean? = dynamicInputRequired

    /**
     * Only the selected value is compared, so two dropdown DTOs with different options or labels
     * still match when their values are equal.
     */
    override fun isSameItem(newItem: BaseDynamicInputDto): Boolean {
        return when (newItem) {
            is DynamicInputDropdownDto -> getValue() == newItem.getValue()
            else -> false
        }
    }

    /**
     * The same options list reference is passed, so the copy shares that list with this DTO. value
     * is a var, so the copy takes its current value.
     */
    override fun copy(): BaseDynamicInputDto = this.copy(
        itemId = this.itemId,
        itemType = this.itemType,
        options = this.options,
        label = this.label,
        value = this.value,
        required = this.required,
        dynamicInputRequired = this.dynamicInputRequired,
    )

    override fun toString(): String {
        return "DynamicInputDropdownDto(id=$itemId, type=$itemType, options=$options, label=$label, " +
            "value=$value, required=$required, dynamicInputRequired=$dynamicInputRequired)"
    }

    /**
     * Parcelable implementation
     */

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicInputDropdownDto> = DropdownCreator

        object DropdownCreator : Parcelable.Creator<DynamicInputDropdownDto> {
            override fun createFromParcel(parcel: Parcel): DynamicInputDropdownDto {
                val id = parcel.readString()
                val type = parcel.readString()
                // The count written before the options sizes the list. For example, a count of 2
                // reads exactly two RowListOptions records before the label.
                val listSize = parcel.readInt()
                val options = ArrayList<RowListOptions>(listSize)
                for (index in 0 until listSize) {
                    // Each option is read by RowListOptions's own creator, which must consume
                    // exactly what its writeToParcel wrote, or every later field shifts.
                    options.add(RowListOptions.CREATOR.createFromParcel(parcel))
                }
                val label = parcel.readString()
                val value = parcel.readString()
                val required = parcel.readInt() != 0
                // A leading 0 means null and no second int is read; otherwise the following int is
                // the value.
                val dynamicInputRequired = if (parcel.readInt() == 0) null
                else parcel.readInt() != 0
                // id, type and label throw on a null read because of !!.
                return DynamicInputDropdownDto(
                    id!!,
                    type!!,
                    options,
                    label!!,
                    value,
                    required,
                    dynamicInputRequired,
                )
            }

            override fun newArray(size: Int): Array<DynamicInputDropdownDto?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.itemId)
        parcel.writeString(this.itemType)
        parcel.writeInt(this.options.size)
        // Options are written in list order straight into this parcel with no per-option marker,
        // so the reader relies on the count alone.
        options.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(this.label)
        parcel.writeString(this.value)
        parcel.writeInt(if (this.required) 1 else 0)
        // null writes one int 0, true writes 1 then 1, and false writes 1 then 0.
        if (this.dynamicInputRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.dynamicInputRequired == true) 1 else 0)
        }
    }
}
