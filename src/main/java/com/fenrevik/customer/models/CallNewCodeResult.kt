/*
 * Mutable result with a success flag plus profile, code, phone, country, client and message type
 * strings, all defaulting to false or empty.
 */
package com.fenrevik.customer.models

class CallNewCodeResult {
    var success: Boolean = false
    var profile_id: String = ""
    var display: String = ""
    var code: String = ""
    var phone_display: String = ""
    var country_code: String = ""
    var phone: String = ""
    var country: String = ""
    var client_name: String = ""
    var client_avatar: String = ""
    var message_type_service: String = ""
}
