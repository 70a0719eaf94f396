/*
 * Builds the navigation request for opening an article from search, pairing the action id with a
 * Bundle whose "articleId" key falls back to "invalid_page" when no id is given.
 */
package com.dranebex.ui.ui.kb.search

import android.os.Bundle

import androidx.navigation.NavDirections

import com.dranebex.ui.R

class KusKbSearchFragmentDirections private constructor() {
  data class ActionOpenArticle(
    val articleId: String = "invalid_page"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_open_article

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("articleId", this.articleId)
        return result
      }
  }

  companion object {
    fun actionOpenArticle(articleId: String = "invalid_page"): NavDirections = ActionOpenArticle(articleId)
  }
}
