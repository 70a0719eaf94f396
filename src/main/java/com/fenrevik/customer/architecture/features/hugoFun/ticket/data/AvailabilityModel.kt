package com.fenrevik.customer.architecture.features.hugoFun.ticket.data

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

/**
 * All fields have defaults, and an empty instance still counts as available.
 */
@Parcelize
data class AvailabilityModel(
    override val id: String = "",
    val available: Boolean = true,
    val amount: String = "",
    val name: String = ""
) : Model, Parcelable
