package com.dranebex.core.models.chat

import fw.d_2

/**
 * Its adapter fails on a missing or a null template.
 */
@d_2(generateAdapter = true)
data class KusMessageTemplateMeta(val template: KusMessageTemplate)
