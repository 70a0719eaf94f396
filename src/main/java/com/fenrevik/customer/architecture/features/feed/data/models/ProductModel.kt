/*
 * Carries a product's image, name, commerce and price for display; oldPrice stays null unless an
 * earlier price is passed.
 */
package com.fenrevik.customer.architecture.features.feed.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ProductModel(
    override val id: String = "",
    val image: String = "",
    val price: Double = 0.0,
    val oldPrice: Double? = null,
    val name: String = "",
    val commerce: String = ""
) : Model
