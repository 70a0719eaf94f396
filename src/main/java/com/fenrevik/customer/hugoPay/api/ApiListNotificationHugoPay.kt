package com.fenrevik.customer.hugoPay.api

import com.fenrevik.customer.hugoPay.ui.model.DeleteNotificationResponse
import com.fenrevik.customer.hugoPay.ui.model.MarkNotificationResponse
import com.fenrevik.customer.hugoPay.ui.model.NotificationList
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Retrofit endpoints for listing notifications, disabling them and marking them read. Each POSTs
 * caller headers and a body map and returns a Call that must be executed or enqueued.
 */
interface ApiListNotificationHugoPay {

    /**
     * Fetches the notification list.
     */
    @POST("/api/v1/notification")
    fun getNotificationList(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<NotificationList>

    /**
     * Named delete, but it POSTs to the disable path.
     */
    @POST("/api/v1/notification/disable")
    fun deleteNotifications(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<DeleteNotificationResponse>

    /**
     * Marks notifications as read by the client.
     */
    @POST("/api/v1/notification/client-read")
    fun markNotifications(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<MarkNotificationResponse>

}
