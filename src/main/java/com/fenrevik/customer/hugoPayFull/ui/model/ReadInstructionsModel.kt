/*
 * Holds a response whose data names a client and carries a read_instructions flag nested inside
 * field_values.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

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
