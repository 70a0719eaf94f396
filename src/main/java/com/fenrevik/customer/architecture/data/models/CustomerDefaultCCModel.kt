/*
 * Same response shape as the card list, but it carries one CardItem instead of a list.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class CustomerDefaultCCModel(
    override val id: String = "",
    val success: Boolean = false,
    val message: String = "",
    val code: Int = 0,
    val data: CardItem = CardItem()
): Model
