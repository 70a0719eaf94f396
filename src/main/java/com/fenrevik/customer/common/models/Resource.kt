package com.fenrevik.customer.common.models

/**
 * State of a request that a screen observes: loading, its data, or an error message.
 */
sealed class Resource<out T> {
    class Loading<out T> : Resource<T>()
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val message: String) : Resource<Nothing>()
}
