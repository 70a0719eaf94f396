/*
 * Declares customer-side chat endpoints under the /c/ prefix as a Retrofit service, where each
 * suspend method makes one HTTP call and returns the decoded body. Methods that return a model
 * throw on a non-2xx status. uploadAttachmentOnS3 instead returns the raw Response, so its caller
 * must check the status itself. Several methods share a path and differ only in HTTP method, query
 * or body, such as the two session listings and the read and delivered updates. The upload takes
 * an absolute URL, so it skips the base URL the service is built with.
 */
package com.dranebex.core.network.api

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusIdentityPostBody
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusAssistantInitNetworkPostBody
import com.dranebex.core.models.chat.KusAssistantMessageNetworkPostBody
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatAttachmentNetworkPostBody
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageNetworkPostBody
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationCreateNetworkPostBody
import com.dranebex.core.models.chat.KusConversationDescribeNetworkPostBody
import com.dranebex.core.models.chat.KusConversationEndNetworkPostBody
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusDeliveredNetworkPostBody
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessagePage
import com.dranebex.core.models.chat.KusReadNetworkPostBody
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusSessionStats
import com.dranebex.core.models.chat.KusUser

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

internal interface KusClientChatApi {

    @POST("/c/v1/identity")
    suspend fun identity(@Body postBody: KusIdentityPostBody): KusIdentifiedCustomer

    @GET("/c/v1/chat/customers/current")
    suspend fun getCurrentCustomer(): KusCurrentCustomer

    /**
     * Callers that omit active send active=true. getAllConversations uses the same path but sends
     * no active filter.
     */
    @GET("/c/v2/chat/sessions")
    suspend fun getActiveConversations(
        @Query("active") active: Boolean = true,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): List<KusConversation>

    @GET("/c/v2/chat/sessions")
    suspend fun getAllConversations(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): List<KusConversation>

    /**
     * The parameter is named title but carries the whole create body, serialized as JSON.
     */
    @POST("/c/v2.1/chat/sessions")
    suspend fun createConversation(@Body title: KusConversationCreateNetworkPostBody): KusConversation

    /**
     * The return type is nullable, so a successful response with no body yields null instead of
     * failing conversion.
     */
    @GET("/c/v2/chat/sessions/{conversationId}")
    suspend fun getConversationById(@Path("conversationId") conversationId: String): KusConversation?

    @PUT("/c/v2/chat/sessions/{conversationId}")
    suspend fun endConversation(
        @Path("conversationId") conversationId: String,
        @Body postBody: KusConversationEndNetworkPostBody,
    ): KusConversation

    @PATCH("/c/v1/customers/current")
    suspend fun describeCustomer(@Body postBody: KusCustomerDescribeAttributes): KusObjectBaseModel

    @PATCH("/c/v2/conversations/{conversationId}")
    suspend fun describeConversation(
        @Path("conversationId") conversationId: String,
        @Body postBody: KusConversationDescribeNetworkPostBody,
    ): KusObjectBaseModel

    @POST("/c/v2/chat/messages")
    suspend fun postChatMessage(@Body postBody: KusChatMessageNetworkPostBody): KusChatMessage

    @GET("/c/v1/users/{userId}")
    suspend fun getUser(@Path("userId") userId: String): KusUser

    /**
     * Pages by page index and count. getChatMessagesBeforeTimestamp uses the same path but pages
     * by a before cursor.
     */
    @GET("/c/v2.1/chat/sessions/{conversationId}/messages")
    suspend fun getHistoricChatMessages(
        @Path("conversationId") conversationId: String,
        @Query("page") page: Int,
        @Query("count") count: Int,
    ): KusMessagePage

    /**
     * With encoded = false, Retrofit percent-encodes the timestamp, including characters such as +
     * or :. A null timeStamp drops the before parameter, so the request carries only count.
     */
    @GET("/c/v2.1/chat/sessions/{conversationId}/messages")
    suspend fun getChatMessagesBeforeTimestamp(
        @Path("conversationId") conversationId: String,
        @Query(value = "before", encoded = false) timeStamp: String?,
        @Query("count") count: Int,
    ): KusMessagePage

    /**
     * messageIds fills a single path segment, so a batch of ids arrives as one string the caller
     * has joined. markAsDelivered targets the same path and differs only in its default body.
     */
    @PATCH("/c/v1/chat/sessions/{conversationId}/messages/{messageIds}")
    suspend fun markAsRead(
        @Path("conversationId") conversationId: String,
        @Path("messageIds") messageIds: String,
        @Body postBody: KusReadNetworkPostBody = KusReadNetworkPostBody(),
    )

    @PATCH("/c/v1/chat/sessions/{conversationId}/messages/{messageIds}")
    suspend fun markAsDelivered(
        @Path("conversationId") conversationId: String,
        @Path("messageIds") messageIds: String,
        @Body postBody: KusDeliveredNetworkPostBody = KusDeliveredNetworkPostBody(),
    )

    @GET("/c/v1/chat/session-stats")
    suspend fun getSessionStats(): KusSessionStats

    /**
     * Sent as a POST with no body; the response is the satisfaction form for the conversation.
     */
    @POST("/c/v1/chat/sessions/{conversationId}/satisfaction")
    suspend fun getSatisfactionForm(
        @Path("conversationId") conversationId: String,
    ): KusSatisfaction

    /**
     * The include=satisfaction query is part of the fixed path, so every call requests it
     * alongside the path id.
     */
    @PUT("/c/v3/chat/satisfaction-responses/{conversationSatisfactionId}?include=satisfaction")
    suspend fun submitSatisfactionForm(
        @Path("conversationSatisfactionId") conversationSatisfactionId: String,
        @Body postBody: KusSatisfactionNetworkPostBody,
    ): KusSatisfaction

    @POST("/c/v2/chat/attachments")
    suspend fun postChatAttachment(@Body postBody: KusChatAttachmentNetworkPostBody): KusChatAttachment

    @GET("/c/v2/chat/messages/{messageId}/attachments/{attachmentId}?redirect=false")
    suspend fun getAttachmentDetails(@Path("messageId") messageId: String, @Path("attachmentId") attachmentId: String): KusChatAttachment

    @Multipart
    @POST
    suspend fun uploadAttachmentOnS3(
        @Url url: String,
        @PartMap params: MutableMap<String, RequestBody>,
        @Part file: MultipartBody.Part,
    ): Response<Unit>

    @POST("/c/v1/chat/assistant/init")
    suspend fun getAssistant(@Body postBody: KusAssistantInitNetworkPostBody): KusAssistant

    @POST("/c/v2/chat/assistant/messages")
    suspend fun postAssistantMessage(@Body postBody: KusAssistantMessageNetworkPostBody): KusChatMessage

    /**
     * Returns nothing, so only a thrown exception signals that the PUT failed.
     */
    @PUT("/c/v1/chat/assistant/sessions/{conversationId}/deflections")
    suspend fun putAssistantArticleDeflections(
        @Path("conversationId") conversationId: String,
        @Body postBody: KusKbLastDeflectionData,
    )
}
