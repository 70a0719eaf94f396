/*
 * Pairs an id with a list of InvoiceModel entries, which is empty by default.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class KeyInvoiceModel(
    override val id: String = "",
    val data: List<InvoiceModel> = listOf()
) : Model
