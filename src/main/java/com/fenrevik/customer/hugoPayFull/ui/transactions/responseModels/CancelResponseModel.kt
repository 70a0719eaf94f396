/*
 * Envelope of a cancel reply, where the success flag and code both decide the result.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels

data class CancelResponseModel(val success:Boolean, val  message:String, val code:Int, val data: CanceledData)
