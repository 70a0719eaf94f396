package com.dranebex.ui.ui.kb.itemview

import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory

/** Told when a category row of a knowledge-base list is tapped. */
interface KbCategoryItemListener {
    fun onClick(category: KusKbCategory)
}

/** Told when an article row of a knowledge-base list is tapped. */
interface KbArticleItemListener {
    fun onClick(article: KusKbArticle)
}
