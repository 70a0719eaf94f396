/*
 * Three nullable text fields (name, description, image URL), each defaulting to an empty string.
 */
package com.fenrevik.customer.architecture.data.models

data class Section(
    val name: String? = "",
    val description: String? = "",
    val imageUrl: String? = "",
)
