/*
 * Carries a result made of a success flag, a message, a numeric code and a list of benefit
 * entries; every field has a default, and code defaults to -1.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class BenefitResponseModel(
    override val id: String  = "",
    val success: Boolean     = false,
    val message: String      = "",
    val code: Int            = -1,
    val data: List<BenefitDataModel> = mutableListOf(),
): Model
