/*
 * Parcelable search category holding banner, experience count, image and name, all nullable with
 * defaults.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategorySearch(
    val banner: String? = "",
    val experiences: Int? = 0,
    val image: ImageSearch? = null,
    val name: String? = "",
) : Parcelable
