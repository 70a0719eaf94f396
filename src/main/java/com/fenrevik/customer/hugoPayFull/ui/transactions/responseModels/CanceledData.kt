/*
 * Identifier of a cancelled request, returned as the Success value.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels

data class CanceledData(val id:Int)
