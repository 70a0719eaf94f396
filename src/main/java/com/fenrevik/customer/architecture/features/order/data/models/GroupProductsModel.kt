/*
 * Wraps a list of ProductOrderModel entries as one Model with the fixed id "GROUP_PRODUCTS".
 */
package com.fenrevik.customer.architecture.features.order.data.models

import androidx.annotation.Keep
import com.fenrevik.customer.architecture.presentation.data.models.Model

@Keep
data class GroupProductsModel(
    override val id: String = "GROUP_PRODUCTS", val models: List<ProductOrderModel> = listOf(),
) : Model
