/*
 * Describes one order-by option for display: icon, label, start and end margins, and active and
 * inactive fonts.
 */
package com.fenrevik.customer.architecture.features.feed.data.models

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.data.enums.FontType
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Selection is held in an ObservableBoolean, so data binding can react to its changes; both
 * margins default to the zero dimen.
 */
data class OrderByModel(
    override val id: String = "",
    @DrawableRes val drawable: Int = 0,
    val text: String = "",
    var isSelected: ObservableBoolean = ObservableBoolean(),
    @DimenRes val marginStart: Int = R.dimen._0sdp,
    @DimenRes val marginEnd: Int = R.dimen._0sdp,
    val activeFont: FontType = FontType.GOTHAM_MEDIUM,
    val inactiveFont: FontType = FontType.GOTHAM_BOOK
) : Model
