/*
 * Billing record that implements Model by overriding its id; every field defaults to an empty
 * string.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class DefaultBillModel(
        override val id: String = "",
        val name: String = "",
        val nit: String = "",
        val address: String = "",
        val email: String = ""
) : Model
