/*
 * Decodes a category object document and builds its subcategories and articles from the document's
 * included list. Included categories are kept only when enabled, not deleted and published, and
 * included articles only when published. The category's categoryPositions and positions lists then
 * choose from these in their own order. Ids with no kept match are skipped.
 */
package com.dranebex.core.adapters.moshi.kb

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class KusKbCategoryJsonAdapter {
    @FromJson
    @Suppress("UNUSED_PARAMETER")
    fun fromJson(
        jsonReader: JsonReader,
        kusKbCategoryAdapter: JsonAdapter<KusKbCategory>,
        kusKbArticleJsonAdapter: JsonAdapter<KusKbArticle>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): KusKbCategory? {
        // The peeked copy leaves the reader unconsumed and later serves as the category's raw
        // JSON.
        val json = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())
        val document = kusObjectBaseModelAdapter.fromJson(jsonReader)
        val kusModel = document?.data
        // With no document or data entry, the raw string is decoded as a bare category, skipping
        // type checks and included resolution.
        if (document == null || kusModel == null) {
            return kusKbCategoryAdapter.fromJson(json)
        }
        return if (kusModel.type == KusModelType.KB_CATEGORY) {
            kusKbCategoryAdapter.fromJsonValue(kusModel.attributes)?.apply {
                id = kusModel.id
                rawJson = json
                val subcategories = mutableListOf<KusKbCategory>()
                val articles = mutableListOf<KusKbArticle>()
                // Linked maps keep the included order; a repeated id overwrites the earlier entry,
                // so the later one wins.
                val includedCategories =
                    linkedMapOf<String, KusKbCategory>()
                val includedArticles =
                    linkedMapOf<String, KusKbArticle>()
                document.included?.forEach { includedKusModel ->
                    when (includedKusModel.type) {
                        KusModelType.KB_CATEGORY -> {
                            kusKbCategoryAdapter.fromJsonValue(includedKusModel.attributes)
                                ?.let {
                                    // The id is only assigned to categories that pass this filter,
                                    // and the map is keyed by that model id.
                                    if (it.disabled == false && it.deleted == false && it.published == true) {
                                        it.id = includedKusModel.id
                                        includedCategories[it.id] = it
                                    }
                                }
                        }
                        KusModelType.KB_ARTICLE -> {
                            kusKbArticleJsonAdapter.fromJsonValue(includedKusModel.attributes)
                                ?.let { kusKbArticle ->
                                    if (kusKbArticle.published) {
                                        kusKbArticle.id = includedKusModel.id
                                        // Articles are keyed by articleId, not by the model id
                                        // just set, so a published article without an articleId is
                                        // dropped.
                                        kusKbArticle.articleId?.let { includedArticles[it] = kusKbArticle }
                                    }
                                }
                        }
                        else -> {
                            // no - op
                        }
                    }
                }
                // For example, categoryPositions ["c2","c1"] with only c1 kept yields
                // subcategories [c1]; unmatched ids vanish silently.
                categoryPositions.forEach { subcategoryId ->
                    includedCategories[subcategoryId]?.let { subcategories.add(it) }
                }
                // positions is matched against articleId keys. For example, ["a1","a2"] with only
                // a2 included gives articles [a2].
                this.positions.forEach { articleId ->
                    includedArticles[articleId]?.let { articles.add(it) }
                }
                // These assignments replace whatever subcategories and articles the attributes
                // decoded to.
                this.subcategories = subcategories
                this.articles = articles
            }
        } else {
            // A data entry of another type is logged remotely and locally, and null is returned.
            KusRemoteLog.logError(
                KusKbCategoryJsonAdapter::class.toString(),
                "Expected Document type is: category. Returned Document type is: ${kusModel.type}"
            )
            KusLog.kusLogError(
                "Error in conversion of KusKbCategory object. Expected Document type is: category. Returned Document type is: ${kusModel.type}"
            )
            null
        }
    }
}
