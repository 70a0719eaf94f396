/*
 * Response wrapper whose defaults mean no success, code 500 and an empty ResponseQr payload.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class StatusQrOrderModel(
    override val id : String = "",
    val success:Boolean = false,
    val message:String = "",
    val code : Int = 500,
    val data : ResponseQr = ResponseQr()
) : Model
