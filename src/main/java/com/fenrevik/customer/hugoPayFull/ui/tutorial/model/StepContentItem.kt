/*
 * Holds one content entry: its text, a list of bold strings and a type tag.
 */
package com.fenrevik.customer.hugoPayFull.ui.tutorial.model

data class StepContentItem(
    val text: String = "",
    val bold: List<String> = emptyList(),
    val type: String = ""
)
