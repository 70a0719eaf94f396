/*
 * Holds a success flag and a message, defaulting to false and empty.
 */
package com.fenrevik.customer.models

class VerifyCodeUpdate {
    var success: Boolean = false
    var message: String = ""
}
