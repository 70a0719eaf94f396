/*
 * Holds a bank entry as an id and name, both defaulting empty.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class BankModel(
    override val id: String = "",
    val name:String ="",
):Model
