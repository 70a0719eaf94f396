package com.fenrevik.customer.architecture.presentation.utils

import com.fenrevik.customer.common.AssetsUrl

/**
 * Image addresses of a partner on the assets CDN: its cover and logo files under the partner's id.
 */
object K {
    fun getCoverUrlPartner(partnerId: String, cover: String): String =
        AssetsUrl.getInstance().getConvertedAssetUrl("partners/$partnerId/$cover", -1)

    fun getLogoUrlPartner(partnerId: String, logo: String): String =
        AssetsUrl.getInstance().getConvertedAssetUrl("partners/$partnerId/$logo", -1)
}
