/*
 * Extends Model with the padding and item spacing values that every carousel model must supply.
 */
package com.fenrevik.customer.architecture.presentation.data.models

interface CarouselModel : Model {
    override val id: String
    val startEndPadding: Int
    val topBottomPadding: Int
    val itemSpacing: Int
}
