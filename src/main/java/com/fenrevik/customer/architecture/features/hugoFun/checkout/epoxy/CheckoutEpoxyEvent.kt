/*
 * Lists the events the checkout list raises, each carrying the item it concerns. AddCreditCard and
 * ShowGiftCard are objects because they carry no data.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.epoxy

import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel
import com.fenrevik.customer.architecture.features.hugoFun.checkout.data.ApplyCouponFunModel
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

sealed class CheckoutEpoxyEvent: EpoxyOnClickEvent {
    data class SelectCardEvent(val card: CardItem): CheckoutEpoxyEvent()
    data class SelectCoupon(val coupon: ApplyCouponFunModel):CheckoutEpoxyEvent()
    object AddCreditCard:CheckoutEpoxyEvent()
    data class SelectZelle(val zelle:CreditsZelleModel):CheckoutEpoxyEvent()
    data class RefreshZelle(val zelle:CreditsZelleModel):CheckoutEpoxyEvent()
    /**
     * Raised by the controller whenever it builds a Zelle row, not by a user tap.
     */
    data class RefreshZelleInit(val zelle:CreditsZelleModel):CheckoutEpoxyEvent()
    object ShowGiftCard:CheckoutEpoxyEvent()

}
