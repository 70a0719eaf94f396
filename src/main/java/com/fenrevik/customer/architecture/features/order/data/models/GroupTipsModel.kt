/*
 * Wraps a list of TipsModel entries as one Model with the fixed id "DRIVER_TIPS".
 */
package com.fenrevik.customer.architecture.features.order.data.models

import androidx.annotation.Keep
import com.fenrevik.customer.architecture.presentation.data.models.Model

@Keep
data class GroupTipsModel(
    override val id: String = "DRIVER_TIPS", val models: List<TipsModel> = listOf(),
) : Model
