/*
 * Holds attachment metadata under one required, non-null "meta" property, which Moshi reads and
 * writes.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusChatAttachmentMeta(val meta: KusChatAttachmentMetaFields)
