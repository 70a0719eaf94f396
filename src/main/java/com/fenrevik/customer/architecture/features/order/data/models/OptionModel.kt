/*
 * Describes a selectable option with an id, a description, a type and two icon ids. Its selection
 * is an observable flag that bound views can watch.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import androidx.databinding.ObservableBoolean

import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * activeIcon and inactiveIcon have no defaults, so every caller must pass them.
 */
data class OptionModel(
    override val id: String = "",
    val description: String = "",
    val activeIcon: Int,
    val inactiveIcon: Int,
    val isSelected : ObservableBoolean = ObservableBoolean(false),
    val type : String = ""
) : Model
