/*
 * Carries a success flag, a message and a TaxDocumentData payload, while id from Model defaults to
 * empty.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class TaxDocumentModel(
        override val id: String = "",

        val success: Boolean = false,
        val message: String = "",
        val data: TaxDocumentData = TaxDocumentData()
): Model
