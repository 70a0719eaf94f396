/*
 * Holds nullable text fields that describe a planner in search results, each one defaulting to an
 * empty string.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlannerSearch (
    val avatar : String ? = "",
    val banner : String ? = "",
    val description : String ? = "",
    val name : String ? = "",
    val status : String? = "",

): Parcelable
