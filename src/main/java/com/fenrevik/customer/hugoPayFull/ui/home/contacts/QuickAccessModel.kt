/*
 * A letter tab with its jump index; selected is mutable so QuickAccessAdapter flips it in place.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.contacts

data class QuickAccessModel(
    val letter: String,
    val index: Int,
    var selected: Boolean
)
