/*
 * Reports a request's outcome as a success flag, a message and a numeric code, defaulting to
 * false, empty and zero.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class RequestStatusModel(override val id: String = "",
                              val success:Boolean = false,
                              val message:String = "",
                              val code:Int = 0): Model
