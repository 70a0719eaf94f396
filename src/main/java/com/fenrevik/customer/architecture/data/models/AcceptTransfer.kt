/*
 * Parcelable result of accepting a transfer; each field is nullable and defaults to zero or an
 * empty string.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AcceptTransfer(
    val code:Int? = 0,
    val message:String? ="",
    val status:String? =""
):Parcelable {
}
