/*
 * Pairs a label and value with a StyleModel for display; style has no default, so every caller
 * must pass one.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class CostModel(
    override val id: String = "",
    val label: String = "",
    val value: String = "",
    val style: StyleModel
) : Model
