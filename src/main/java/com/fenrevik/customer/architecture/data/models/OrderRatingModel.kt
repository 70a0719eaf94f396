/*
 * Carries an order rating result: an id and whether rating succeeded.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class OrderRatingModel(
    override val id: String,
    val success: Boolean
) : Model
