/*
 * Declares invoice operations as suspend functions that return Flows. Listing invoices and looking
 * up tax-document labels emit typed models, while adding and deleting emit an untyped Any? whose
 * meaning the interface leaves open.
 */
package com.fenrevik.customer.architecture.data.repositories.invoice

import com.fenrevik.customer.architecture.data.models.InvoiceModel
import com.fenrevik.customer.architecture.data.models.TaxDocumentModel
import com.fenrevik.customer.architecture.data.parse.params.InvoiceParams
import com.fenrevik.customer.architecture.data.parse.params.TaxDocumentParams

import kotlinx.coroutines.flow.Flow

interface InvoiceRepository {
    suspend fun addInvoice(keys: InvoiceParams): Flow<Any?>
    suspend fun getInvoices(keys: InvoiceParams): Flow<List<InvoiceModel>>
    suspend fun getTaxDocumentLabel(keys: TaxDocumentParams): Flow<TaxDocumentModel>
    suspend fun deleteInvoice(keys: InvoiceParams): Flow<Any?>
}
