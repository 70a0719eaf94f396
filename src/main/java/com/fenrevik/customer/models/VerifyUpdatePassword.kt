/*
 * Holds a success flag and a session token, defaulting to false and empty.
 */
package com.fenrevik.customer.models

class VerifyUpdatePassword {
    var success: Boolean = false
    var session_token: String = ""
}
