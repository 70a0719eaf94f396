/*
 * Mutable skip label text, visibility and color resource id; hidden by default, using the white
 * color resource.
 */
package com.fenrevik.customer.hugoPayFull.ui.tutorial.model

import androidx.annotation.ColorRes

import com.fenrevik.customer.R

data class StepUISkipLabelButton(
    var text: String = "",
    var visible: Boolean = false,
    @ColorRes
    var color: Int = R.color.white
)
