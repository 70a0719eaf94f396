/*
 * Reply model with a success flag, a message and a code that defaults to -1.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class SubscribeCodeResponseModel(
    override val id: String = "",
    val success : Boolean = false,
    val message : String = "",
    val code : Int = -1,
): Model
