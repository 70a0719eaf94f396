/*
 * Banner data made of an id, a title and a list of images.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerModelFun(
    override val id: String = "",
    val title: String = "",
    val images: List<Image> = ArrayList(),
) : Parcelable, Model
