/*
 * Holds a response made of a success flag, a numeric code, a message and a nested
 * DeleteProductModel payload, with every field defaulting to empty or zero.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ProductQuantityModel(override val id: String = "",
                                val success: Boolean = false,
                                val code: Int = 0,
                                val message: String = "",
                                val data: DeleteProductModel = DeleteProductModel()): Model
