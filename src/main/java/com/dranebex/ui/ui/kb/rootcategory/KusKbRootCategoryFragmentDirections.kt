/*
 * Builds the navigation actions that lead out of the knowledge base's home. The search action
 * carries no arguments. The category action puts its id in a new Bundle under "categoryId", and
 * the article action puts its id under "articleId".
 */
package com.dranebex.ui.ui.kb.rootcategory

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dranebex.ui.R

/**
 * Where the knowledge base's home leads: the search, a category's page, an article.
 */
class KusKbRootCategoryFragmentDirections private constructor() {
  /**
   * As a data class, two directions with the same id are equal; getArguments builds a fresh Bundle
   * on each call.
   */
  private data class ActionFromCategoryToSubCategory(val categoryId: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_from_category_to_sub_category
    override fun getArguments(): Bundle = Bundle().apply { putString("categoryId", categoryId) }
  }

  private data class ActionFromCategoryToArticle(val articleId: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_from_category_to_article
    override fun getArguments(): Bundle = Bundle().apply { putString("articleId", articleId) }
  }

  /**
   * The private constructor leaves these factories as the only way in, and each returns the plain
   * NavDirections type.
   */
  companion object {
    fun actionFromCategoryToSearch(): NavDirections =
      ActionOnlyNavDirections(R.id.action_from_category_to_search)

    fun actionFromCategoryToSubCategory(categoryId: String): NavDirections =
      ActionFromCategoryToSubCategory(categoryId)

    fun actionFromCategoryToArticle(articleId: String): NavDirections =
      ActionFromCategoryToArticle(articleId)
  }
}
