/*
 * Carries a category page's categoryId into and out of a Bundle under "categoryId". It falls back
 * to "invalid_page" when the key is missing or null.
 */
package com.dranebex.ui.ui.kb.subcategory

import android.os.Bundle
import androidx.navigation.NavArgs

/** The category a category page opens; "invalid_page" when none was passed. */
data class KusKbSubCategoryFragmentArgs(val categoryId: String = "invalid_page") : NavArgs {
  fun toBundle(): Bundle = Bundle().apply { putString("categoryId", categoryId) }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KusKbSubCategoryFragmentArgs {
      bundle.classLoader = KusKbSubCategoryFragmentArgs::class.java.classLoader
      return KusKbSubCategoryFragmentArgs(bundle.getString("categoryId") ?: "invalid_page")
    }
  }
}
