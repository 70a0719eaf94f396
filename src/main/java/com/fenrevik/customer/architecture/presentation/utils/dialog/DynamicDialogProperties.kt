/*
 * Holds the settings for one dialog: its title, description text or resource, icon and tint,
 * button labels with Boolean-returning callbacks, and optional text input.
 */
package com.fenrevik.customer.architecture.presentation.utils.dialog

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import com.fenrevik.customer.R

/**
 * Only title, drawableId, tintId, positiveTextId and positiveAction have no defaults, and the
 * negative button's label falls back to the shared cancel string.
 */
data class DynamicDialogProperties(
    val title: String,
    val description: String? = null,
    val descriptionResId: Int? = null,
    val isVisibleDescription: Boolean = true,
    val drawableId: Int,
    @ColorRes val tintId: Int,
    @StringRes val positiveTextId: Int,
    @StringRes val negativeTextId: Int = R.string.dynamic_dialog_cancel,
    val positiveAction: () -> Boolean,
    val negativeAction: (() -> Boolean)? = null,
    val editText: ObservableField<String> = ObservableField(),
    val isVisibleEditText: Boolean = false
)
