/*
 * Exposes the Retrofit instance given at construction as the RetrofitClient's retrofit.
 */
package com.garsatia.core.util.retrofit

import retrofit2.Retrofit

class RetrofitHolder(private var retrofitObj: Retrofit) : RetrofitClient {
    override val retrofit: Retrofit
        get() = retrofitObj
}
