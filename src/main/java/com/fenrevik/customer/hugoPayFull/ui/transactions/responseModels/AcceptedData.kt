/*
 * Payload of an accepted request, with message filled in after parsing.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels

data class AcceptedData(val created:Boolean, val id:Int,val hugo_id :String = "",var message :String = "")
