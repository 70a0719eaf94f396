/*
 * A partner's cashback offer with display helpers for a placeholder drawable, the percentage label
 * and web-image loading.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.model

import com.fenrevik.customer.R

data class CashbackPromotion(
    val id: String,
    val image: String,
    val percentage: Int,
    val partnerName:String
){
    val drawableImage: Int = R.drawable.ic_partner_place_holder
    fun getPercentageWithSymbol():String{
        // For example, a percentage of 5 gives "5%".
        return "$percentage%"
    }
    fun getFromWeb():Boolean{
        return image.isNotEmpty()
    }
}
