/*
 * Reply to the status update. Unlike the other fields, code has no default.
 */
package com.fenrevik.customer.hugoPayFull.ui.tutorial.network.response

data class UpdateTutorialStatusReponse (
        val success: Boolean = false,
        val message: String = "",
        val code: Int
)
