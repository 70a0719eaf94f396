/*
 * Wraps one OrderData with a success flag, message and numeric code, and supplies the id that
 * Model requires.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class OrderDraftModel(
    override val id: String = "",
    var success: Boolean = false,
    var message: String = "",
    var code: Int = 0,
    var data: OrderData = OrderData(),
) : Model
