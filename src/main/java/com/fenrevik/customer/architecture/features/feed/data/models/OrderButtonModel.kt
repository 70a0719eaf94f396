/*
 * Holds an order button's label and visibility; with no arguments it is hidden and empty.
 */
package com.fenrevik.customer.architecture.features.feed.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class OrderButtonModel(
    override val id: String = "",
    val text: String = "",
    val isVisible: Boolean = false
) : Model
