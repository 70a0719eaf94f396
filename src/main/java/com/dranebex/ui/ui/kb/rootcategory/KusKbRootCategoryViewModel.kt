/*
 * Loads a knowledge-base root category and its featured articles for the default locale, and turns
 * the results into UI state: subcategory lists, page data, an empty state, a network-error flag
 * and a reconnect event. Each fetch result is kept in a private mutable holder with a public
 * read-only view, and every other property is derived from these. The init block loads chat
 * settings first, then sets the branding flag from them, and only then starts both fetches.
 * Network state from the monitor joins the root-category result to decide between the empty state,
 * the network error and a reconnect attempt.
 */
package com.dranebex.ui.ui.kb.rootcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusResult.Error
import com.dranebex.core.models.KusResult.Loading
import com.dranebex.core.models.KusResult.Success
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.extensions.combine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import java.util.Locale

internal class KusKbRootCategoryViewModel(
    private val kbProvider: KusKbProvider,
    private val chatProvider: KusChatProvider,
    networkMonitor: KusNetworkMonitor
) : ViewModel() {

    // -------------------------------------------------------------------------------------------------------------
    // region CHAT SETTINGS
    // -------------------------------------------------------------------------------------------------------------
    private var _chatSettings = MutableStateFlow<KusResult<KusChatSetting>>(KusResult.Loading)
    /**
     * Holds Loading until the init block stores the provider's result.
     */
    val chatSettings: StateFlow<KusResult<KusChatSetting>> = _chatSettings
    // endregion

    // -------------------------------------------------------------------------------------------------------------
    // region ROOT CATEGORY RESULT
    // -------------------------------------------------------------------------------------------------------------
    private val _rootCategoryResult = MutableStateFlow<KusResult<KusKbCategory>>(KusResult.Loading)
    val rootCategoryResult: StateFlow<KusResult<KusKbCategory>> = _rootCategoryResult
    // endregion

    // -------------------------------------------------------------------------------------------------------------
    // region CATEGORIES
    // -------------------------------------------------------------------------------------------------------------
    val categories = rootCategoryResult
        .mapLatest {
            // Loading and Error carry no data, so categories emits null in those states and also
            // when the category has no subcategories.
            it.dataOrNull?.subcategories
        }
        .asLiveData()
    // endregion

    // -------------------------------------------------------------------------------------------------------------
    // region FEATURED ARTICLES RESULT
    // -------------------------------------------------------------------------------------------------------------
    private val _featuredArticles = MutableLiveData<KusResult<List<KusKbArticle>>>(KusResult.Loading)
    /**
     * Starts as Loading so the page shows progress before the first fetch.
     */
    val featuredArticles: LiveData<KusResult<List<KusKbArticle>>> = _featuredArticles
    // endregion

    // -------------------------------------------------------------------------------------------------------------
    // region PAGE RESULTS
    // -------------------------------------------------------------------------------------------------------------
    val pageResults = combine(categories, _featuredArticles) { categories, articles ->
        Pair(categories, articles.dataOrNull)
    }
    // endregion

    // -------------------------------------------------------------------------------------------------------------
    // region NETWORK STATUS HANDLING
    // -------------------------------------------------------------------------------------------------------------
    val networkConnected = networkMonitor.observeNetworkState()
        .map(networkStateMapper())
        .asFlow()

    /**
     * True for a successful result with no subcategories, or for any error other than
     * UnknownHostException; Loading gives false, so the empty state never shows during a fetch.
     */
    val noResult = rootCategoryResult.map {
        (it is Success && it.data.subcategories.isNullOrEmpty())
            .or(it is Error && it.exception !is UnknownHostException)
    }

    /**
     * Reads categories' current LiveData value at the time of each emission rather than combining
     * it, so the error shows only when nothing is displayed yet and the device is online.
     */
    val networkError = combine(rootCategoryResult, networkConnected) { categoryResult, isOnline ->
        isOnline && categoryResult is Error && categoryResult.exception is UnknownHostException && categories.value.isNullOrEmpty()
    }

    private val shouldReconnect = networkConnected.map {
        // Each connectivity change is passed to the monitor, which decides whether a reconnect is
        // due.
        networkMonitor.shouldReconnect(it)
    }

    /**
     * The boolean is wrapped in KusEvent so each emission is a separate event for observers.
     */
    val tryReconnect = combine(shouldReconnect, networkError) { shouldConnect, error ->
        KusEvent(shouldConnect && error)
    }

    /**
     * Null means the chat settings have not been read yet, so observers can wait instead of
     * toggling branding early.
     */
    private var _dranebexBranding: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val dranebexBranding: StateFlow<Boolean?> = _dranebexBranding
    // endregion

    // -------------------------------------------------------------------------------------------------------------
    // region FETCH METHODS
    // -------------------------------------------------------------------------------------------------------------
    fun fetchFeaturedArticles() {
        // Loading is set synchronously before the coroutine starts, so observers see it at once;
        // if calls overlap, the last request to finish sets the final value.
        _featuredArticles.value = Loading
        viewModelScope.launch {
            // The locale is read when the coroutine runs, so a locale change shows up on the next
            // fetch.
            val locale = Locale.getDefault()
            _featuredArticles.value = kbProvider.fetchFeaturedArticles(locale)
        }
    }

    fun fetchRootCategory() {
        // Moving back to Loading makes noResult and networkError false until the new result
        // arrives.
        _rootCategoryResult.value = Loading
        viewModelScope.launch {
            val locale = Locale.getDefault()
            _rootCategoryResult.value = kbProvider.fetchRootCategory(locale)
        }
    }

    // endregion

    init {
        // Settings are awaited first, so both fetches start only after the settings call returns,
        // whether it succeeds or fails.
        viewModelScope.launch {
            _chatSettings.value = chatProvider.getChatSettings()

            // If chat settings fail or have no branding flag, branding is shown. dranebexBranding
            // stays null until this point.
            val showBranding = _chatSettings.value.dataOrNull?.showBrandingIdentifier ?: true
            _dranebexBranding.value = showBranding

            // Each fetch launches its own coroutine, so the category and article requests run at
            // the same time.
            fetchRootCategory()
            fetchFeaturedArticles()
        }
    }
}
