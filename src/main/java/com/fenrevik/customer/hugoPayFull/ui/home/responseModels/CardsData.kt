package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

/**
 * Name parts are nullable despite their "" defaults; orderId is the only other optional field.
 */
data class CardsData(
    val firstName: String? = "",
    val secondName: String? = "",
    val lastName: String? = "",
    val surName: String? = "",
    val cardNumber: String,
    val dueDateString: String,
    val status: String,
    val balance: String,
    val isPhysical: Boolean,
    val cacaoAccount: String,
    val cardEnd: String,
    val orderId: String = ""
)
