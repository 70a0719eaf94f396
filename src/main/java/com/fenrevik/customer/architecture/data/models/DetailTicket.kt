/*
 * A Parcelable holder of one optional start value, which stays null unless given.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailTicket(
    val start: StartDate? = null
) : Parcelable
