/*
 * Returns the first element, or an empty string if it is missing or null.
 */
package com.fenrevik.customer.common.extensions

fun List<String?>.checkListSafe(): String {
    return if (this.isEmpty()) "" else this.first() ?: ""
}
