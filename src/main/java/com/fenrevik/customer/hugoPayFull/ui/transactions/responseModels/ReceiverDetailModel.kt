/*
 * Holds a success flag, message and code around one RequestDetailData.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels

data class ReceiverDetailModel(val success:Boolean,val message:String,val code:Int,val data:RequestDetailData)
