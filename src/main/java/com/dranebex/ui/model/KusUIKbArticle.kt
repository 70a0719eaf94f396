package com.dranebex.ui.model

/**
 * Only htmlBody and updatedAt may be absent; every other field is required.
 */
data class KusUIKbArticle(
    val title: String,
    val slug: String,
    val hash: String,
    val lang: String,
    val htmlBody: String?,
    val updatedAt: Long?,
    val articleEmbedUrl: String,
)

/** The article as the article screen shows it, embedded from [embedUrl]. */
internal fun com.dranebex.core.models.kb.KusKbArticle.asUIModel(embedUrl: String) = KusUIKbArticle(
    title = title,
    slug = slug,
    hash = hash,
    lang = lang,
    htmlBody = htmlBody,
    updatedAt = updatedAt,
    articleEmbedUrl = embedUrl,
)
