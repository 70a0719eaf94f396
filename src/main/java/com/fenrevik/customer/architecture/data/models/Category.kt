package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A category an experience belongs to (the form of CategorySearch that a parcelable experience
 * carries).
 */
@Parcelize
data class Category(
    val id: String = "",
    val name: String = "",
    val image: String = ""
) : Parcelable
