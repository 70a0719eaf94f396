package com.fenrevik.customer.architecture.presentation.data.models

/**
 * A row of a label and its value (text, or the styles of both in the invoice lines).
 */
data class LabelModel<T>(
    val label: T,
    val value: T,
    override val id: String = ""
) : Model
