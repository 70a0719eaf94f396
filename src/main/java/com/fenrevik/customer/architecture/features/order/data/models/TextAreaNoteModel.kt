/*
 * Describes a note text area with a fixed default id, a hint and a suggestions string.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import androidx.databinding.ObservableField
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * suggestions is an ObservableField, so bound views follow its text without replacing the model.
 */
data class TextAreaNoteModel(
    override val id: String = "TEXT_AREA",
    val hint: String = "",
    val suggestions: ObservableField<String> = ObservableField("")
) : Model
