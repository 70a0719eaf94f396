/*
 * Holds one catalog key and value with extra data; the two-argument constructor adds an
 * ExtraObject whose mask is empty.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.data.models

data class CatalogData(
    val key: String,
    val value: String,
    val extra: ExtraObject
) {
    constructor(key: String, value: String) : this(key, value, ExtraObject(mask = ""))
}
