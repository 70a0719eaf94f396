/*
 * Holds a labelled section whose requests value may be null.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels

data class RequestsSectionModel(
    val label: String,
    val requests: RequestsItemModel?,
    val section: String
)
