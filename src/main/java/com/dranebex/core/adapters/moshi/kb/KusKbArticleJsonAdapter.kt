/*
 * Provides two Moshi entry points that Moshi tells apart by return type: one decodes an array
 * document into a list of articles, the other decodes an object document into one article. Both
 * keep only entries of the article type and copy the entry id and the raw document onto each
 * result.
 */
package com.dranebex.core.adapters.moshi.kb

import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class KusKbArticleJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusKbArticleAdapter: JsonAdapter<KusKbArticle>,
        kusArrayBaseModelAdapter: JsonAdapter<KusArrayBaseModel>
    ): List<KusKbArticle>? {
        // The whole value is read once into a tree, which is then decoded and also stored as every
        // article's raw JSON.
        val json = jsonReader.readJsonValue()
        // Non-article entries map to null and are dropped. A null document or data array triggers
        // the run block, while an empty array gives an empty list.
        return kusArrayBaseModelAdapter.fromJsonValue(json)?.data?.mapNotNull { kusModel ->
            when (kusModel.type) {
                KusModelType.KB_ARTICLE -> {
                    try {
                        kusKbArticleAdapter.fromJsonValue(kusModel.attributes)
                            ?.apply {
                                id = kusModel.id
                                rawJson = json
                            }
                    } catch (e: Exception) {
                        // Unlike the other failure paths, a failing article here is only logged
                        // locally before it is dropped.
                        KusLog.kusLogError("Error in conversion of kb article object", e)
                        null
                    }
                }
                else -> null
            }
        } ?: run {
            KusRemoteLog.logError(
                KusKbArticleJsonAdapter::class.toString(),
                "Error in conversion of List of KusKbArticle"
            )
            KusLog.kusLogError("Error in conversion of List of KusKbArticle")
            null
        }
    }

    @FromJson
    @Suppress("UNUSED_PARAMETER")
    fun fromJson(
        jsonReader: JsonReader,
        kusKbArticleAdapter: JsonAdapter<KusKbArticle>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): KusKbArticle? {
        val json = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())
        // With no data entry, the raw string is decoded directly as a bare article, with no type
        // check and no logging.
        val kusModel = kusObjectBaseModelAdapter.fromJson(jsonReader)?.data
            ?: return kusKbArticleAdapter.fromJson(json)
        // A data entry of another type is logged remotely and locally, and null is returned.
        return if (kusModel.type == KusModelType.KB_ARTICLE) {
            kusKbArticleAdapter.fromJsonValue(kusModel.attributes)?.apply {
                id = kusModel.id
                rawJson = json
            }
        } else {
            KusRemoteLog.logError(
                KusKbArticleJsonAdapter::class.toString(),
                "Expected Document type is: article. Returned Document type is: ${kusModel.type}"
            )
            KusLog.kusLogError(
                "Error in conversion of KusKbArticle object. Expected Document type is: article. Returned Document type is: ${kusModel.type}"
            )
            null
        }
    }
}
