/*
 * Supplies ViewModelProvider with a KusArticleViewModel built from the given provider and optional
 * knowledge base id, whatever model class is requested.
 */
package com.dranebex.ui.ui.kb.articles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dranebex.core.providers.KusKbProvider

class KusArticleViewModelFactory(private val kbProvider: KusKbProvider, private val knowledgeBaseId: String?): ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = KusArticleViewModel(kbProvider, knowledgeBaseId) as T

}
