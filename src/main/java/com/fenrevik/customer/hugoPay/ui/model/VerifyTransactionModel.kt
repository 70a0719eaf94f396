/*
 * Maps a response envelope whose data holds only id_transaction.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class VerifyTransactionModel(

	val success: Boolean,

	val message: String,

	val code: Int,

	val data: Data
) {
	data class Data(

		val id_transaction: String
	)
}
