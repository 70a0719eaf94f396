package com.telrofen.welcome_sdk.commons.httpinterceptors

import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Sits on the pinned clients (NetworkModule, NetworkServiceProvider): a call whose certificate does not
 * match the pins (OkHttp's SSLPeerUnverifiedException) is logged and handed on to the caller.
 */
class SSLPinningErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            return chain.proceed(chain.request())
        } catch (e: SSLPeerUnverifiedException) {
            Timber.e(e)
            throw e
        }
    }
}
