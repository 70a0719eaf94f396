/*
 * Gathers the values of one checkout into a single mutable object that callers can fill field by
 * field after building it.
 */
package com.fenrevik.customer.architecture.data.parse.params

/**
 * Every property has a default (empty strings, zeros, false, "V1" for paymentTypesVersion), so a
 * no-argument constructor exists. copy() is shallow, so copies share the same tips instance, and
 * changing one copy's tips shows in the other.
 */
data class CheckoutParams(
        var orderId: String = "",
        var clientId: String = "",
        var clientGeo: String = "",
        var clientRange: Double = 0.0,
        var paymentType: String = "",
        var cardId: String = "",
        var pointsUsed: Boolean = false,
        var cardAmountPoints: String = "",
        var productId: String = "",
        var promoId: String = "",
        var authCode: String = "",
        var promoCode: String = "",
        var deliveryType: String = "",
        var locationSelectedId: String = "",
        var locationGeo: String = "",
        var scheduleDate: Long = 0,
        var scheduleHour: Long = 0,
        var isYummy: Boolean = false,
        var isPromoNotified: Boolean = false,
        var lang:String = "",
        var territoryId:String = "",
        var isCheckProcessOrder:Boolean = false,
        var userAction:String = "",
        var paymentTypesVersion:String = "V1",
        var isCashbackUsed:Boolean  = false,
        var requestId:String = "",
        var tips: TipsParams = TipsParams()
) {

}
