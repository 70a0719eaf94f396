/*
 * Reply to a player id update: a success flag, message, code and RideData payload, exposed as a
 * Model.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Only data lacks a default and must always be passed.
 */
data class UpdatePlayerIdModel(override val id: String = "",
                               val success: Boolean = false,
                               val message: String = "",
                               val code: Int = 0,
                               val data: RideData) : Model
