/*
 * The result a request ends with when it succeeds, carrying its data; open, so it can be
 * subclassed.
 */
package com.fenrevik.customer.common

open class Success<out T>(val data: T) : Result<T>()
