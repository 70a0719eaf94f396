/*
 * Holds a notification indicator response: a success flag, message and code, plus whether
 * notifications are pending and how many.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class NotificationIndicatorModel(
    val success     : Boolean,
    val message     : String,
    val code        : Int,
    val data        : Data,
){
    data class Data(
        val pending :  Boolean,
        val count   : Int,
    )
}
