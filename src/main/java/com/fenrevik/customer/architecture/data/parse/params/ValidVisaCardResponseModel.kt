/*
 * Holds the result of a card validation and serves as a Model through its id. If built with no
 * arguments it has success false, code -1, an empty id and message, and a default
 * VisaDataValidationModel.
 */
package com.fenrevik.customer.architecture.data.parse.params

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ValidVisaCardResponseModel(
    override val id: String = "",
    val success: Boolean = false,
    val message: String = "",
    val code: Int = -1,
    val data: VisaDataValidationModel = VisaDataValidationModel()
) : Model
