/*
 * Wraps a landing-page result with success, message and code; data is nullable but defaults to an
 * empty LandingPageUrlModel, not null.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class LandingPageResponseModel(
    override val id: String = "",
    val success: Boolean = false,
    val message: String = "",
    val code: Int = -1,
    val data: LandingPageUrlModel? = LandingPageUrlModel()
) : Model
