/*
 * Holds one selectable cashback option with its labels, amount and type, shown as an item in a
 * list.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import androidx.databinding.ObservableBoolean

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class CashbackModel(
    override val id: String = "",
    val label: String = "",
    val sublabel: String = "",
    val isSelected: ObservableBoolean = ObservableBoolean(false),
    val isEnabled: Boolean = true,
    val amount: Double = 0.0,
    val type: String = ""
) : Model
