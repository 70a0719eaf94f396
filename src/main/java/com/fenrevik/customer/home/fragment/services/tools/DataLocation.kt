/*
 * Keeps one process-wide request flag; getTypeAddress returns TYPE_NEW while it is true, otherwise
 * an empty string.
 */
package com.fenrevik.customer.home.fragment.services.tools

class DataLocation {

    companion object {
        var request = false
        fun getTypeAddress(): String {
            return if (request) {
                ConstServices.TYPE_NEW
            } else {
                ""
            }
        }
    }

}
