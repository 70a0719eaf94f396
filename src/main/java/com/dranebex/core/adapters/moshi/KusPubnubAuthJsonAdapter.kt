/*
 * Unwraps a PUBNUB_AUTH_V2 envelope into KusPubnubAuth: the JSON is parsed as a
 * KusObjectBaseModel, its data type checked, and only the attributes object decoded by the
 * delegate adapter.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.network.api.KusPubnubAuth
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class KusPubnubAuthJsonAdapter {
    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusPubnubAuthAdapter: JsonAdapter<KusPubnubAuth>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusPubnubAuth? {
        val objectBaseModel = kusObjectBaseModelAdapter.fromJsonValue(jsonReader.readJsonValue())
        val model = objectBaseModel?.data

        // A missing envelope or data gives a null type and fails here too; the mismatch goes to
        // both remote and local logs, then null is returned.
        if (model?.type != KusModelType.PUBNUB_AUTH_V2) {
            KusRemoteLog.logError(
                KusPubnubAuthJsonAdapter::class.toString(),
                "Expected Document type is: PUBNUB_AUTH_V2. Returned Document type is: ${model?.type}"
            )
            KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: PUBNUB_AUTH_V2. Returned Document type is: ${model?.type}")
            return null
        }

        // Unlike the identity and token adapters, no id or raw JSON is copied onto the result.
        return kusPubnubAuthAdapter.fromJsonValue(model.attributes)
    }
}
