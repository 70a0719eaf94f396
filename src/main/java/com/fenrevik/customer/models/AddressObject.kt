/*
 * Plain address holder with an id, title, text and geo string, all defaulting to empty.
 */
package com.fenrevik.customer.models

class AddressObject {
    var _id: String = ""

    var title: String = ""

    var address: String = ""

    var geo: String = ""
}
