/*
 * Mutable result holder: success flag, numeric code and message, defaulting to false, zero and
 * empty.
 */
package com.fenrevik.customer.payment.models

class GeneralResponseModel {
    var success: Boolean = false
    var code: Int = 0
    var message: String = ""
}
