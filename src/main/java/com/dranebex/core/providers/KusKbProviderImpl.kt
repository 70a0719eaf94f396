/*
 * Resolves which knowledge base to use and forwards knowledge base queries to the repository.
 * Every method except getArticleById first takes the id from DranebexCore.dranebexOptions and
 * falls back to the kbId in the stored chat settings, so those methods each call getChatSettings
 * when no option is set. The id can still end up null and is then passed to the repository as
 * null. The exception is getKnowledgeBaseSettings, which returns null instead of querying. Search
 * trims the term and answers short terms locally.
 */
package com.dranebex.core.providers

import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.kb.KusKbRepository
import java.util.Locale

internal class KusKbProviderImpl constructor(
    private val kbRepository: KusKbRepository,
    private val chatSettingsRepository: KusChatSettingRepository
) : KusKbProvider {

    override suspend fun fetchRootCategory(
        locale: Locale
    ): KusResult<KusKbCategory> {
        // The configured option wins even when chat settings hold a different kbId; chat settings
        // are read only when the option is null.
        val knowledgeBaseId = DranebexCore.dranebexOptions?.knowledgeBaseId ?: chatSettingsRepository.getChatSettings().dataOrNull?.kbId
        return kbRepository.fetchRootCategory(locale = locale, knowledgeBaseId = knowledgeBaseId)
    }

    override suspend fun fetchCategoryById(
        categoryId: String,
        locale: Locale
    ) : KusResult<KusKbCategory> {
        val knowledgeBaseId = DranebexCore.dranebexOptions?.knowledgeBaseId ?: chatSettingsRepository.getChatSettings().dataOrNull?.kbId
        return kbRepository.fetchCategoryById(categoryId = categoryId, locale = locale, knowledgeBaseId = knowledgeBaseId)
    }

    override suspend fun fetchFeaturedArticles(
        locale: Locale
    ) : KusResult<List<KusKbArticle>> {
        val knowledgeBaseId = DranebexCore.dranebexOptions?.knowledgeBaseId ?: chatSettingsRepository.getChatSettings().dataOrNull?.kbId
        return kbRepository.fetchFeaturedArticles(locale = locale, knowledgeBaseId = knowledgeBaseId)
    }

    override suspend fun getKnowledgeBaseSettings(): KusResult<KusKnowledgeBaseConfig>? {
        val knowledgeBaseId = DranebexCore.dranebexOptions?.knowledgeBaseId ?: chatSettingsRepository.getChatSettings().dataOrNull?.kbId
        // With no id from either source the result is null, not an error, and no config request is
        // made.
        return knowledgeBaseId?.let { kbRepository.getKnowledgeBaseConfig(it) }
    }

    override suspend fun getArticleById(
        articleId: String,
        locale: Locale,
        knowledgeBaseId: String?
    ) : KusResult<KusKbArticle> {
        // The caller's knowledgeBaseId is used as given, with no fallback to options or chat
        // settings.
        return kbRepository.getArticleById(articleId, locale, knowledgeBaseId)
    }

    override suspend fun searchArticles(
        term: String,
        page: Int,
        pageSize: Int,
        locale: Locale
    ): KusResult<List<KusKbArticle>> {
        // Terms shorter than three characters give no results
        if (term.trim().length < 3) {
            // For example, "  ab  " trims to length 2, so an empty success comes back without
            // reading settings or calling the repository.
            return KusResult.Success(emptyList())
        }
        val knowledgeBaseId = DranebexCore.dranebexOptions?.knowledgeBaseId ?: chatSettingsRepository.getChatSettings().dataOrNull?.kbId
        // The trimmed term is sent, and page is passed as pageIndex.
        return kbRepository.searchArticles(
            term = term.trim(),
            locale = locale,
            knowledgeBaseId = knowledgeBaseId,
            pageIndex = page,
            pageSize = pageSize
        )
    }
}
