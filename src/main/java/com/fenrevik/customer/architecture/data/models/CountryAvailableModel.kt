/*
 * Describes a country that can be offered, exposed through the shared Model interface by its id.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class CountryAvailableModel(
    override val id: String = "",
    val code: String = "",
    @SerializedName("flag_img")
    val flag: String = "",
    val name: String = ""
) : Model
