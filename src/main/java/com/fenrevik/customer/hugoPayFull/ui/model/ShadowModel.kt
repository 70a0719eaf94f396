/*
 * Groups the values for drawing a shadow and background, including four layer insets.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

import androidx.annotation.DimenRes

data class ShadowModel(
    val shadowColor: Int,
    val radius: Float,
    val Dx: Float,
    val Dy: Float,
    @DimenRes val cornerRadius: Int,
    val backgroundColor: Int,
    val layerInsetStart: Int,
    val layerInsetEnd: Int,
    val layerInsetTop: Int,
    val layerInsetBottom: Int
)
