/*
 * Immutable place record with coordinates and text fields that Android bundles and intents can
 * carry.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, and the defaults allow
 * construction with no arguments.
 */
@Parcelize
data class Location(
        val detail: String = "",
        val lat: Double = .0,
        val lng: Double = .0,
        val name: String = "",
        val shortDetail: String = "",
) :  Parcelable
