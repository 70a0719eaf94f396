/*
 * Decodes a tracking-identity envelope into a KusIdentifiedCustomer by parsing it as a
 * KusObjectBaseModel, checking the IDENTITY type and decoding its attributes. Moshi supplies both
 * delegate adapters as extra fromJson parameters.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class KusIdentityJsonAdapter {
    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusIdentifiedCustomerAdapter: JsonAdapter<KusIdentifiedCustomer>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusIdentifiedCustomer? {
        // The reader can be consumed only once, so this tree serves both the envelope parse and
        // rawJson.
        val jsonValue = jsonReader.readJsonValue()
        val objectBaseModel = kusObjectBaseModelAdapter.fromJsonValue(jsonValue)
        val model = objectBaseModel?.data

        // A null envelope or null data also fails here, since a null type never equals IDENTITY;
        // the mismatch is logged remotely and locally, then null is returned.
        if (model?.type != KusModelType.IDENTITY) {
            KusRemoteLog.logError(
                KusIdentityJsonAdapter::class.toString(),
                "Expected Document type is: tracking_identity. Returned Document type is: ${model?.type}\""
            )
            KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: tracking_identity. Returned Document type is: ${model?.type}")
            return null
        }

        return kusIdentifiedCustomerAdapter.fromJsonValue(model.attributes)?.apply {
            this.id = model.id
            this.rawJson = jsonValue
            // Stays null when relationships, customer or its data is absent.
            this.customerId = model.relationships?.customer?.data?.id
        }
    }
}
