/*
 * Holds one address row as a Model: an id, an icon and a text description.
 */
package com.fenrevik.customer.architecture.features.services.data.models

import androidx.annotation.DrawableRes
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class AddressModel(
    override val id: String = "",
    @DrawableRes val icon: Int = R.drawable.ic_pin,
    val description: String = ""
) : Model
