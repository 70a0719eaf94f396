/*
 * Models a knowledge-base article read by Moshi, where the JSON key article fills articleId. Moshi
 * ignores the transient id, and omitted keys take their defaults.
 */
package com.dranebex.core.models.kb

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusKbArticle(
    @Transient var id: String = "",
    @Json(name = "article") val articleId: String?,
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
  @JsonClass(generateAdapter = false)
  enum class KBArticleScope {
    @Json(name = "public") Public,
    @Json(name = "internal") Internal
  }
}
