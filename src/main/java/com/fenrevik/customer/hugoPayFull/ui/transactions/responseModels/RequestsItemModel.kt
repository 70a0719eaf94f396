/*
 * Holds one request row: a numeric id, plus date, amount, label and picture strings.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels

data class RequestsItemModel(val id:Int,val date:String,val  amount:String, val label:String, val picture:String)
