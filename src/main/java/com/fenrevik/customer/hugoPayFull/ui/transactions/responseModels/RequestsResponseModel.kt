/*
 * Holds a labelled group of RequestsItemModel rows, tagged with a section string.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels

data class RequestsResponseModel(val label:String,
                                 val requests:List<RequestsItemModel>,
                                 val section:String)
