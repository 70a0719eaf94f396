/*
 * Declares the Retrofit endpoints the app uses to reach its GraphQL backend. All but one method
 * POST a Query object as JSON to the same relative path, graphql, and differ only in the response
 * model the reply is read into. The server operation is therefore chosen by the contents of the
 * Query, not by the method called, so a caller must pair each query with the method whose response
 * type matches the shape of its result. The suspend methods return Response, so HTTP error codes
 * arrive as unsuccessful responses rather than exceptions, and callers check isSuccessful before
 * reading the body. The card list is the one exception: it uses GET and a plain Call.
 */
package com.fenrevik.customer.architecture.data.repositories.hugofun

import com.fenrevik.customer.architecture.data.models.AcceptModelResponse
import com.fenrevik.customer.architecture.data.models.CancelModelResponse
import com.fenrevik.customer.architecture.data.models.CategoriesModelResponse
import com.fenrevik.customer.architecture.data.models.CheckDiscountsResponse
import com.fenrevik.customer.architecture.data.models.CheckTraderCodeResponse
import com.fenrevik.customer.architecture.data.models.CodePromoModelResponse
import com.fenrevik.customer.architecture.data.models.ConfigModelRespose
import com.fenrevik.customer.architecture.data.models.DateModelResponse
import com.fenrevik.customer.architecture.data.models.ExistingTicketModelResponse
import com.fenrevik.customer.architecture.data.models.ExperienceDetailResponse
import com.fenrevik.customer.architecture.data.models.ExperienceModelResponse
import com.fenrevik.customer.architecture.data.models.ExperienceSearchResponse
import com.fenrevik.customer.architecture.data.models.FilterPriceModelResponse
import com.fenrevik.customer.architecture.data.models.HistoryDetailModelResponse
import com.fenrevik.customer.architecture.data.models.HomeModelResponse
import com.fenrevik.customer.architecture.data.models.MyExperienceModelResponse
import com.fenrevik.customer.architecture.data.models.MyTransferModelResponse
import com.fenrevik.customer.architecture.data.models.OrderModelResponse
import com.fenrevik.customer.architecture.data.models.SaveScreenshotModelResponse
import com.fenrevik.customer.architecture.data.models.SurchargesModelResponse
import com.fenrevik.customer.architecture.data.models.TransferModelResponse
import com.fenrevik.customer.architecture.data.models.hugofun.AddCreditsModelResponse
import com.fenrevik.customer.architecture.data.models.hugofun.ShoppingCartModelResponse
import com.fenrevik.customer.architecture.presentation.data.models.Query
import com.fenrevik.customer.payment.models.CustomerCCListModel

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit generates the implementation at runtime. Relative paths such as graphql resolve against
 * the base URL of the Retrofit instance that creates it, and the converter set on that instance
 * turns Query into JSON and the reply into the typed model.
 */
interface GraphQLService {


    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postHomeQuery(@Body body: Query): Response<HomeModelResponse>

    /**
     * This shares ConfigModelRespose with postConfigQuery below, so both replies must fit the same
     * model even though they are separate calls.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postItemHomeQuery(@Body body: Query): Response<ConfigModelRespose>

    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postExperiencesQuery(@Body body: Query): Response<ExperienceModelResponse>

    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postConfigQuery(@Body body: Query): Response<ConfigModelRespose>

    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postTicketDetailQuery(@Body body: Query): Response<ExperienceDetailResponse>

    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postSearchTicketQuery(@Body body: Query): Response<ExperienceSearchResponse>

    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postCheckTraderQuery(@Body body: Query): Response<CheckTraderCodeResponse>


    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postCheckDiscount(@Body body: Query): Response<CheckDiscountsResponse>

    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postMyTransferQuery(@Body body: Query): Response<MyTransferModelResponse>

    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postTransferQuery(@Body body: Query): Response<TransferModelResponse>

    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postAcceptQuery(@Body body: Query): Response<AcceptModelResponse>

    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postCancelQuery(@Body body: Query): Response<CancelModelResponse>

    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postHistoryTicket(@Body body: Query): Response<MyExperienceModelResponse>

    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postHistoryDetail(@Body body: Query): Response<HistoryDetailModelResponse>


    /**
     * This is not a suspend function. It returns a Call that sends nothing until execute or
     * enqueue is invoked, and it takes the Authorization token on each request. It marks sufijourl
     * as encoded, so slashes in it are inserted as they are instead of being percent-escaped,
     * which lets one parameter carry a multi-segment path.
     */
    @GET("{sufijourl}")
    fun getListCard(
        @Header("Authorization") token: String,
        @Path("sufijourl", encoded = true) sufijourl: String
    ): Call<CustomerCCListModel>


    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postOrderQuery(@Body body: Query): Response<OrderModelResponse>

    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postSurchargesQuery(@Body body: Query): Response<SurchargesModelResponse>


    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postDateQuery(@Body body: Query): Response<DateModelResponse>

    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postCodePromo(@Body body: Query): Response<CodePromoModelResponse>


    /**
     * Despite the generic name, it is typed to CategoriesModelResponse, so any Query sent through
     * it must return data shaped as categories.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postDynamicQuery(@Body body: Query): Response<CategoriesModelResponse>

    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postShoppingCart(@Body body: Query): Response<ShoppingCartModelResponse>

    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postFilterSetting(@Body body: Query): Response<FilterPriceModelResponse>

    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postAddCredits(@Body body: Query): Response<AddCreditsModelResponse>

    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postSaveScreenshot(@Body body: Query): Response<SaveScreenshotModelResponse>

    /**
     * As with the other POSTs, Response.body() is nullable in Retrofit even on success, so callers
     * treat the body as possibly absent.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun postExistingTicket(@Body body: Query): Response<ExistingTicketModelResponse>
}
