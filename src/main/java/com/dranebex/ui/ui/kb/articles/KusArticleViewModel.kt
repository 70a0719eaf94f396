/*
 * Loads one knowledge base article together with the knowledge base settings and exposes the
 * result to the UI, along with a browser-link event. openArticleById starts two independent
 * coroutines, and each writes into its own LiveData source. The article LiveData is recomputed
 * from both sources and only becomes Success once both have succeeded, when it builds an embed URL
 * from the settings' base URL. openInBrowser fetches the settings again and posts a public link
 * built from the last combined article.
 */
package com.dranebex.ui.ui.kb.articles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusUIKbArticle
import com.dranebex.ui.model.asUIModel
import com.dranebex.ui.utils.extensions.combine
import kotlinx.coroutines.launch
import java.util.Locale

internal class KusArticleViewModel(
    private val kbProvider: KusKbProvider,
    private val knowledgeBaseId: String?
) : ViewModel() {

    private val _kbConfig: MutableLiveData<KusResult<KusKnowledgeBaseConfig>> = MutableLiveData()
    private val _article: MutableLiveData<KusResult<KusKbArticle>> = MutableLiveData()
    /**
     * Emits Loading until both sources hold Success. For example, a base URL with a trailing slash
     * loses that slash, and lang "en", slug "setup" and hash "a1" append the path
     * "en/embed/articles/setup-a1".
     */
    val article: LiveData<KusResult<KusUIKbArticle>> = combine(_article, _kbConfig) { article, kbConfig ->
        if (article is KusResult.Success && kbConfig is KusResult.Success) {
            val domain = _kbConfig.value?.dataOrNull?.baseUrl?.removeSuffix("/")

            val pathToEmbedArticle = "${article.data.lang}/embed/articles/${article.data.slug}-${article.data.hash}"
            val embedUrl = "$domain/$pathToEmbedArticle"

            KusResult.Success(article.data.asUIModel(embedUrl))
        } else {
            KusResult.Loading
        }
    }
    /**
     * True only when the article fetch returned Error; settings results never affect it.
     */
    val loadingError: LiveData<Boolean> = _article.map { it is KusResult.Error }

    fun openArticleById(id: String) {
        viewModelScope.launch {
            val getCompanyRequest = kbProvider.getKnowledgeBaseSettings()
            // Only successful settings are posted, and the two launches may finish in either order
            // because article recombines whenever either source changes.
            if (getCompanyRequest is KusResult.Success) {
                _kbConfig.postValue(getCompanyRequest)
            }
        }
        viewModelScope.launch {
            val kbResponse = kbProvider.getArticleById(id, Locale.getDefault(), knowledgeBaseId)
            _article.postValue(kbResponse)
        }
    }

    private val _openInBrowserEvent = MutableLiveData<KusEvent<String>>()
    val openInBrowserEvent: LiveData<KusEvent<String>> = _openInBrowserEvent

    private val _closeEvent = MutableLiveData<KusEvent<Boolean>>()
    val closeEvent: LiveData<KusEvent<Boolean>> = _closeEvent

    internal fun openInBrowser() {
        viewModelScope.launch {
            val company = kbProvider.getKnowledgeBaseSettings()?.dataOrNull
            // Use the custom domain when configured, otherwise the subdomain-based knowledge base URL
            val domain = company?.domain?.let { "https://${it.domainName}" } ?: DranebexCore.kbBaseUrl(_kbConfig.value?.dataOrNull?.subdomain)
            // These fields come from the last combined article value; unlike the embed URL, this
            // link has no embed/articles segment.
            val language = article.value?.dataOrNull?.lang
            val slug = article.value?.dataOrNull?.slug
            val hash = article.value?.dataOrNull?.hash
            _openInBrowserEvent.postValue(KusEvent("$domain/$language/$slug-$hash"))
        }
    }
}
