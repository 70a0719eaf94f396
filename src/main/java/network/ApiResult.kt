package network

/** The outcome of a call to the verification API. */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Error(val error: ApiError, val description: String? = null) : ApiResult<Nothing>()
}
