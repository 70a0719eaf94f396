/*
 * Pending flag plus the approval and request counts held in CountData.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels

data class NonReadRequestsModel(val pending: Boolean ,val count :CountData)
