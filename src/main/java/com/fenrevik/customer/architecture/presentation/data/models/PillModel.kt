package com.fenrevik.customer.architecture.presentation.data.models

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean

/**
 * A selectable pill of a list; its label is the string resource when there is one, else the text.
 */
data class PillModel(
    override val id: String = "",
    val text: String = "",
    @StringRes val stringResource: Int? = null,
    val isSelected: ObservableBoolean = ObservableBoolean(false)
) : Model
