/*
 * Carries a points check outcome as a Model: success flag, message, numeric code and a list of
 * CardPoints.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class CheckPointsModel(
    override val id: String = "",
    val success: Boolean = false,
    val message: String = "",
    val code: Int = 0,
    val data: ArrayList<CardPoints> = arrayListOf(),
) : Model
