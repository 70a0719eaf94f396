package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody

/** Turns a server response body into its bean; the beans' companions implement it. */
interface ResponseMapper<T> {
    fun map(responseBody: ResponseBody): T
}
