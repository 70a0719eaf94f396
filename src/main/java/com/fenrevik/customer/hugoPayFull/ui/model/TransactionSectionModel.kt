/*
 * One section entry: a label, an optional transaction item, a view-more flag and a section name.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.TransactionItemModel

data class TransactionSectionModel(val label : String, val transactions: TransactionItemModel?, val viewMore : Boolean, val section : String)
