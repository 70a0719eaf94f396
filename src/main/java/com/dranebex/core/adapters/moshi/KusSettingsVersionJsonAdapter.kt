/*
 * Unwraps a SETTINGS_VERSION envelope into KusSettingsVersion by parsing a KusObjectBaseModel,
 * checking its data type and decoding just the attributes with the delegate adapter.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusSettingsVersion
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class KusSettingsVersionJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusSettingsVersionAdapter: JsonAdapter<KusSettingsVersion>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusSettingsVersion? {
        val objectBaseModel = kusObjectBaseModelAdapter.fromJsonValue(jsonReader.readJsonValue())
        val model = objectBaseModel?.data

        // A null envelope, null data or any other type is logged remotely and locally, and null is
        // returned.
        if (model?.type != KusModelType.SETTINGS_VERSION) {
            KusRemoteLog.logError(
                KusPubnubAuthJsonAdapter::class.toString(),
                "Expected Document type is: PUBNUB_AUTH_V2. Returned Document type is: ${model?.type}"
            )
            KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: PUBNUB_AUTH_V2. Returned Document type is: ${model?.type}")
            return null
        }

        // Only attributes are decoded; the envelope id and raw JSON are not kept.
        return kusSettingsVersionAdapter.fromJsonValue(model.attributes)
    }
}
