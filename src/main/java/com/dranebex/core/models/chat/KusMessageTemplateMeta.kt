/*
 * Holds one message template, which its adapter requires to be present and non-null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusMessageTemplateMeta(val template: KusMessageTemplate)
