/*
 * Wraps a single type string, which is empty when none is given.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class Subscription(val type:String = "")
