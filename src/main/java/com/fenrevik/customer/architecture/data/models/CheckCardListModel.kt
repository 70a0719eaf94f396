/*
 * Response wrapper exposed as a Model, holding a success flag, a message, a numeric code and the
 * card data. Every field has a default, so it can be built with no arguments.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class CheckCardListModel(
    override val id: String = "",
    val success: Boolean = false,
    val message: String = "",
    val code: Int = 0,
    val data: CheckCardListData = CheckCardListData(),
) : Model
