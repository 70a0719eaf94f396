/*
 * Holds a partner's summary details as a parcelable Model that can be written into a Parcel; every
 * field defaults to empty, false or zero, so it can be built without arguments.
 */
package com.fenrevik.customer.architecture.features.partner.data.models

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnerBasicInformation(
    override val id: String = "",
    val cover: String = "",
    val logo: String = "",
    val name: String = "",
    val category: String = "",
    val isFavorite: Boolean = false,
    val delivery: String = "",
    val schedule: String = "",
    val rating: Double = 0.0
) : Model, Parcelable
