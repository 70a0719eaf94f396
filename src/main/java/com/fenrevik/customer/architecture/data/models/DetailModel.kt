/*
 * Unlike Detail, end and start have no defaults and must be passed, while duration may be null.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailModel(
    val duration: Int? = 0,
    val end: EndTicket,
    val start: StartTicket
) : Parcelable
