package com.fenrevik.customer.architecture.presentation.utils

import com.fenrevik.customer.common.AssetsUrl

/**
 * Image addresses of a partner on the assets CDN (its cover and logo files under the partner's
 * id), and the flags the screens hand on to each other while the app runs.
 */
object K {
    /** Set when the pay-services flow was opened from the wallet; the checkout reads it. */
    @JvmStatic
    var isHugoPay: Boolean = false

    /** The wallet's name for isHugoPay. */
    @JvmStatic
    var hugoPay: Boolean
        @JvmName("getHugoPayFlag") get() = isHugoPay
        @JvmName("setHugoPayFlag") set(value) {
            isHugoPay = value
        }

    /** Set after a purchase of tickets, so the ticket history reloads once. */
    @JvmStatic
    var VALID_HISTORY: Boolean = false

    /** The private code entered for an experience, sent with its order. */
    @JvmStatic
    var CODE_PRIVATE: String = ""

    fun getCoverUrlPartner(partnerId: String, cover: String): String =
        AssetsUrl.getInstance().getConvertedAssetUrl("partners/$partnerId/$cover", -1)

    fun getLogoUrlPartner(partnerId: String, logo: String): String =
        AssetsUrl.getInstance().getConvertedAssetUrl("partners/$partnerId/$logo", -1)
}
