/*
 * Holds the continue button's visibility, text and color resource, which default to hidden, empty
 * and white.
 */
package com.fenrevik.customer.hugoPayFull.ui.tutorial.model

import androidx.annotation.ColorRes

import com.fenrevik.customer.R

data class StepUIContinueButton(
    var visible : Boolean = false,
    var text: String = "",
    @ColorRes var color: Int = R.color.white,
)
