/*
 * Parcelable wrapper around a list of discount entries, empty when none are given.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckDiscountsResponse(
    val checkDiscounts: List<CheckDiscounts> = ArrayList()
) : Parcelable
