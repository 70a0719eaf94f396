package com.fenrevik.customer.architecture.presentation.data.models

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

/**
 * What a list shows when it has nothing to show: an icon, or a Lottie animation when [isLottie],
 * a title and a description. The empty-state row reads it as title, description, drawable,
 * lottieResource, size (of the icon, unset: the layout's own) and marginTop (of the title).
 */
data class EmptyStateModel(
    override val id: String = "",
    val isLottie: Boolean = false,
    @RawRes val lottie: Int? = null,
    @StringRes val titleString: Int = 0,
    @DrawableRes val icon: Int? = null,
    val topMarginIcon: Int = 0,
    @StringRes val descriptionString: Int = 0,
    @DimenRes val descriptionTopMargin: Int = 0,
    val size: Int? = null
) : Model {
    val title: Int get() = titleString
    val description: Int get() = descriptionString
    val drawable: Int? get() = icon
    val lottieResource: Int? get() = lottie
    val marginTop: Int get() = descriptionTopMargin
}
