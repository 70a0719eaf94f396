/*
 * Turns a satisfaction_response document into a KusSatisfaction that carries the response, the
 * form and the raw document. The method first peeks a copy of the whole JSON, then decodes the
 * same JSON into a KusObjectBaseModel. The primary data's attributes become the response, and an
 * included satisfaction entry becomes the form. Any other document type, or a document with no
 * data, is logged to both the remote and local logs and yields null.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.chat.KusCsatForm
import com.dranebex.core.models.chat.KusCsatResponse
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.utils.log.KusRemoteLog
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.FromJson
import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.ParsePosition

internal class KusChatSatisfactionJsonAdapter {
    //CSAT moshi adapter
    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusSatisfactionAdapter: JsonAdapter<KusCsatResponse>,
        kusSatisfactionFormAdapter: JsonAdapter<KusCsatForm>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): KusSatisfaction? {
        // peekJson reads from a copy, so the reader stays at the document start and the base-model
        // adapter below can still consume it; this same raw value is attached to both the form and
        // the result.
        val rawJson: Any? = jsonReader.peekJson().readJsonValue()
        val model = kusObjectBaseModelAdapter.fromJson(jsonReader)
        var satisfactionObject: KusSatisfaction? = null
        val data = model?.data
        if (model != null && data != null && data.type == KusModelType.SATISFACTION_RESPONSE) {
            val satisfactionResponse: KusCsatResponse? =
                kusSatisfactionAdapter.fromJsonValue(data.attributes)

            var satisfactionForm: KusCsatForm? = null
            // Each included entry of type SATISFACTION overwrites the form, so with two such
            // entries the last one wins; with none the form stays null.
            model.included?.forEach { included: KusModel ->
                if (included.type == KusModelType.SATISFACTION) {
                    satisfactionForm =
                        kusSatisfactionFormAdapter.fromJsonValue(included.attributes)?.apply {
                            id = included.id
                        }?.apply {
                            this.rawJson = rawJson
                        }
                }
            }
            // lockedAt assumes the attributes are a Map; an ISO 8601 string under lockedAt becomes
            // epoch milliseconds via Date.time, and a missing key leaves it null.
            satisfactionObject = KusSatisfaction(
                id = data.id,
                rawJson = rawJson,
                response = satisfactionResponse,
                form = satisfactionForm,
                conversationId = model.data?.relationships?.conversation?.data?.id,
                lockedAt = (data.attributes as Map<*, *>)["lockedAt"]?.let { ISO8601Utils.parse(it.toString(), ParsePosition(0)).time }
            )
        } else {
            val message =
                "Expected Document type is: satisfaction_response. Returned Document type is: ${data?.type}"
            KusRemoteLog.logError(
                KusChatSatisfactionJsonAdapter::class.toString(),
                message
            )
            KusLog.kusLogError(
                "Error in conversion of Model object. $message"
            )
        }

        return satisfactionObject
    }
}
