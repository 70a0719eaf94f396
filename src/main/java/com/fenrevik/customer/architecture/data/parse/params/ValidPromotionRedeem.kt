/*
 * Holds a single allow flag for promotion redemption, true unless set otherwise.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class ValidPromotionRedeem(
    val allow: Boolean = true
)
