/*
 * Button visibility, label and send_me_to target, also hidden and empty by default.
 */
package com.fenrevik.customer.models

class BtnTracking {
    var visible: Boolean = false
    var btn_label: String = ""
    var send_me_to: String = ""
}
