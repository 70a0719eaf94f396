/*
 * Defines the click events that order-screen Epoxy items can emit, as a sealed hierarchy so a
 * handler can match OrderEpoxyEvent exhaustively with `when`. Events without data are singleton
 * objects. The rest are data classes holding what the click picked, such as an id, a type string
 * or a URL.
 */
package com.fenrevik.customer.architecture.features.order.epoxy

import com.fenrevik.customer.architecture.features.order.data.models.SubscriptionModel
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

sealed class OrderEpoxyEvent: EpoxyOnClickEvent {

    data class DeleteProduct(val id: String): OrderEpoxyEvent()

    /**
     * As an object, CancelOrder has one shared instance, so handlers match it with `is` or `==`
     * and never construct it.
     */
    object CancelOrder: OrderEpoxyEvent()

    object ApplyCoupon: OrderEpoxyEvent()

    data class SelectAddress(val id: String, val geo: String, val isSelected: Boolean): OrderEpoxyEvent()

    data class SelectDelivery(val type: String, val isSelected: Boolean): OrderEpoxyEvent()

    object SelectPaymentMethod: OrderEpoxyEvent()

    data class UploadVoucher(val hasVoucher: Boolean, val voucherUrl: String): OrderEpoxyEvent()

    data class SelectOption(val type: String): OrderEpoxyEvent()

    data class NavigateToURL(val url: String): OrderEpoxyEvent()

    data class ShowPolicies(val url: String): OrderEpoxyEvent()

    object SelectDate: OrderEpoxyEvent()

    data class SelectSubscribe(val subscriptionModel: SubscriptionModel): OrderEpoxyEvent()

    data class UseCashback(val selected: Boolean) : OrderEpoxyEvent()

    data class SelectTip(val option: Int, val value: String):OrderEpoxyEvent()
}
