/*
 * Pairs a label with a value under a Model id, all strings defaulting to empty.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class NoteModel(
    override val id: String = "",
    val label: String = "",
    val value: String = ""
) : Model
