/*
 * A face-login outcome. Every field defaults to false or null, and @JvmOverloads lets Java callers
 * pass any leading subset.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
data class FaceLoginResult @JvmOverloads constructor(
    @JvmField val success: Boolean = false,
    @JvmField val customerUUID: String? = null,
    @JvmField val interviewId: String? = null,
    @JvmField val interviewToken: String? = null,
    @JvmField val token: String? = null,
    @JvmField val transactionId: String? = null
)
