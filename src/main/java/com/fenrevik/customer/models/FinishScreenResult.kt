/*
 * Headings, paragraphs and two button models; both buttons start as new instances, not null.
 */
package com.fenrevik.customer.models

class FinishScreenResult {
    var heading: String = ""
    var sub_heading: String = ""
    var paragraph: String = ""
    var sub_paragraph: String = ""
    var btn_request: BtnRequest = BtnRequest()
    var btn_tracking: BtnTracking = BtnTracking()
}
