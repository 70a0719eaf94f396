/*
 * Holds display data for a title row as a Model; every field has a default, so callers pass only
 * what differs.
 */
package com.fenrevik.customer.architecture.presentation.data.models

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.fenrevik.customer.R

/**
 * isVisible is an ObservableBoolean, so data binding can react when it changes, and copy() keeps
 * the same instance.
 */
data class TitleModel(
    override val id: String = "",
    val title: String = "",
    val subTitle: String = "",
    @StringRes val stringResource: Int? = null,
    val titleColor: Int = R.color.waterloo,
    val option: String = "",
    val type: String = "",
    val currency: String = "",
    val isChangeLayout: Boolean = false,
    val showInfoExternalDelivery: Boolean = false,
    val isVisible: ObservableBoolean = ObservableBoolean(true)
) : Model
