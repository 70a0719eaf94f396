/*
 * Parcelable list model for one history row: order, title, amount, count, day and month are
 * strings, and type is an Int that defaults to 1.
 */
package com.fenrevik.customer.architecture.features.hugoFun.history.data

import android.os.Parcelable

import com.fenrevik.customer.architecture.presentation.data.models.Model

import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryModel(
	override val id: String = "",
	val order: String = "",
	val title: String = "",
	val amount: String = "",
	val count: String = "",
	val day: String = "",
	val month: String = "",
	val type: Int = 1
) : Model, Parcelable {
}
