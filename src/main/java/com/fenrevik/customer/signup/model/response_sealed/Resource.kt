/*
 * A sealed result type with three states: loading, an error message, or a success carrying data.
 */
package com.fenrevik.customer.signup.model.response_sealed

sealed class Resource <out T> {
    class Loading: Resource<Nothing>()
    data class Error(val exception: String): Resource<Nothing>()
    data class Success<out T>(val data: T): Resource<T>()
}
