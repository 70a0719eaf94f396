/*
 * Parcelable detail of a partner's cashback promotion, so it can be passed between screens, with
 * helpers that derive display flags from its strings.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.model

import android.os.Parcelable
import com.fenrevik.customer.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashbackPromotionDetail(
    val partnerName: String = "",
    val image: String = "",
    val description: String = "",
    val locationName: String = "",
    val extraText: String = "",
    val categories: List<String> = emptyList(),
    val terms: List<String> = emptyList()
):Parcelable{
    val drawableImage: Int = R.drawable.ic_partner_place_holder
    fun getCategory():String{
        // An empty list gives "" rather than null.
        return categories.firstOrNull().orEmpty()
    }
    fun getFromWeb():Boolean{
        return image.isNotEmpty()
    }
    fun getShowExtraText():Boolean{
        return extraText.isNotEmpty()
    }
}
