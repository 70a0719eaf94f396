/*
 * Implements the knowledge base reads by forwarding each one to the public KB API. Before
 * forwarding, the Locale is turned into the language string that formattedLanguage gives. Every
 * method runs through call, which switches to the IO dispatcher and wraps the value in
 * KusResult.Success. Any Exception thrown becomes a logged KusResult.Error, labelled with what was
 * fetched. The class keeps no state of its own, so calls are independent and may run concurrently.
 */
package com.dranebex.core.repository.kb

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import com.dranebex.core.network.api.KusPublicKbApi
import com.dranebex.core.utils.extensions.formattedLanguage
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Asks the public knowledge base API in the locale's language on the IO dispatcher; anything
 * thrown is logged and returned as KusResult.Error.
 */
internal class KusKbRepositoryImpl(
    private val service: KusPublicKbApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusKbRepository {

    /**
     * Catches only Exception subclasses, and `what` only labels the log line. For example,
     * "category 42" logs "Error while fetching category 42".
     */
    private suspend fun <T> call(what: String, block: suspend () -> T): KusResult<T> = withContext(ioDispatcher) {
        try {
            KusResult.Success(block())
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching $what", e)
            KusResult.Error(e)
        }
    }

    override suspend fun fetchRootCategory(locale: Locale, knowledgeBaseId: String?) =
        call("root category") { service.getRootCategory(locale.formattedLanguage(), knowledgeBaseId) }

    override suspend fun fetchCategoryById(categoryId: String, locale: Locale, knowledgeBaseId: String?) =
        call("category $categoryId") {
            // CHILDREN_LIMIT (100) is passed as the second argument of getCategory, alongside the
            // language and the optional knowledge base id.
            service.getCategory(categoryId, CHILDREN_LIMIT, locale.formattedLanguage(), knowledgeBaseId)
        }

    override suspend fun fetchFeaturedArticles(locale: Locale, knowledgeBaseId: String?) =
        call("featured articles") { service.getFeaturedArticles(locale.formattedLanguage(), knowledgeBaseId) }

    /**
     * Settings are read by id alone, with no language.
     */
    override suspend fun getKnowledgeBaseConfig(knowledgeBaseId: String): KusResult<KusKnowledgeBaseConfig> =
        call("knowledge base settings") { service.getKnowledgeBaseSettings(knowledgeBaseId) }

    override suspend fun getArticleById(articleId: String, locale: Locale, knowledgeBaseId: String?): KusResult<KusKbArticle> =
        call("article $articleId") { service.getArticle(articleId, locale.formattedLanguage(), knowledgeBaseId) }

    override suspend fun searchArticles(
        term: String,
        locale: Locale,
        knowledgeBaseId: String?,
        pageIndex: Int,
        pageSize: Int
    ): KusResult<List<KusKbArticle>> = call("articles for $term") {
        // The search term also appears in the error log label.
        service.searchArticles(term, locale.formattedLanguage(), knowledgeBaseId, pageIndex, pageSize)
    }

    private companion object {
        const val CHILDREN_LIMIT = 100
    }
}
