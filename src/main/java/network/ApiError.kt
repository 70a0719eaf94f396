package network

import com.bravirex.sdk_components.common.models.socket.response.join_room.CreateVerificationErrorResponse

/** Why a request of the verification API failed. */
sealed class ApiError {
    /** The server failed (HTTP 5xx). */
    class ServerError(val responseCode: Int) : ApiError()

    /** Any other HTTP error status. */
    class OtherError(val responseCode: Int) : ApiError()

    /** The user is blocked and the server sent its own message for it. */
    class CustomError(val serverResponseErrorMessage: CreateVerificationErrorResponse) : ApiError()

    /** The user is blocked for a while (HTTP 429). */
    object BlockedError : ApiError()
    object NoConnectionError : ApiError()
    object TimeoutError : ApiError()
    object ConnectTimeoutError : ApiError()
    object SocketTimeoutError : ApiError()
    object UnknownError : ApiError()

    companion object {
        private const val TOO_MANY_REQUESTS = 429

        /** Classifies an HTTP error status and the error body parsed from the response, if any. */
        fun fromResponse(code: Int, serverErrorCode: CreateVerificationErrorResponse?): ApiError = when {
            code == TOO_MANY_REQUESTS && serverErrorCode?.data != null -> CustomError(serverErrorCode)
            code == TOO_MANY_REQUESTS -> BlockedError
            code >= 500 -> ServerError(code)
            else -> OtherError(code)
        }
    }
}
