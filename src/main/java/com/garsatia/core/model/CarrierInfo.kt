/*
 * Parcelable, serializable SIM carrier details; no field has a default, so each must be given,
 * even as null.
 */
package com.garsatia.core.model

import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
@Serializable
data class CarrierInfo(
    val carrierName: String?, val carrierId: String?,
    val simCountry: String?, val simOperator: String?,
    val worldPhone: Boolean?
) : Parcelable
