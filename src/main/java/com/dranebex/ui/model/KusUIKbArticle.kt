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
