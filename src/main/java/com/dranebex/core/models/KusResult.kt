package com.dranebex.core.models

/**
 * Outcome of a chat or knowledge-base call: data, the exception that ended it, or still loading.
 */
sealed class KusResult<out R> {
    data class Success<out T>(val data: T) : KusResult<T>()
    data class Error(val exception: Exception) : KusResult<Nothing>()
    object Loading : KusResult<Nothing>()

    /** The data of a success, else null. */
    val dataOrNull: R?
        get() = (this as? Success)?.data
}
