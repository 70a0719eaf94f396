/*
 * Holds a single validity flag, which is false when the class is constructed without arguments.
 */
package com.fenrevik.customer.hugoPayFull.ui.account.network.response

data class SendCodeValidationResponseData(
    val valid: Boolean = false
)
