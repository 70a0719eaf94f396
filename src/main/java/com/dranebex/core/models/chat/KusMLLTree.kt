package com.dranebex.core.models.chat

import fw.d_2

/**
 * The adapter requires the "tree" key to be present and not null.
 */
@d_2(generateAdapter = true)
data class KusMLLTree(
    val tree: KusMLLChild,
)
