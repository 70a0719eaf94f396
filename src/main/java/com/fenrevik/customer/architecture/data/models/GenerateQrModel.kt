/*
 * Bundles a success flag, message, numeric code and DataQr payload, and meets Model through its
 * id.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class GenerateQrModel(
    override val id : String = "",
    val success: Boolean = false,
    val message : String = "",
    val code : Int = 500,
    val data : DataQr = DataQr()
) : Model
