package com.dranebex.core.models.chat

import fw.d_2

/**
 * Only titleText and value are required; valueType falls back to "kobject".
 */
@d_2(generateAdapter = true)
data class KusKObjectAction(
        val titleText: String,
        val detailsText: String?,
        val imageUrl: String?,
        val value: String,
        val valueType: String = "kobject"
)
