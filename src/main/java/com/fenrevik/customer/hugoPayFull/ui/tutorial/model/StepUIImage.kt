/*
 * Mutable image settings for a tutorial step; visible and zero-sized by default.
 */
package com.fenrevik.customer.hugoPayFull.ui.tutorial.model

import androidx.annotation.Dimension

data class StepUIImage(
    var visible: Boolean = true,
    @Dimension
    var width: Int = 0,
    @Dimension
    var height: Int = 0
)
