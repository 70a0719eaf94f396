package com.telrofen.welcome_sdk.data

/**
 * What DeepLinkParser reads from a deep link: the vendor (the last path segment), the source and the
 * signature (two query parameters; empty when absent).
 */
data class DeepLinkData(
    val vendor: String,
    val source: String,
    val signature: String
)
