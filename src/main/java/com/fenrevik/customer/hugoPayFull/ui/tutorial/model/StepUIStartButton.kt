/*
 * Mutable start-button text and visibility, hidden with empty text by default.
 */
package com.fenrevik.customer.hugoPayFull.ui.tutorial.model

data class StepUIStartButton(
    var text: String = "",
    var visible: Boolean = false,
)
