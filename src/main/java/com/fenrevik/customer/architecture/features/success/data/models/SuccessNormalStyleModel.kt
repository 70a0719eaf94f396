/*
 * Groups an image style, a title color, two button styles and a theme into one parcelable model;
 * image, titleColor and theme must be given, while both buttons fall back to ButtonStyleModel
 * defaults.
 */
package com.fenrevik.customer.architecture.features.success.data.models

import android.os.Parcelable
import com.fenrevik.customer.architecture.features.success.data.enums.SuccessTheme
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuccessNormalStyleModel(
    override val id: String = "",
    val image: ImageStyleModel,
    val titleColor: Int,
    val firstButton: ButtonStyleModel = ButtonStyleModel(),
    val secondButton: ButtonStyleModel = ButtonStyleModel(),
    val theme: SuccessTheme
) : Model, Parcelable
