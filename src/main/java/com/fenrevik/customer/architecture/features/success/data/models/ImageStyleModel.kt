/*
 * Parcelable image description with an optional drawable and an optional raw resource, both null
 * by default, plus width and height, which have no defaults and must be passed.
 */
package com.fenrevik.customer.architecture.features.success.data.models

import android.os.Parcelable
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageStyleModel(
    @DrawableRes
    val image: Int? = null,
    @RawRes
    val lottie: Int? = null,
    @Dimension val width: Int,
    @Dimension val height: Int,
) : Parcelable
