package com.dranebex.ui.ui.kb.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.extensions.combine
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import java.util.Locale

/**
 * ViewModel used for searching KB articles.
 *
 * @param kbProvider KB provider used for searching articles.
 * @param networkMonitor Observer of the network connectivity state.
 */
internal class KusKbSearchViewModel(
    private val kbProvider: KusKbProvider,
    networkMonitor: KusNetworkMonitor,
) : ViewModel() {

    /**
     * Holds KUS KB articles [KusResult] after invoking a search.
     */
    private val searchResult = MutableLiveData<KusResult<List<KusKbArticle>>>()

    /**
     * Holds observable data with a list of KB articles.
     */
    val articles: LiveData<List<KusKbArticle>> = Transformations.map(searchResult) {
        (it as? KusResult.Success)?.data ?: emptyList()
    }

    /**
     * Holds network connectivity state. True if devices has access to internet.
     */
    val networkConnected: LiveData<Boolean> =
        Transformations.map(networkMonitor.observeNetworkState()) { it == true }

    /**
     * True only after a successful search returns zero articles, so a failed search does not show
     * the empty state.
     */
    val noResult: LiveData<Boolean> =
        Transformations.map(searchResult) { it is KusResult.Success && it.data.isEmpty() }

    /**
     * True when a search failed with an unknown host while connected and no articles are shown.
     */
    val networkError: LiveData<Boolean> = combine(searchResult, networkConnected) { result, connected ->
        connected && result is KusResult.Error && result.exception is UnknownHostException && articles.value.isNullOrEmpty()
    }

    private val shouldReconnect = Transformations.map(networkConnected) {
        networkMonitor.shouldReconnect(it)
    }

    /**
     * Carries true only when the monitor asks to reconnect and a network error is showing.
     */
    val tryReconnect: LiveData<KusEvent<Boolean>> = combine(shouldReconnect, networkError) { shouldReconnect, networkError ->
        KusEvent(shouldReconnect && networkError)
    }

    fun search(term: String) {
        // Loading is not a Success, so articles turns empty and noResult false until the search
        // finishes.
        searchResult.value = KusResult.Loading
        viewModelScope.launch {
            val result = kbProvider.searchArticles(term, 1, 101, Locale.getDefault())
            // postValue lets the result be set even if the coroutine resumes off the main thread.
            searchResult.postValue(result)
        }
    }
}
