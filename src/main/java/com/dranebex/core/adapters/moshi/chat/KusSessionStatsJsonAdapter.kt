/*
 * Decodes a single-object document into session stats, accepting it only when its data entry has
 * the session-stats type. The peeked copy of the whole document becomes the stats' raw JSON and
 * the entry's id becomes its id, while any other shape is logged and yields null.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusSessionStats
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class KusSessionStatsJsonAdapter {
    @FromJson
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun fromJson(
        jsonReader: JsonReader,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        kusSessionStatsAdapter: JsonAdapter<KusSessionStats>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): KusSessionStats? {
        // The peeked copy leaves the reader unconsumed for the base-model parse below.
        val json = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())
        val kusModel = kusObjectBaseModelAdapter.fromJson(jsonReader)?.data
        // A missing data entry and a wrong type both reach the else branch; in the first case the
        // logged type reads null.
        return if (kusModel != null && kusModel.type == KusModelType.SESSION_STATS) {
            // If the attributes decode to null, null is returned here without any logging.
            kusSessionStatsAdapter.fromJsonValue(kusModel.attributes)?.apply {
                id = kusModel.id
                rawJson = json
            }
        } else {
            KusRemoteLog.logError(
                KusSessionStatsJsonAdapter::class.toString(),
                " Expected Document type is: session_stats. Returned Document type is: ${kusModel?.type}"
            )
            KusLog.kusLogError(
                "Error in conversion of KusSessionStats object. Expected Document type is: session_stats. Returned Document type is: ${kusModel?.type}"
            )
            null
        }
    }
}
