/*
 * Decodes an object document into the knowledge base config when its data entry has the
 * knowledge-base type. In every other case it returns null without logging.
 */
package com.dranebex.core.adapters.moshi.kb

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class KusKnowledgeBaseJsonAdapter {
    @FromJson
    @Suppress("UNUSED_PARAMETER")
    fun fromJson(
        jsonReader: JsonReader,
        kusKnowledgeBaseConfigJsonAdapter: JsonAdapter<KusKnowledgeBaseConfig>,
        kusBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusKnowledgeBaseConfig? {
        // readJsonValue consumes the whole value into a tree, which the base-model adapter then
        // decodes; a null document or data yields null.
        val document = kusBaseModelAdapter.fromJsonValue(jsonReader.readJsonValue())
        return document?.data?.let { kusModel ->
            if (kusModel.type == KusModelType.KNOWLEDGE_BASE) {
                kusKnowledgeBaseConfigJsonAdapter.fromJsonValue(kusModel.attributes)
            } else null
        }
    }
}
