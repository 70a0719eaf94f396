/*
 * Holds a location dialog's data: an id, a LocationModel and three callbacks. Each callback
 * defaults to doing nothing, so callers supply only the handlers they need.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import com.fenrevik.customer.architecture.features.order.ui.dialogs.location.BottomSheetDialogLocation
import com.fenrevik.customer.architecture.presentation.data.models.LocationModel
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * The success and exit handlers receive the BottomSheetDialogLocation, while the cancel handler
 * takes no argument.
 */
data class LocationPropertiesModel(override val id: String = "",
                                   val location: LocationModel = LocationModel(),
                                   val onClickSuccessListener: (BottomSheetDialogLocation) -> Unit = { _ -> },
                                   val onClickExitListener: (BottomSheetDialogLocation) -> Unit = { _ -> },
                                   val onClickCancelListener: () -> Unit = {}) : Model
