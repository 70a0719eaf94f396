/*
 * Holds one text input field of a dynamic input form, together with a cursor position, and
 * serializes it to a Parcel by hand. The getters expose the private fields through
 * BaseDynamicInputDto, and copy carries all eight constructor fields, including the mutable value
 * and cursorStartPosition. writeToParcel and EditTextCreator.createFromParcel share one field
 * order, ending with the cursor position, and must change together.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Dto for dynamic input edit text item
 *
 * @property itemId id of the item
 * @property value value of the item
 * @property format format of the input
 */

data class DynamicInputEditTextDto(
    private val itemId: String,
    private var value: String? = "",
    val format: String? = null,
    val errorMessage: String? = null,
    private val label: String = "",
    private val required: Boolean = false,
    private val dynamicInputRequired: Boolean? = null,
    var cursorStartPosition: Int = 0,
) : BaseDynamicInputDto() {
    override fun getId(): String = itemId

    override fun getValue(): String? = value

    override fun getLabel(): String = label

    override fun isRequired(): Boolean = required

    override fun dynamicInputRequired(): Boolean? = dynamicInputRequired

    /**
     * Matches only another edit text DTO with an equal value. Cursor position, format, label and
     * error message play no part.
     */
    override fun isSameItem(newItem: BaseDynamicInputDto): Boolean {
        return when (newItem) {
            is DynamicInputEditTextDto -> getValue() == newItem.getValue()
            else -> false
        }
    }

    /**
     * value and cursorStartPosition are vars, so the copy takes their current values. Later
     * reassigning either property on one object does not affect the other.
     */
    override fun copy(): BaseDynamicInputDto = this.copy(
        itemId = this.itemId,
        value = this.value,
        format = this.format,
        errorMessage = this.errorMessage,
        label = this.label,
        required = this.required,
        dynamicInputRequired = this.dynamicInputRequired,
        cursorStartPosition = this.cursorStartPosition,
    )

    /**
     * Unlike the other text fields, the cursor position is also included in this text.
     */
    override fun toString(): String {
        return "DynamicInputEditTextDto(id=$itemId, value=$value, format=$format, errorMessage=$errorMessage, " +
            "label=$label, required=$required, dynamicInputRequired=$dynamicInputRequired, " +
            "cursorStartPosition=$cursorStartPosition)"
    }

    /**
     * Parcelable implementation
     */

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.itemId)
        parcel.writeString(this.value)
        parcel.writeString(this.format)
        parcel.writeString(this.errorMessage)
        parcel.writeString(this.label)
        parcel.writeInt(if (this.required) 1 else 0)
        // null writes one int 0, true writes 1 then 1, and false writes 1 then 0.
        if (this.dynamicInputRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.dynamicInputRequired == true) 1 else 0)
        }
        // This is written after the Boolean pair, so the reader must consume that pair first. For
        // example, when dynamicInputRequired is null, the cursor is the int right after the single
        // 0.
        parcel.writeInt(cursorStartPosition)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicInputEditTextDto> = EditTextCreator

        object EditTextCreator : Parcelable.Creator<DynamicInputEditTextDto> {
            override fun createFromParcel(parcel: Parcel): DynamicInputEditTextDto {
                val id = parcel.readString()
                val value = parcel.readString()
                val format = parcel.readString()
                val errorMessage = parcel.readString()
                val label = parcel.readString()
                val required = parcel.readInt() != 0
                // Reads the flag, and reads a second int only when the flag is non-zero, to mirror
                // the write side.
                val dynamicInputRequired = if (parcel.readInt() == 0) null
                else parcel.readInt() != 0
                val position = parcel.readInt()

                // position goes in as the eighth argument, cursorStartPosition. id and label throw
                // on a null read because of !!.
                return DynamicInputEditTextDto(
                    id!!,
                    value,
                    format,
                    errorMessage,
                    label!!,
                    required,
                    dynamicInputRequired,
                    position
                )
            }

            override fun newArray(size: Int): Array<DynamicInputEditTextDto?> {
                return arrayOfNulls(size)
            }
        }
    }

}
