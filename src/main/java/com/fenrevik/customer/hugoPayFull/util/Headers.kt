package com.fenrevik.customer.hugoPayFull.util

import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.common.Keys

/**
 * Request headers of the hugoPay full services: general() for the wallet api, user() for the
 * user service.
 */
object Headers {

    fun general(): Map<String, String> = hashMapOf(
        "Content-Type" to "application/json",
        "Authorization" to "Bearer ${Keys.hugoPayFullToken()}",
        "Accept-Language" to AppApplication.language
    )

    fun user(): Map<String, String> = hashMapOf(
        "Content-Type" to "application/json",
        "Authorization" to "Bearer ${Keys.hugoPayFullUserToken()}",
        "Accept-Language" to AppApplication.language
    )
}
