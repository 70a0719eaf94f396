/*
 * Pairs an image type with its file value, both kept as strings.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.data.models

data class ImageData(
    val type: String,
    val file: String
)
