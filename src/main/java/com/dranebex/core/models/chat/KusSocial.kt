package com.dranebex.core.models.chat

import fw.d_2

/**
 * Both fields are required and non-null, with no defaults.
 */
@d_2(generateAdapter = true)
public data class KusSocial(
    val username: String,
    val type: KusSocialType
)
