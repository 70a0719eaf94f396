/*
 * Groups the data for a CVC update: card identifiers and display fields, a native flag with an
 * optional value, and references to VGS Collect expiration-date and CVC input widgets.
 */
package com.fenrevik.customer.architecture.data.parse.params

import com.verygoodsecurity.vgscollect.widget.CardVerificationCodeEditText
import com.verygoodsecurity.vgscollect.widget.ExpirationDateEditText

/**
 * The CVC widget field has no default, so every construction must supply it, even if only as null.
 */
data class UpdateCVCParams(
    var clientId: String = "",
    var profileId: String = "",
    var cardId: String = "",
    var cardIdentifierName: String = "",
    var cardName: String = "",
    var cardColor: String = "",
    var cardStart: String = "",
    var cardEnd: String = "",
    var cardBrand: String = "",
    var isNative: Boolean = false,
    var nativeValue: String? = "",
    var expirationDateEditText: ExpirationDateEditText? = null,
    var vgsCardVerificationCodeEditText: CardVerificationCodeEditText?
)
