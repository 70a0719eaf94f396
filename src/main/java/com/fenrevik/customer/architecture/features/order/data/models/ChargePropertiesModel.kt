/*
 * Carries the state of a charge bottom sheet: an observable text field with its symbol, plus two
 * actions that each receive the dialog.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import androidx.databinding.ObservableField

import com.fenrevik.customer.architecture.features.order.ui.dialogs.charge.BottomSheetDialogCharge
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ChargePropertiesModel(
    override val id: String = "",
    val field: ObservableField<String> = ObservableField(),
    val symbol: String = "",
    val onClickSuccessListener: (BottomSheetDialogCharge) -> Unit = {},
    val onClickNoNeedChangeListener: (BottomSheetDialogCharge) -> Unit = {}
) : Model
