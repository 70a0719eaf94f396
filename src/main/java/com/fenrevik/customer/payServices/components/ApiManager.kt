/*
 * Base class for API callers: it builds a Gson-backed Retrofit client and turns a raw Retrofit
 * response into a typed model. When the response cannot become a model, getResponse returns null
 * and leaves a readable reason in errorMessage. A failure yields either a numbered string resource
 * or the server's own message and code.
 */
package com.fenrevik.customer.payServices.components

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.payServices.models.ErrorResponse
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class ApiManager {
    /**
     * Holds the text from the last failed getResponse call. A successful call does not clear it.
     */
    var errorMessage: String = ""
    /**
     * Alias that reads and writes the same errorMessage backing value.
     */
    var messageError: String
        get() = errorMessage
        set(error) {
            errorMessage = error
        }

    /**
     * Builds a new Retrofit on each call, using the base URL from Keys.serverServicesPath() and an
     * OkHttp client from Repository.
     */
    fun provideRetrofit(ctx: Context): Retrofit {
        val retrofit = Retrofit.Builder()
            .baseUrl(Keys.serverServicesPath())
            .addConverterFactory(GsonConverterFactory.create())
            .client(Repository.provideOkhttpClient().build())
            .build()

        return retrofit
    }

    /**
     * Because T is reified, the anonymous TypeToken captures the caller's concrete type, including
     * generic arguments such as a List element type.
     */
    inline fun <reified T> getResponse(ctx: Context, response: Response<Any>): T? {

        if (response.isSuccessful) {
            // Only 200 is treated as data. Any other successful code, such as 204, ends in
            // HTTP_CODE_ERROR.
            if (response.code() == 200) {
                if (response.body() != null) {
                    try {
                        val gson = Gson()
                        // The body arrives typed as Any, so it is written back to JSON and read
                        // again as T to get the typed model.
                        val jsonContent = gson.toJson(response.body()!!)
                        val data = gson.fromJson<T>(jsonContent, object : TypeToken<T>() {}.type)

                        if (data != null) return data

                        errorMessage = ctx.getString(R.string.error_services_categories, ConstantsDigitalServices.DATA_RESPONSE_NULL.toString())
                    } catch (e: Exception) {
                        // Any Gson failure, such as JSON whose shape does not fit T, is reported
                        // as ERROR_INTERNAL.
                        errorMessage = ctx.getString(R.string.error_services_categories, ConstantsDigitalServices.ERROR_INTERNAL.toString())
                    }
                } else {
                    errorMessage = ctx.getString(R.string.error_services_categories, ConstantsDigitalServices.RESPONSE_NULL.toString())
                }
            } else {
                errorMessage = ctx.getString(R.string.error_services_categories, ConstantsDigitalServices.HTTP_CODE_ERROR.toString())
            }
        } else {
            try {

                val gson = Gson()
                // If there is no error body, the !! throws here and the catch below reports
                // HTTP_ERROR.
                val json = response.errorBody()!!.charStream()
                val error: ErrorResponse? = gson.fromJson(json, ErrorResponse::class.java)
                // If error.message is "Denied" and error.code is 401, the text becomes "Denied
                // (401)".
                errorMessage = if (error != null) {
                    "${error.message} (${error.code})"
                } else {
                    ctx.getString(R.string.error_services_categories, ConstantsDigitalServices.HTTP_ERROR.toString())
                }
            } catch (e: Exception) {
                errorMessage = ctx.getString(R.string.error_services_categories, ConstantsDigitalServices.HTTP_ERROR.toString())
            }
        }

        // Every failure path reaches this line with errorMessage already set.
        return null
    }
}
