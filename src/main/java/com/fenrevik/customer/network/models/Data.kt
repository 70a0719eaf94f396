/*
 * Wraps one nullable string value, which starts out as an empty string.
 */
package com.fenrevik.customer.network.models

class Data {
    var value: String? = ""
}
