/*
 * Mutable text settings for a tutorial step: content, visibility, words to highlight, and font,
 * size and color resources.
 */
package com.fenrevik.customer.hugoPayFull.ui.tutorial.model

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes

import com.fenrevik.customer.R

/**
 * Font, size and both colors hold resource ids, not resolved values; no words are highlighted by
 * default.
 */
data class StepUITextStyle(
    var text: String = "",
    var visible: Boolean = false,
    var highlightWords: List<String> = listOf(),
    @FontRes
    var font: Int = R.font.gotan_book,
    @DimenRes
    var size: Int = R.dimen._10sdp,
    @ColorRes
    var color: Int = R.color.white,
    @ColorRes
    var highlightColor: Int = R.color.bermuda,
    var changeColor: Boolean = true
)
