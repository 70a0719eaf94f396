/*
 * Maps promotion terms data into the UI's CashbackPromotionDetail; JvmName fixes the class name
 * Java callers see.
 */
@file:JvmName("GetPromotionTermsResponseKt")

package com.fenrevik.customer.hugoPayFull.ui.cashback.network.response

import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackPromotionDetail

fun PromotionTermDataResponse.toUICashbackPromotionDetail(): CashbackPromotionDetail {
    // Logo becomes image and texDetail becomes terms, while the description puts percentage into a
    // localized string read through AppApplication.instance.
    return CashbackPromotionDetail(
        partnerName = partnerName,
        image = logo,
        description = AppApplication.instance.getString(
            R.string.pay_full_cashback_term_description,
            percentage
        ),
        locationName = locationName,
        extraText = extraText,
        categories = categories,
        terms = texDetail,
    )
}
