/*
 * Holds an id, a description and a visibility flag; with no arguments it builds an empty, hidden
 * item.
 */
package com.fenrevik.customer.architecture.features.feed.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ActiveOrdersModel(
    override val id: String = "",
    val description: String = "",
    val isVisible: Boolean = false
) : Model
