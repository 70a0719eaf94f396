/*
 * Verification result with session identifiers. Only the two tokens are nullable, yet they start
 * empty.
 */
package com.fenrevik.customer.models

class VerifyCodeResult {
    var profile_id = ""
    var user_id = ""
    var session_token = ""
    var display = ""
    var client_id = ""
    var accessToken: String? = ""
    var refreshToken: String? = ""
}
