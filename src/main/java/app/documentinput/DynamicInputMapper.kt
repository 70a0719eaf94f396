/*
 * Converts document field descriptions into dynamic input DTOs, picking the DTO class from the
 * field's type string. The list extension applies the same mapping to each field in order.
 * createImageInputs wraps a single image input in a list.
 */
package app.documentinput

import app.options.toRowListOptions
import com.bravirex.sdk_components.common.models.socket.response.join_room.DocumentFields
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDateDTO
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDropdownDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputEditTextDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto

object DynamicInputMapper {

    /**
     * Only the exact lowercase strings map to a Boolean. "True", "1" and null all give null, so an
     * absent flag and an unreadable one look the same.
     */
    private fun parseBoolean(value: String?): Boolean? {
        return when (value) {
            "true" -> true
            "false" -> false
            else -> null
        }
    }

    /**
     * Matching on the type is case-sensitive; any other value, null included, falls through to a
     * text input validated by the field's regex.
     */
    internal fun toDynamicInput(field: DocumentFields): BaseDynamicInputDto {
        // Each branch fills in missing data differently. A null label always becomes "" and
        // dropdown options default to an empty list. A date keeps a null value, while the text
        // input turns a null value into "".
        return when (field.type) {
            "Options" -> DynamicInputDropdownDto(
                itemId = field.id,
                itemType = field.type,
                options = field.options?.toRowListOptions() ?: emptyList(),
                label = field.label ?: "",
                value = field.value,
                required = field.required,
                dynamicInputRequired = parseBoolean(field.dynamicInputRequired)
            )
            "date" -> DynamicInputDateDTO(
                itemId = field.id,
                value = field.value,
                required = field.required,
                dynamicInputRequired = parseBoolean(field.dynamicInputRequired),
                label = field.label ?: "")
            else -> DynamicInputEditTextDto(
                itemId = field.id,
                value = field.value ?: "",
                format = field.regex,
                required = field.required,
                dynamicInputRequired = parseBoolean(field.dynamicInputRequired),
                label = field.label ?: ""
            )
        }
    }

    /**
     * Always returns exactly one element, even when id and type are both null.
     */
    fun createImageInputs(id: String?, type: String?): List<DynamicInputImageDto> {
        return listOf(DynamicInputImageDto(id, type))
    }

    /**
     * Keeps the input order and size; an empty list maps to an empty list.
     */
    internal fun List<DocumentFields>.toDynamicInputs(): List<BaseDynamicInputDto> {
        return map(DynamicInputMapper::toDynamicInput)
    }
}
