/*
 * Pairs a quick-access string with a nullable ContactsModel entry.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.contacts

data class QuickAccessContactsModel(
    val quickAccess: String,
    val contact: ContactsModel?
)
