/*
 * Declares suspend Retrofit calls for notifications: one fetches a client's list by a query
 * parameter, and two PUTs with map bodies mark entries as read or disable them.
 */
package com.fenrevik.customer.hugoPayFull.api

import com.fenrevik.customer.hugoPayFull.ui.model.DeleteNotificationResponse
import com.fenrevik.customer.hugoPayFull.ui.model.GetNotificationsReponse
import com.fenrevik.customer.hugoPayFull.ui.model.MarkNotificationAsReadResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface ApiListNotificationHugoPay {

    @GET("api/v2/notification/getNotifications?")
    suspend fun getNotificationList(
       @Query("client_id") clientId : String
    ): Response<GetNotificationsReponse>

    @PUT("api/v2/notification/readNotification")
    suspend fun markNotificationsAsRead(
        @Body body: HashMap<String, Any>
    ): Response<MarkNotificationAsReadResponse>

    @PUT("api/v2/notification/disableNotification")
    suspend fun deleteNotifications(
        @Body body: HashMap<String, Any>
    ): Response<DeleteNotificationResponse>

}
