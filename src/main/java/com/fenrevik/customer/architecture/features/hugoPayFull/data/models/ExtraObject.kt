/*
 * Carries extra data for a catalog entry; the mask may be null.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.data.models

data class ExtraObject(
    val mask: String?
)
