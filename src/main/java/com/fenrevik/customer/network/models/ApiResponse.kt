/*
 * Base network response envelope: status code, success flag, message, and a typed data payload.
 */
package com.fenrevik.customer.network.models

abstract class ApiResponse<T> {
    var code = 0
    var success = false
    var message = ""
    abstract var data: T
}
