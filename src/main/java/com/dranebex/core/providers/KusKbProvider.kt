/*
 * Declares knowledge-base reads: the settings, the root category, featured articles, single
 * articles and categories by id, and paged search. Every content call takes a Locale. Only
 * getKnowledgeBaseSettings may return a null result, and getArticleById takes an optional
 * knowledge-base id.
 */
package com.dranebex.core.providers

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import java.util.Locale

interface KusKbProvider {

    suspend fun getKnowledgeBaseSettings(): KusResult<KusKnowledgeBaseConfig>?

    suspend fun fetchRootCategory(
        locale: Locale
    ): KusResult<KusKbCategory>

    suspend fun fetchFeaturedArticles(locale: Locale): KusResult<List<KusKbArticle>>

    suspend fun getArticleById(
        articleId: String, locale: Locale, knowledgeBaseId: String?
    ): KusResult<KusKbArticle>

    suspend fun fetchCategoryById(
        categoryId: String, locale: Locale
    ): KusResult<KusKbCategory>

    suspend fun searchArticles(
        term: String, page: Int, pageSize: Int, locale: Locale
    ): KusResult<List<KusKbArticle>>
}
