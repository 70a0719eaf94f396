/*
 * Parcelable envelope for the minimum-validation call, carrying a success flag, a message, a code
 * and a nested data payload, with every field defaulted.
 */
package com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidateMinimumResponse(
    val success: Boolean = false,
    val message: String = "",
    val code: Int = 0,
    val data: ValidationMimimumDataResponse = ValidationMimimumDataResponse(),
) : Parcelable
