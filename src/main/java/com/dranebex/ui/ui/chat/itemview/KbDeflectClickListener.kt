package com.dranebex.ui.ui.chat.itemview

import com.dranebex.core.models.kb.KusKbArticle

/**
 * Passed into every bound row, so one instance handles taps on all deflection articles.
 */
internal interface KbDeflectClickListener {
    /** Fired when a deflection article is clicked */
    fun kbDeflectArticleClicked(data: KusKbArticle)
}
