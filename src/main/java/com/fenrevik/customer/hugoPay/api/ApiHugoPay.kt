package com.fenrevik.customer.hugoPay.api

import android.content.Context
import retrofit2.Retrofit

/**
 * Declares how the HugoPay client gets a Retrofit instance from a Context.
 */
interface ApiHugoPay {
    fun getInstance(context: Context): Retrofit
}
