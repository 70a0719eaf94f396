/*
 * Holds a QR response: success flag, message, numeric code and qrcode string.
 */
package com.fenrevik.customer.hugoPay.api

data class GenerateQRModel(
   val success:Boolean,
   val message:String,
   val code:Int,
   val qrcode:String
)
