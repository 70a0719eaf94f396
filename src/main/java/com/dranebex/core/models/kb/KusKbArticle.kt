package com.dranebex.core.models.kb

import com.dranebex.core.adapters.moshi.KusOptionalDate
import fw.c_2
import fw.d_2

@d_2(generateAdapter = true)
internal data class KusKbArticle(
    @Transient var id: String = "",
    @c_2(name = "article") val articleId: String?,
    val title: String,
    val metaDescription: Any? = null,
    val htmlBody: String?,
    val lang: String,
    val published: Boolean = true,
    val scope: KBArticleScope = KBArticleScope.Public,
    @KusOptionalDate val updatedAt: Long?,
    val version: Long,
    val kbUrl: String?,
    val knowledgeBaseId: String?,
    val slug: String,
    val hash: String,
    var rawJson: Any? = null
) {
  @d_2(generateAdapter = false)
  internal enum class KBArticleScope {
    @c_2(name = "public") Public,
    @c_2(name = "internal") Internal
  }
}
