/*
 * Parcelable wrapper around a single detail string, empty by default.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeatureGroupModel(
    val detail: String = ""
) : Parcelable
