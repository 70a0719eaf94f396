/*
 * Keeps the deflected knowledge-base articles in an insertion-ordered set and builds
 * last-deflection data for a given article list, marking each article visited if the set holds it.
 * addKbDeflectArticle fills the set, getKbLastDeflectionData reads it and clear empties it.
 */
package com.dranebex.ui.repository

import com.dranebex.core.models.chat.KusKbLastDeflectionArticleVisitedData
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.kb.KusKbArticle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The set is injectable and internal; a LinkedHashSet ignores duplicate adds, and visited status
 * depends on KusKbArticle equality.
 */
internal class KusUiKbRepositoryImpl(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    internal val kbDeflectArticles: MutableSet<KusKbArticle> = LinkedHashSet(),
) : KusUiKbRepository {

    override fun addKbDeflectArticle(article: KusKbArticle) {
        kbDeflectArticles.add(article)
    }

    override suspend fun getKbLastDeflectionData(articles: List<KusKbArticle>?): KusKbLastDeflectionData {
        // Runs on defaultDispatcher, which is Dispatchers.Default unless another is injected.
        return withContext(defaultDispatcher) {
            val lastDeflectionData =
                articles?.map { article ->
                    KusKbLastDeflectionArticleVisitedData(
                        visited = if (kbDeflectArticles.contains(article)) 1 else 0,
                        id = article.id,
                        version = article.version.toString(),
                        lang = article.lang,
                        title = article.title,
                        url = article.kbUrl + "/" + article.lang + "/" + article.slug + "-" + article.hash,
                    )
                }?.toMutableList()
            // A null article list yields data with an empty mutable list, the same as an empty
            // list would.
            KusKbLastDeflectionData(lastDeflectionData ?: mutableListOf())
        }
    }

    override fun clear() {
        kbDeflectArticles.clear()
    }
}
