/*
 * Maps one tip option from JSON through Gson names, keeping the amount as text.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * valueString has no SerializedName, so Gson matches it by its own name; its default copies value
 * as passed to the constructor.
 */
data class TipsModel(
    @SerializedName("_id")
    override val id: String = "",
    @SerializedName("option")
    val option: Int = 0,
    @SerializedName("label")
    val label: String = "",
    @SerializedName("value")
    val value: String = "0.0",
    val valueString: String = value,
    @SerializedName("selected")
    val selected: Boolean = false
) : Model
