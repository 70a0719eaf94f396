package com.fenrevik.customer.architecture.presentation.data.models

/**
 * A separator line between the rows of a list.
 */
data class SeparatorLineModel(
    override val id: String = ""
) : Model
