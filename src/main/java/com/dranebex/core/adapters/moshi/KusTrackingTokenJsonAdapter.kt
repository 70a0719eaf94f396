/*
 * Decodes a tracking_token envelope into KusTrackingToken: one JSON tree is read, parsed as a
 * KusObjectBaseModel and checked for TRACKING_TOKEN, then its attributes are decoded and the id,
 * raw tree and related customer id copied onto the result.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusTrackingToken
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class KusTrackingTokenJsonAdapter {
    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusTrackingTokenAdapter: JsonAdapter<KusTrackingToken>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusTrackingToken? {
        // Kept as a tree because the reader is consumed once and the value is needed again for
        // rawJson.
        val jsonValue = jsonReader.readJsonValue()
        val objectBaseModel = kusObjectBaseModelAdapter.fromJsonValue(jsonValue)
        val model = objectBaseModel?.data

        // A null envelope or data fails as well, is logged, and gives null.
        if (model?.type != KusModelType.TRACKING_TOKEN) {
            KusRemoteLog.logError(
                KusTrackingTokenJsonAdapter::class.toString(),
                "Expected Document type is: tracking_token. Returned Document type is: ${model?.type}"
            )
            KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: tracking_token. Returned Document type is: ${model?.type}")
            return null
        }

        return kusTrackingTokenAdapter.fromJsonValue(model.attributes)?.apply {
            this.id = model.id
            this.rawJson = jsonValue
            // Stays null if relationships, customer or its data is missing.
            this.customerId = model.relationships?.customer?.data?.id
        }
    }
}
