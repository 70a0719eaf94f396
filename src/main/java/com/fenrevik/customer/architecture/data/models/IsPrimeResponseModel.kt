/*
 * Gson-mapped response envelope that wraps an IsPrimeModel together with a success flag, a message
 * and a code.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class IsPrimeResponseModel(
    override val id: String = "",
    val success: Boolean = false,
    val message: String = "",
    val code: Int = -1,
    val data: IsPrimeModel = IsPrimeModel()
) : Model
