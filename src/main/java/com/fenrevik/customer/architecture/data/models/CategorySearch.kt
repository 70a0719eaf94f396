/*
 * Category with an id, a name and an image, all empty by default, exposed as a Model.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class CategorySearch(
    override val id: String = "",
    val name: String = "",
    val image: String = ""
) : Model
