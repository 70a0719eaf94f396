/*
 * Parcelable payload holding a screen string, two amounts and a list of bold strings, with each
 * field defaulting to empty or zero.
 */
package com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidationMimimumDataResponse(
    val screen: String = "",
    val minAmountPhysicalCard: Double = 0.0,
    val cashInAmount: Double = 0.0,
    val bold: ArrayList<String> = arrayListOf(),
) : Parcelable
