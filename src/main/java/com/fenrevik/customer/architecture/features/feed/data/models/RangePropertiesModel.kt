/*
 * Model holding ranges and a callback receiving a Double; every field defaults to empty or no-op.
 */
package com.fenrevik.customer.architecture.features.feed.data.models

import com.fenrevik.customer.architecture.data.models.RangeModel
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class RangePropertiesModel(
    override val id: String = "",
    val ranges: List<RangeModel> = emptyList(),
    val onClickListener: (Double) -> Unit = {}
) : Model
