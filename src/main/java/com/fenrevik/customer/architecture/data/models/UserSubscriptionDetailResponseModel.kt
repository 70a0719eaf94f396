/*
 * Wraps a subscription detail reply with a success flag, a message and a status code.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * code defaults to -1, and data defaults to null, so readers of data need a null check.
 */
data class UserSubscriptionDetailResponseModel(
    override val id: String = "",
    val success: Boolean = false,
    val message: String = "",
    val code: Int = -1,
    val data: SubscriptionDataModel? = null,
) : Model
