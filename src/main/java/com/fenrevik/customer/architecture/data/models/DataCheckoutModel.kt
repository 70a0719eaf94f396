/*
 * Checkout payload whose credit, rows and totals are read from JSON keys named apart from the
 * properties, via Gson SerializedName.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and any JSON key that is
 * absent keeps its default.
 */
data class DataCheckoutModel(
        override val id: String = "",
        val dialog: DialogModel = DialogModel(),
        @SerializedName(value = "credit") val credit: Double = 0.0,
        @SerializedName(value = "checkout_rows") val rows: List<KeyRowModel> = emptyList(),
        @SerializedName(value = "total_calculated") val costs: TotalModel = TotalModel()
) : Model
