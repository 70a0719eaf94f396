/*
 * Holds the same success, message and code envelope, carrying AcceptedData.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels

data class RequestAcceptedModel(val success:Boolean,val message:String,val code:Int,val data:AcceptedData)
