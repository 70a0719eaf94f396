/*
 * Driver tip option that Gson maps using the SerializedName key on each field.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class DriverTipsModel(
    override val id: String = "",
    @SerializedName("option") val option: Int = 0,
    @SerializedName("label") val label: String = "",
    @SerializedName("value") val value: String = "0.0",
    @SerializedName("selected") val selected: Boolean = false,
) : Model
