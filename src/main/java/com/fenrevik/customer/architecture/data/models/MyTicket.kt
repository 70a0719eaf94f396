/*
 * Carries one ticket's data as a Parcelable Model; every property has a default, so it can be
 * built with no arguments.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable writing and reading from the constructor properties.
 */
@Parcelize
data class MyTicket(
        override val id: String = "",
        val experience: Experience? = null,
        val order: String? = "",
        val id_order: String? = "",
        val status: String? = "",
        val day: String? = "",
        val month: String? = "",
        val date: String? = "",
        val count: Int? = 0,
        val old: Boolean? = false,
        val price: PriceTicket? = null
) : Model, Parcelable
