/*
 * Wraps a catalog reply: status flag, message, numeric code and entry list.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.data.models

data class CatalogResponseModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: List<CatalogData>
)
