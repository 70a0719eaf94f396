/*
 * Model implementation pairing an overridden id with a boolean result, both defaulted.
 */
package com.fenrevik.customer.partner.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

class PartnerIsOpenModel(
    override val id: String = "",
    val result: Boolean = false
) : Model
