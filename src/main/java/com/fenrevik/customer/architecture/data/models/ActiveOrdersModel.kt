/*
 * Mutable response holder with a success flag, message, code and an ActiveOrdersData payload, each
 * defaulted so a no-argument instance exists.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ActiveOrdersModel(
    override var id: String = "",
    var success: Boolean = false,
    var message: String = "",
    var code: Int = 0,
    var data: ActiveOrdersData = ActiveOrdersData()
): Model
