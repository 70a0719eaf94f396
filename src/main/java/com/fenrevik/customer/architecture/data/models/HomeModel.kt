/*
 * Parcelable home content: groups must always be given, while banners defaults to a new
 * BannerModelFun.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeModel(
    val banners: BannerModelFun = BannerModelFun(),
    val groups: List<CollectionModel>,
) : Parcelable
