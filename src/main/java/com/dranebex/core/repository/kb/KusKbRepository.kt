/*
 * Declares the knowledge base reads: the root category, a category by id, featured articles, one
 * article, a paged search and a knowledge base's settings. Each is a suspend call returning
 * KusResult. knowledgeBaseId may be null in every call except getKnowledgeBaseConfig, which takes
 * no locale.
 */
package com.dranebex.core.repository.kb

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import java.util.Locale

/**
 * Knowledge base reads, with failures returned as KusResult.Error.
 */
internal interface KusKbRepository {
    suspend fun fetchRootCategory(locale: Locale, knowledgeBaseId: String?): KusResult<KusKbCategory>
    suspend fun fetchCategoryById(categoryId: String, locale: Locale, knowledgeBaseId: String?): KusResult<KusKbCategory>
    suspend fun fetchFeaturedArticles(locale: Locale, knowledgeBaseId: String?): KusResult<List<KusKbArticle>>
    suspend fun getKnowledgeBaseConfig(knowledgeBaseId: String): KusResult<KusKnowledgeBaseConfig>
    suspend fun getArticleById(articleId: String, locale: Locale, knowledgeBaseId: String?): KusResult<KusKbArticle>
    /**
     * pageIndex and pageSize are passed on as given.
     */
    suspend fun searchArticles(
        term: String,
        locale: Locale,
        knowledgeBaseId: String?,
        pageIndex: Int,
        pageSize: Int
    ): KusResult<List<KusKbArticle>>
}
