/*
 * Wraps category description text as its own list row type.
 */
package com.dranebex.ui.ui.kb.itemview

data class KusKbCategoryDescription(val description: String)
