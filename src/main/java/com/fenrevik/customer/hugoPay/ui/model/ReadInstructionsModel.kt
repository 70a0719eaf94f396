/*
 * Reply nesting the read_instructions flag two levels deep: Data holds the client and its
 * FieldValues, which hold the flag.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class ReadInstructionsModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Data
) {
    data class Data(
        val client: String,
        val field_values: FieldValues
    ) {
        data class FieldValues(
            val read_instructions: Boolean
        )
    }
}
