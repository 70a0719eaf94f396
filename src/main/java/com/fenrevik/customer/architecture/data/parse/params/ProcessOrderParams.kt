/*
 * Holds the parameters for processing an order in an immutable data class, pairing flat string
 * identifiers with nested client, delivery, payment, coupon, note and mobile-payment parameter
 * objects.
 */
package com.fenrevik.customer.architecture.data.parse.params

/**
 * Every property has a default, so an instance can be built with no arguments, and nested objects
 * default to their no-argument constructors.
 */
data class ProcessOrderParams(
    val app: String = "",
    val build: Int = 0,
    val profileId: String = "",
    val lang: String = "",
    val objectId: String = "",
    val clientId: String = "",
    val cardId: String = "",
    val client: ClientParams = ClientParams(),
    val delivery: DeliveryParams = DeliveryParams(),
    val payment: PaymentParams = PaymentParams(),
    val coupon: CouponParams = CouponParams(),
    val note: NoteParams = NoteParams(),
    val mobilePayment: MobilePaymentParams = MobilePaymentParams(),
    val requestId: String = ""
)
