/*
 * Immutable Model with id, name and address strings that all default to empty; unlike
 * LocationDetail, it is not Parcelable.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class LocationModel(
        override val id: String = "",
        val name: String = "",
        val address: String = ""
) : Model
