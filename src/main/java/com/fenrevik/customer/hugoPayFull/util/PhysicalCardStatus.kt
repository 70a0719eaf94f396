package com.fenrevik.customer.hugoPayFull.util

/**
 * Status of the physical card as the card service sends it in Card.status.
 */
enum class PhysicalCardStatus(val value: String) {
    REQUESTED("REQUESTED"),
    READY_TO_PICK("READY_TO_PICK"),
    DRIVER_WITH_CARD("DRIVER_WITH_CARD"),
    CARD_DELIVERED("CARD_DELIVERED"),
    READY_TO_ACTIVATE("READY_TO_ACTIVATE"),
    ACTIVE("ACTIVE"),
    LOCKED("LOCKED"),
    ORDER_CANCELED("ORDER_CANCELED")
}
