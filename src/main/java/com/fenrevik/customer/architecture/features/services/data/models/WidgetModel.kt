/*
 * Describes a widget of a given WidgetType with reassignable balance and cashback text and a QR
 * flag defaulting to true.
 */
package com.fenrevik.customer.architecture.features.services.data.models

import androidx.databinding.ObservableBoolean
import com.fenrevik.customer.architecture.features.success.data.enums.WidgetType
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Only type has no default, so every caller must pass it; visible is an ObservableBoolean that
 * starts false, so bound views can observe its changes.
 */
data class WidgetModel(
    override var id: String = "",
    var balanceTitle: String = "",
    var balance: String = "",
    var cashBackTitle: String = "",
    var cashBack: String = "",
    val visible: ObservableBoolean = ObservableBoolean(false),
    val type: WidgetType,
    val isVisibleQR: Boolean = true
) : Model
