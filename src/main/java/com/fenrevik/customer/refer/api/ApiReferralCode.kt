/*
 * Declares a Retrofit endpoint that posts a map, serialized to JSON by Gson, to the
 * getReferralCode function and parses the reply as BasicResultModelResponse. create builds a new
 * Retrofit client on each call.
 */
package com.fenrevik.customer.refer.api

import com.fenrevik.customer.architecture.data.models.BasicResultModelResponse

import java.util.HashMap

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiReferralCode {
    /**
     * The leading slash makes the path resolve from the host root, ignoring any path in the base
     * URL.
     */
    @POST("/parse/functions/getReferralCode")
    fun getReferralCode(@Body body: HashMap<String, Any>): Call<BasicResultModelResponse>

    companion object Factory {
        fun create(): ApiReferralCode {
            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://parse-dev.example/")
                .build()
                .create(ApiReferralCode::class.java)
        }
    }
}
