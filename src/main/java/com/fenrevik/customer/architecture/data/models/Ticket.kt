/*
 * Ticket data that can be passed as a Parcelable; nested parts default to null and strings to
 * empty.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties.
 */
@Parcelize
data class Ticket(
    override val id: String = "",
    val experience: Experience? = null,
    val online: Online? = null,
    val price: Price? = null,
    val qr_uri: String? = "",
    val status: String? = "",
    val type: String? = ""
) : Model, Parcelable
