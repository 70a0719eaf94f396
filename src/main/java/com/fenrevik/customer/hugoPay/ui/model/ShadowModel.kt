/*
 * Immutable value holder that bundles shadow, background and inset settings into one comparable
 * value.
 */
package com.fenrevik.customer.hugoPay.ui.model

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
