package com.dranebex.ui.ui.kb.subcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.extensions.combine
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import java.util.Locale

/** What a category's page shows: its title and description, its sub-categories and articles. */
internal data class KusKbSubCategoryUiData(
    val title: String?,
    val categoryDescription: String?,
    val subCategories: List<KusKbCategory>?,
    val articles: List<KusKbArticle>?
)

/**
 * A knowledge-base category's page: fetches the category [categoryId] in the current locale, as
 * the home page does with the root category.
 */
internal class KusKbSubCategoryViewModel(
    private val categoryId: String,
    private val kbProvider: KusKbProvider,
    private val chatProvider: KusChatProvider,
    networkMonitor: KusNetworkMonitor
) : ViewModel() {

    private val categoryResult = MutableLiveData<KusResult<KusKbCategory>>(KusResult.Loading)

    val subCategoriesUiData: LiveData<KusKbSubCategoryUiData> = categoryResult.map {
        val category = it.dataOrNull
        KusKbSubCategoryUiData(category?.title, category?.description, category?.subcategories, category?.articles)
    }

    val networkConnected: LiveData<Boolean> = networkMonitor.observeNetworkState()

    /** Nothing to show: an empty category, or an error other than a failed host lookup. */
    val noResult: LiveData<Boolean> = categoryResult.map {
        (it is KusResult.Success && it.data.subcategories.isNullOrEmpty() && it.data.articles.isNullOrEmpty())
            .or(it is KusResult.Error && it.exception !is UnknownHostException)
    }

    /** True while online when the fetch failed on the host lookup. */
    val networkError: LiveData<Boolean> = combine(categoryResult, networkConnected) { result, isOnline ->
        isOnline && result is KusResult.Error && result.exception is UnknownHostException
    }

    val tryReconnect: LiveData<KusEvent<Boolean>> = combine(networkConnected, networkError) { isOnline, error ->
        KusEvent(networkMonitor.shouldReconnect(isOnline) && error)
    }

    private val _dranebexBranding = MutableLiveData<Boolean>()
    val dranebexBranding: LiveData<Boolean> = _dranebexBranding

    fun fetchCategoryById() {
        categoryResult.value = KusResult.Loading
        viewModelScope.launch {
            categoryResult.value = kbProvider.fetchCategoryById(categoryId, Locale.getDefault())
        }
    }

    init {
        viewModelScope.launch {
            // Without settings, or without the flag, the branding is shown.
            _dranebexBranding.value = chatProvider.getChatSettings().dataOrNull?.showBrandingIdentifier ?: true
            fetchCategoryById()
        }
    }
}

internal class KusKbSubCategoryViewModelFactory(
    private val categoryId: String,
    private val kbProvider: KusKbProvider,
    private val chatProvider: KusChatProvider,
    private val networkMonitor: KusNetworkMonitor
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        KusKbSubCategoryViewModel(categoryId, kbProvider, chatProvider, networkMonitor) as T
}
