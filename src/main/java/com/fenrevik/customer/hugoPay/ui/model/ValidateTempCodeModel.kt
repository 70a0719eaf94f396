/*
 * Maps a response envelope whose data holds only a validity flag.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class ValidateTempCodeModel(
	val success: Boolean,
	val message: String,
	val code: Int,
	val data: Data
) {
	data class Data(
		val valid: Boolean
	)
}
