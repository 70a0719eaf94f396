/*
 * Holds a country's name, type and flag as strings, with Parcelable code generated by @Parcelize
 * for passing between Android components.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryFlagModel(
    val name: String = "",
    val type: String = "",
    val flag: String = ""
) : Parcelable
