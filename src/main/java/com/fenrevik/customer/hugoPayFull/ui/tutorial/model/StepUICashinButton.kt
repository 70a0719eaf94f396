/*
 * Holds the cashin button's text and visibility, hidden with empty text by default.
 */
package com.fenrevik.customer.hugoPayFull.ui.tutorial.model

data class StepUICashinButton(
    var text: String = "",
    var visible: Boolean = false
)
