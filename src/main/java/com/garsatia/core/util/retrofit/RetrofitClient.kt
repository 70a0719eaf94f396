package com.garsatia.core.util.retrofit

import retrofit2.Retrofit

/**
 * Holds the Retrofit instance the SDK's endpoint services are created from.
 */
interface RetrofitClient {
    val retrofit: Retrofit
}
