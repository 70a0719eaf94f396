/*
 * Carries an id and a callback that receives a BottomSheetDialogPermission, as a Model.
 */
package com.fenrevik.customer.architecture.features.services.data.models

import com.fenrevik.customer.architecture.features.services.ui.dialogs.permission.BottomSheetDialogPermission
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * onClickListener has no default, so every caller must pass one.
 */
data class PermissionPropertiesModel constructor(
    override val id: String = "",
    val onClickListener: (BottomSheetDialogPermission) -> Unit
) : Model
