/*
 * Builds the navigation actions that lead out of a category page. A category can lead to another
 * category, whose id travels under "categoryId", or to an article, whose id travels under
 * "articleId". The search action has no arguments.
 */
package com.dranebex.ui.ui.kb.subcategory

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dranebex.ui.R

/** Where a category page leads: another category, an article, the search. */
class KusKbSubCategoryFragmentDirections private constructor() {
  /**
   * Equal category ids give equal directions, as a data class; getArguments builds a new Bundle on
   * each call.
   */
  private data class ActionFromSubCategoryToSubCategory(val categoryId: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_from_sub_category_to_sub_category
    override fun getArguments(): Bundle = Bundle().apply { putString("categoryId", categoryId) }
  }

  private data class ActionFromSubCategoryToArticle(val articleId: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_from_sub_category_to_article
    override fun getArguments(): Bundle = Bundle().apply { putString("articleId", articleId) }
  }

  companion object {
    fun actionFromSubCategoryToSubCategory(categoryId: String): NavDirections =
      ActionFromSubCategoryToSubCategory(categoryId)

    fun actionFromSubCategoryToArticle(articleId: String): NavDirections =
      ActionFromSubCategoryToArticle(articleId)

    fun actionFromSubCategoryToSearch(): NavDirections =
      ActionOnlyNavDirections(R.id.action_from_sub_category_to_search)
  }
}
