/*
 * Supplies one shared, payload-free Result<Nothing> instance.
 */
package com.fenrevik.customer.common

object Loading: Result<Nothing>() {}
