/*
 * Holds the article screen's two navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle under the same keys. articleId is non-null and falls back to "invalid_page"
 * when its key is missing, while knowledgeBaseId is optional.
 */
package com.dranebex.ui.ui.kb.articles

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KusArticleFragmentArgs(
  val articleId: String = "invalid_page",
  val knowledgeBaseId: String? = null
) : NavArgs {
  /**
   * Both keys are always written, so a null knowledgeBaseId is stored as a present key with a null
   * value.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("articleId", this.articleId)
    __result.putString("knowledgeBaseId", this.knowledgeBaseId)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["articleId"] = this.articleId
    __result["knowledgeBaseId"] = this.knowledgeBaseId
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KusArticleFragmentArgs {
      // The class loader is set before reading values from the bundle.
      bundle.classLoader = KusArticleFragmentArgs::class.java.classLoader
      val __articleId : String?
      if (bundle.containsKey("articleId")) {
        __articleId = bundle.getString("articleId")
        if (__articleId == null) {
          throw IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __articleId = "invalid_page"
      }
      val __knowledgeBaseId : String?
      if (bundle.containsKey("knowledgeBaseId")) {
        __knowledgeBaseId = bundle.getString("knowledgeBaseId")
      } else {
        __knowledgeBaseId = null
      }
      return KusArticleFragmentArgs(__articleId, __knowledgeBaseId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KusArticleFragmentArgs {
      // Uses the same rules as fromBundle, so both sources yield the same arguments.
      val __articleId : String?
      if (savedStateHandle.contains("articleId")) {
        __articleId = savedStateHandle["articleId"]
        if (__articleId == null) {
          throw IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value")
        }
      } else {
        __articleId = "invalid_page"
      }
      val __knowledgeBaseId : String?
      if (savedStateHandle.contains("knowledgeBaseId")) {
        __knowledgeBaseId = savedStateHandle["knowledgeBaseId"]
      } else {
        __knowledgeBaseId = null
      }
      return KusArticleFragmentArgs(__articleId, __knowledgeBaseId)
    }
  }
}
