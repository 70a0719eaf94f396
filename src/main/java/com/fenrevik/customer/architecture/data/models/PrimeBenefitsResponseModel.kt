/*
 * Response envelope around one PrimeBenefitModel carrying success, message and code; code defaults
 * to -1, and data defaults to an empty model.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class PrimeBenefitsResponseModel(
    override val id: String = "",
    val success: Boolean = false,
    val message: String = "",
    val code: Int = -1,
    val data: PrimeBenefitModel? = PrimeBenefitModel()
) : Model
