/*
 * Pairs a username with a KusSocialType; both are required and non-null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class KusSocial(
    val username: String,
    val type: KusSocialType
)
