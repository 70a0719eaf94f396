/*
 * Wraps four Parse cloud function calls for billing data and tax document labels, each exposed as
 * a Flow that emits one value. Every method builds a parameter map from its params object and adds
 * build, app and a fixed api value. It then returns a cold flow whose body calls the named cloud
 * function only when the flow is collected. Errors from the call or from converting its result are
 * not caught, so they reach the collector.
 */
package com.fenrevik.customer.architecture.data.repositories.invoice

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.InvoiceModel
import com.fenrevik.customer.architecture.data.models.KeyInvoiceModel
import com.fenrevik.customer.architecture.data.models.TaxDocumentModel
import com.fenrevik.customer.architecture.data.parse.params.InvoiceParams
import com.fenrevik.customer.architecture.data.parse.params.TaxDocumentParams
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import com.fenrevik.customer.common.extensions.isYummy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InvoiceRepositoryImp: InvoiceRepository {
    @Suppress("UNCHECKED_CAST")
    override suspend fun addInvoice(keys: InvoiceParams): Flow<Any?> {
        val params: Map<String, Any> = mapOf(
            "profile_id" to keys.profileId,
            "bill_name" to keys.name,
            "bill_address" to keys.address,
            "bill_nit" to keys.nit,
            "bill_email" to keys.email,
            "build" to keys.build,
            "app" to keys.app,
            "api" to "V2",
            "isYummy" to isYummy()
        )
        // The map above is built when addInvoice is called, but the cloud call runs only on
        // collection. Each further collection invokes insertbilldata again.
        return flow {
            emit(callCloudFunction<Any?>("insertbilldata", params))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun deleteInvoice(keys: InvoiceParams): Flow<Any?> {
        // Only the bill id selects the record here, so profile id, name and the other billing
        // fields of keys are not sent.
        val params: Map<String, Any> = mapOf(
            "bill_id" to keys.id,
            "build" to keys.build,
            "app" to keys.app,
            "api" to "V2"
        )
        return flow {
            emit(callCloudFunction<Any?>("deletebilldata", params))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getInvoices(keys: InvoiceParams): Flow<List<InvoiceModel>> {
        val params: Map<String, Any> = mapOf(
            "profile_id" to keys.profileId,
            "build" to keys.build,
            "app" to keys.app,
            "api" to "V2"
        )
        return flow {
            // The raw result must be a HashMap, or the cast throws inside the flow. toDataClass
            // maps it onto KeyInvoiceModel, and only its data list is emitted.
            emit((
                    toDataClass(callCloudFunction<Any>(
                        "getbillbook",
                        params) as HashMap<Any, Any>
                        , KeyInvoiceModel::class.java).data
            ))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getTaxDocumentLabel(keys: TaxDocumentParams): Flow<TaxDocumentModel> {
        val params: Map<String, Any> = mapOf(
            "country" to keys.country,
            "territory" to keys.territory,
            "type" to keys.type,
            "build" to keys.build,
            "app" to keys.app,
            "api" to "V2"
        )
        return flow {
            // Unlike getInvoices, the whole converted TaxDocumentModel is emitted rather than a
            // field of a wrapper.
            emit((
                    toDataClass(callCloudFunction<Any>(
                        "getnitlabel",
                        params) as HashMap<Any, Any>
                        , TaxDocumentModel::class.java)
                    ))
        }
    }
}
