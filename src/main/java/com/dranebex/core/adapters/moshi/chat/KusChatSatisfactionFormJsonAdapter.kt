/*
 * Converts a JSON document into a KusCsatForm. It accepts either an envelope whose data entry has
 * the satisfaction type or, when there is no data entry, a flat form object. Other data types log
 * an error and give null.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusCsatForm
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.FromJson

internal class KusChatSatisfactionFormJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusSatisfactionAdapter: JsonAdapter<KusCsatForm>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusCsatForm? {
        val copyReader = jsonReader.peekJson()
        // Unlike the other adapters, the peeked value stays a decoded JSON value instead of being
        // serialised to a string, and it is what rawJson receives.
        val json = copyReader.readJsonValue()

        val model = kusObjectBaseModelAdapter.fromJson(jsonReader)?.data
        val csat = if (model == null) {
            // The flat form gets neither an id nor rawJson in this branch.
            kusSatisfactionAdapter.fromJsonValue(json)
        } else {
            if (model.type == KusModelType.SATISFACTION) {
                kusSatisfactionAdapter.fromJsonValue(model.attributes)?.also {
                    it.id = model.id
                    it.rawJson = json
                }
            } else {
                KusRemoteLog.logError(
                    KusChatSatisfactionFormJsonAdapter::class.toString(),
                    "Expected Document type is: satisfaction. Returned Document type is: ${model.type}"
                )
                KusLog.kusLogError(
                    "Error in conversion of Model object. Expected Document type is:" +
                        " satisfaction. Returned Document type is: ${model.type}"
                )
                null
            }
        }

        return csat
    }
}
