/*
 * Retrofit definitions for the tracking HTTP API: two GETs keyed by an id and a POST that requests
 * a token, each taking headers from the caller.
 */
package com.fenrevik.customer.architecture.data.repositories.tracking

import com.fenrevik.customer.architecture.data.models.TrackingServiceModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface TrackingService {
    /**
     * Each leading slash makes Retrofit resolve the path from the host root and ignore any path in
     * the base URL.
     */
    @GET("/api/v1/tracking/get-task-count/{clientId}")
    suspend fun checkCountTask(
        @HeaderMap headers: Map<String, String>,
        @Path("clientId") clientId: String
    ): Response<TrackingServiceModel?>

    /**
     * The orderId path segment is filled from the argument.
     */
    @GET("/api/v1/tracking/task-time/{orderId}")
    suspend fun checkStatusTask(
        @HeaderMap headers: Map<String, String>,
        @Path("orderId") orderId: String
    ): Response<TrackingServiceModel?>
    @POST("/users/v1/connect/get-token")
    suspend fun getToken(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Response<TrackingServiceModel?>
}
