/*
 * Parcelable list model for a history header with an id, a name and a type string; every field has
 * a default, and type defaults to RECEIVED.
 */
package com.fenrevik.customer.architecture.features.hugoFun.history.data

import android.os.Parcelable

import com.fenrevik.customer.architecture.presentation.data.models.Model

import kotlinx.parcelize.Parcelize

@Parcelize
data class HeaderTransfer(
	override val id: String = "",
	val name: String = "",
	val type: String = "RECEIVED"
) : Model, Parcelable
