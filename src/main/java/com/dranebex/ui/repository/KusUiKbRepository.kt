/*
 * Declares how deflected knowledge-base articles are recorded, turned into last-deflection data,
 * and cleared.
 */
package com.dranebex.ui.repository

import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.kb.KusKbArticle

interface KusUiKbRepository {
    fun addKbDeflectArticle(article: KusKbArticle)
    suspend fun getKbLastDeflectionData(articles: List<KusKbArticle>?): KusKbLastDeflectionData
    fun clear()
}
