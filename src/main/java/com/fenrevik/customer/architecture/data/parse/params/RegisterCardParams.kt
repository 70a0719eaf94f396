/*
 * Holds card registration values in mutable fields, together with VGS Collect widgets for card
 * number, expiry date and verification code.
 */
package com.fenrevik.customer.architecture.data.parse.params

import com.verygoodsecurity.vgscollect.widget.CardVerificationCodeEditText
import com.verygoodsecurity.vgscollect.widget.ExpirationDateEditText
import com.verygoodsecurity.vgscollect.widget.VGSCardNumberEditText

/**
 * The three widget fields have no defaults, so every construction must pass them, though null is
 * allowed.
 */
data class RegisterCardParams(
    var clientId: String = "",
    var profileId: String = "",
    var cardIdentifierName: String = "",
    var cardName: String = "",
    var cardColor: String = "",
    var cardStart: String = "",
    var cardEnd: String = "",
    var cardBrand: String = "",
    var isNative: Boolean = false,
    var nativeValue: String? = "",
    var cardNumberEditText: VGSCardNumberEditText?,
    var expirationDateEditText: ExpirationDateEditText?,
    var vgsCardVerificationCodeEditText: CardVerificationCodeEditText?
)
