/*
 * Converts a JSON document envelope into a KusUser. The whole value is read once and parsed as a
 * KusObjectBaseModel. The user is built from the envelope's attributes only when its data entry
 * has the user type; otherwise the error is logged remotely and locally and null is returned.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.FromJson

internal class KusUserJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusUserAdapter: JsonAdapter<KusUser>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusUser? {
        // Reading into a generic value first lets the same value be reparsed by the envelope
        // adapter and also kept as the user's raw JSON.
        val json = jsonReader.readJsonValue()

        val model = kusObjectBaseModelAdapter.fromJsonValue(json)?.data
        var user: KusUser? = null

        if (model != null && model.type == KusModelType.USER) {
            user = kusUserAdapter.fromJsonValue(model.attributes)?.also {
                it.id = model.id
            }

            user?.rawJson = json
        } else {
            KusRemoteLog.logError(
                KusUserJsonAdapter::class.toString(),
                "Expected Document type is: user. Returned Document type is: ${model?.type}"
            )
            KusLog.kusLogError(
                "Error in conversion of Model object. Expected Document type is: user. " +
                    "Returned Document type is: ${model?.type}"
            )
        }

        return user
    }
}
