/*
 * Action data: title, optional details and image URL, value, and a value type defaulting to
 * "kobject".
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusKObjectAction(
        val titleText: String,
        val detailsText: String?,
        val imageUrl: String?,
        val value: String,
        val valueType: String = "kobject"
)
