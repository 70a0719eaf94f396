/*
 * Like the balance envelope, but data carries a list of cards.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

data class CardsResponseModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: List<CardsData>
)
