/*
 * Button visibility, label and send_me_to target, hidden with empty text by default.
 */
package com.fenrevik.customer.models

class BtnRequest {
    var visible: Boolean = false
    var btn_label: String = ""
    var send_me_to: String = ""
}
