/*
 * Read-only description and value text pair, both empty by default.
 */
package com.fenrevik.customer.models

class Rows {
    val desc = ""
    val value = ""
}
