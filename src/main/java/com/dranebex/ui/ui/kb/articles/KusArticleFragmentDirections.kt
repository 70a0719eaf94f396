/*
 * Provides the argument-free navigation action from the article screen to knowledge base search,
 * built only through the companion.
 */
package com.dranebex.ui.ui.kb.articles

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dranebex.ui.R

class KusArticleFragmentDirections private constructor() {
  companion object {
    fun actionOpenSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_open_search)
  }
}
