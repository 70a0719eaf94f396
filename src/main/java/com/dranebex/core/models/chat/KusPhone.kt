package com.dranebex.core.models.chat

import fw.d_2

/**
 * With no default, parsing fails if phone is missing or null.
 */
@d_2(generateAdapter = true)
data class KusPhone(val phone: String)
