/*
 * Groups partner-related fields and an isLike flag into one immutable value compared by content.
 */
package com.fenrevik.customer.architecture.data.parse.params

/**
 * With every default taken, isLike is false, build is 0 and all strings are blank.
 */
data class LikePartnerParams(val service : String = "",
                             val profileId: String = "",
                             val territory: String = "",
                             val partnerId: String = "",
                             val isLike: Boolean = false,
                             val build: Int = 0,
                             val app: String = "",
                             val lang: String = "")
