/*
 * Bundles an address with three click callbacks, two of which receive the BottomSheetDialogAddress
 * instance; every field defaults, the callbacks to no-op lambdas, and data class equality compares
 * those lambdas by reference.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import com.fenrevik.customer.architecture.features.order.ui.dialogs.address.BottomSheetDialogAddress
import com.fenrevik.customer.architecture.presentation.data.models.AddressModel
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class AddressPropertiesModel(
    override val id: String = "",
    val address: AddressModel = AddressModel(),
    val onClickSuccessListener: (bottomSheetDialogAddress: BottomSheetDialogAddress) -> Unit =
        { },
    val onClickChangeAddressListener: (bottomSheetDialogAddress: BottomSheetDialogAddress) -> Unit =
        { },
    val onClickCancelListener: () -> Unit = { }
) : Model
