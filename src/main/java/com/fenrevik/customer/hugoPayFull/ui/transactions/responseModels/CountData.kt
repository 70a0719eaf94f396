/*
 * Pair of counts, one for approvals and one for requests.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels

data class CountData(val approval:Int, val request:Int)
