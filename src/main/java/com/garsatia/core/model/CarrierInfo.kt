package com.garsatia.core.model

import android.os.Parcelable
import e40.k_2
import kotlinx.parcelize.Parcelize

@Parcelize
@k_2
data class CarrierInfo(
    val carrierName: String?, val carrierId: String?,
    val simCountry: String?, val simOperator: String?,
    val worldPhone: Boolean?
) : Parcelable
