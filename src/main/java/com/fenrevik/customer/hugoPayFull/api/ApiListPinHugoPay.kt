/*
 * Declares Retrofit POSTs for the PIN flows: register a PIN, block access and log in, with the
 * login returning an InfoClientArray. Each takes a map as the body and returns a Call.
 */
package com.fenrevik.customer.hugoPayFull.api

import com.fenrevik.customer.hugoPayFull.ui.model.BlockAccessModel
import com.fenrevik.customer.hugoPayFull.ui.model.CreatePin
import com.fenrevik.customer.hugoPayFull.ui.model.InfoClientArray
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiListPinHugoPay {

    @POST("/api/v2/client/registerPin")
    fun savePin(
        @Body body: HashMap<String, Any>
    ): Call<CreatePin>

    @POST("/api/v2/client/blockAccess")
    fun block(
        @Body body: HashMap<String, Any>
    ): Call<BlockAccessModel>

    @POST("/api/v2/client/Login")
    fun login(
        @Body body: HashMap<String, Any>
    ): Call<InfoClientArray>


}
