package com.fenrevik.customer.hugoPay.api

import com.fenrevik.customer.hugoPay.ui.model.BlockAccessModel
import com.fenrevik.customer.hugoPay.ui.model.CreatePin
import com.fenrevik.customer.hugoPay.ui.model.InfoClientArray
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Retrofit endpoints for PIN login, access blocking and PIN registration, each a POST with caller
 * headers and a body map that returns an unexecuted Call.
 */
interface ApiListPinHugoPay {
    /**
     * Login replies with an InfoClientArray, not a single client.
     */
    @POST("/api/v1/client/login")
    fun login(
        @HeaderMap headers: Map<String,String>,
        @Body body : HashMap<String,Any>
    ):Call<InfoClientArray>

    /**
     * Asks the server to block access, with a BlockAccessModel reply.
     */
    @POST("/api/v1/client/block-access")
    fun block(
        @HeaderMap headers: Map<String,String>,
        @Body body : HashMap<String,Any>
    ):Call<BlockAccessModel>

    /**
     * Registers a PIN, with a CreatePin reply.
     */
    @POST("/api/v1/client/register-pin")
    fun savePin(
        @HeaderMap headers: Map<String,String>,
        @Body body : HashMap<String,Any>
    ):Call<CreatePin>

}
