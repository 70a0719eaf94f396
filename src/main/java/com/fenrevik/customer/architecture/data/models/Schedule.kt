/*
 * Parcelable value pairing an id with a Price list and a Detail; the defaults allow no-argument
 * construction.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Schedule(
    val id: String = "",
    val prices: List<Price> = arrayListOf(),
    val detail: Detail = Detail(),
) : Parcelable
