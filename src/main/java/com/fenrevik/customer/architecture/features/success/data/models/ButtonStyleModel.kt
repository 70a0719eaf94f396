/*
 * Holds parcelable button styling where every field has a default, so a bare ButtonStyleModel() is
 * visible, with white text on the bg_button_main drawable and colorHomePrimary.
 */
package com.fenrevik.customer.architecture.features.success.data.models

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.fenrevik.customer.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonStyleModel(
    val isInvisible: Boolean = false,
    @ColorRes val textColor: Int = R.color.white,
    @DrawableRes val background: Int = R.drawable.bg_button_main,
    @ColorRes val backgroundTin: Int = R.color.colorHomePrimary
) : Parcelable
