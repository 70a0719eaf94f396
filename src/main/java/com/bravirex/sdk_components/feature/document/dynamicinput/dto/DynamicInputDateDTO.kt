/*
 * Holds one date field of a dynamic input form and serializes it to an Android Parcel by hand. The
 * getters expose the private constructor fields to code that works with BaseDynamicInputDto, and
 * copy produces a separate DTO for the same field. writeToParcel and DateCreator.createFromParcel
 * must move the seven fields in the same order. dynamicInputRequired is packed as a flag int,
 * followed by its value when it is not null.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Dto for dynamic input date item
 *
 * @property itemId id of the item
 * @property value value of the item
 * @property format format of the date value
 */

data class DynamicInputDateDTO(
    private val itemId: String,
    private var value: String? = "",
    val format: String? = null,
    val errorMessage: String? = null,
    private val label: String = "",
    private val required: Boolean = false,
    private val dynamicInputRequired: Boolean? = null,
) : BaseDynamicInputDto() {
    override fun getId(): String = itemId

    override fun getValue(): String? = value

    override fun getLabel(): String = label

    override fun isRequired(): Boolean = required
    override fun dynamicInputRequired(): Boolean? = dynamicInputRequired

    /**
     * Two items match only when both are date DTOs with equal values. Id, label, format and error
     * message are not compared.
     */
    override fun isSameItem(newItem: BaseDynamicInputDto): Boolean {
        return when (newItem) {
            is DynamicInputDateDTO -> getValue() == newItem.getValue()
            else -> false
        }
    }

    /**
     * This delegates to the generated data-class copy with every field. value is a var, so the
     * copy takes its current value.
     */
    override fun copy(): BaseDynamicInputDto = this.copy(
        itemId = this.itemId,
        value = this.value,
        format = this.format,
        errorMessage = this.errorMessage,
        label = this.label,
        required = this.required,
        dynamicInputRequired = this.dynamicInputRequired,
    )

    /**
     * Replaces the generated data-class toString and prints itemId under the name id.
     */
    override fun toString(): String {
        return "DynamicInputDateDTO(id=$itemId, value=$value, format=$format, errorMessage=$errorMessage, " +
            "label=$label, required=$required, dynamicInputRequired=$dynamicInputRequired)"
    }


    /**
     * Parcelable implementation
     */

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.itemId)
        parcel.writeString(this.value)
        parcel.writeString(this.format)
        parcel.writeString(this.errorMessage)
        parcel.writeString(this.label)
        parcel.writeInt(if (this.required) 1 else 0)
        // The nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1, and
        // false writes 1 then 0.
        if (this.dynamicInputRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.dynamicInputRequired == true) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicInputDateDTO> = DateCreator

        object DateCreator : Parcelable.Creator<DynamicInputDateDTO> {
            override fun createFromParcel(parcel: Parcel): DynamicInputDateDTO {
                val id = parcel.readString()
                val value = parcel.readString()
                val format = parcel.readString()
                val errorMessage = parcel.readString()
                val label = parcel.readString()
                val required = parcel.readInt() != 0
                // This mirrors the write side: a leading 0 means null and no second int is read;
                // otherwise the next int gives the value.
                val dynamicInputRequired = if (parcel.readInt() == 0) null
                else parcel.readInt() != 0
                // id and label must have been written non-null, because !! throws if the parcel
                // held null at those positions.
                return DynamicInputDateDTO(
                    id!!,
                    value,
                    format,
                    errorMessage,
                    label!!,
                    required,
                    dynamicInputRequired,
                )
            }

            override fun newArray(size: Int): Array<DynamicInputDateDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

}
