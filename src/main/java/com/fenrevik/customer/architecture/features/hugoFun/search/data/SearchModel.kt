/*
 * Holds one search entry as an immutable Model record; every property has a default, so a
 * no-argument construction works.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search.data

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchModel(
    override val id: String ="",
    val title: String? = "",
    val day: String? = "",
    val month: String? = "",
    val date: String? = "",
    val currency:String?="",
    val amount:Double? = 0.0,
    val url: String? = "",
    val position:Int = 0,
    val stream: Boolean? = false,
    val delete: Boolean? = false,

):Model, Parcelable
