/*
 * Carries the result of a promotion redeem check as a Model. An unset code stays -1, and data
 * starts as a default ValidPromotionRedeem even though its type allows null.
 */
package com.fenrevik.customer.architecture.data.parse.params

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class CheckRedeemPromotionVisaResponseModel(
    override val id: String = "",
    val success: Boolean = false,
    val message: String = "",
    val code: Int = -1,
    val data: ValidPromotionRedeem? = ValidPromotionRedeem()
): Model
