/*
 * Wraps a checkout response with a success flag, a message, a status code and a DataCheckoutModel
 * payload.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Code defaults to 500 and success to false.
 */
data class KeyCheckoutModel(
    override val id: String = "",
    val success: Boolean = false,
    val message: String = "",
    val code: Int = 500,
    val data: DataCheckoutModel = DataCheckoutModel()
) : Model
