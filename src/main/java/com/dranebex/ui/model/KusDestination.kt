package com.dranebex.ui.model

import com.dranebex.ui.R

/**
 * The sections KusMainActivity opens: the navigation graph each one hosts and, for the two tabs,
 * the bottom bar's item (the graph's own id).
 */
internal enum class KusDestination(val navigationId: Int, val bottomViewId: Int) {
    KB(R.xml.kus_kb_navigation, R.id.kus_kb_navigation),
    CHAT(R.xml.kus_chat_navigation, R.id.kus_chat_navigation),
    KB_ARTICLE(R.xml.kus_kb_article_navigation, R.id.kus_kb_article_navigation),
    KB_CATEGORY(R.xml.kus_kb_category_navigation, R.id.kus_kb_category_navigation),
    DISABLED(R.xml.kus_disabled_navigation, R.id.kus_disabled_navigation),
    ERROR(R.xml.kus_error_navigation, R.id.kus_error_navigation)
}
