package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

import java.io.Serializable

/**
 * Name parts are nullable despite their "" defaults; orderId is the only other optional field.
 * Serializable, as the card pages and the banner keep their card in their arguments.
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
) : Serializable
