/*
 * Dialog state that takes its id from Model; with all defaults, show is false and every text is
 * empty.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class DialogModel(
    override val id: String = "",
    val show: Boolean = false,
    val title: String = "",
    val message: String = "",
    val type: String = "",
    val action: String = ""
) : Model
