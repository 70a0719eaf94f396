/*
 * Wraps an active-order response, with its success flag, message and code, around one ActiveOrder
 * payload, and exposes it through the Model interface.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ActiveOrderModel (
    override val id: String = "",
    val success: Boolean = false,
    val message: String = "",
    val code: Int = 0,
    val data: ActiveOrder = ActiveOrder()
) : Model
