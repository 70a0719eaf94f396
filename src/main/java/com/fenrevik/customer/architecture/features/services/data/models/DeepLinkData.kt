/*
 * Groups a deep link's string fields with a flag for whether one arrived; the defaults are empty
 * strings and false.
 */
package com.fenrevik.customer.architecture.features.services.data.models

data class DeepLinkData(
    val isFromDeepLink: Boolean = false,
    val deepLinkType: String = "",
    val country: String = "",
    val territory: String = "",
    val serviceId: String = "",
    val service: String = "",
    val partnerId: String = "",
    val productId: String = ""
)
