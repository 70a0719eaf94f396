/*
 * Holds a deep-link reply as a Model, with a success flag, message, code and nested
 * DeepLinkResponse.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class DeepLinkModel (
    override val id: String = "",
    var success: Boolean = false,
    var message: String = "",
    var code: Int = 0,
    var data: DeepLinkResponse = DeepLinkResponse()
) : Model
