package com.telrofen.welcome_sdk.commons.extensions

import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import retrofit2.HttpException
import java.net.UnknownHostException

private const val HTTP_BAD_REQUEST = 400

/** The server refused the request as malformed (HTTP 400): sending it again won't help. */
internal fun Throwable.isBadRequestError(): Boolean = isHttpError(HTTP_BAD_REQUEST)

/** The server answered with the given HTTP status. */
internal fun Throwable.isHttpError(code: Int): Boolean =
    this is HttpException && code() == code

/** No network: the connectivity check refused the call, or the host could not be resolved. */
internal fun Throwable.isNoConnectivityException(): Boolean =
    this is NoConnectivityException || this is UnknownHostException
