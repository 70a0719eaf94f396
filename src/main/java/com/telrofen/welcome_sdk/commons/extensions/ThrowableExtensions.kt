package com.telrofen.welcome_sdk.commons.extensions

import retrofit2.HttpException

private const val HTTP_BAD_REQUEST = 400

/** The server refused the request as malformed (HTTP 400): sending it again won't help. */
internal fun Throwable.isBadRequestError(): Boolean =
    this is HttpException && code() == HTTP_BAD_REQUEST
