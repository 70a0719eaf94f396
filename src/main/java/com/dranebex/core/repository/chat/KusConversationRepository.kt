/*
 * Defines the contract for loading, creating, updating and tracking chat conversations. Most
 * operations are suspend functions that report their outcome as a KusResult. Unread counts and
 * active conversation ids are exposed as LiveData for observers. incrementUnreadCountInMap and
 * clear run synchronously, without a coroutine.
 */
package com.dranebex.core.repository.chat

import androidx.lifecycle.LiveData
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody

internal interface KusConversationRepository {
    suspend fun getConversation(conversationId: String): KusResult<KusConversation>

    fun observeUnreadCount(): LiveData<Int>

    fun observeActiveConversationIds(): LiveData<Set<String>>

    /**
     * Not a suspend function, so it can be called outside a coroutine; it returns an Int for the
     * given conversation id.
     */
    fun incrementUnreadCountInMap(conversationId: String): Int

    suspend fun fetchConversation(conversationId: String): KusResult<KusConversation>

    suspend fun fetchConversations(
        page: Int,
        pageSize: Int,
        brandId: String?
    ): KusResult<List<KusConversation>>

    /**
     * Returns Unit, so this call gives callers no result or error directly.
     */
    suspend fun fetchActiveConversationIds(brandId: String?)

    /**
     * Because assistant has a default but comes before brandId, a caller that omits it must pass
     * brandId and attributes by name.
     */
    suspend fun createConversation(
        title: String,
        assistant: String? = null,
        brandId: String?,
        attributes: Map<String, Any?>?
    ): KusResult<KusConversation>

    suspend fun markConversationDeleted(conversation: KusConversation)

    suspend fun markConversationEnded(conversation: KusConversation)

    suspend fun addOrReplace(conversation: KusConversation)

    suspend fun endConversation(conversationId: String): KusResult<KusConversation>

    suspend fun reopenConversation(conversationId: String): KusResult<KusConversation>

    suspend fun fetchUnreadCount(): KusResult<Map<String, Int>>

    suspend fun markRead(conversationId: String, messageIds: List<String>)

    suspend fun transformConversation(conversation: KusConversation): KusConversation

    suspend fun submitSatisfactionForm(
        conversationSatisfactionId: String,
        response: KusSatisfactionNetworkPostBody,
        conversationId: String
    ): KusResult<KusSatisfaction>

    suspend fun describeConversation(
        conversationId: String,
        customAttributes: Map<String, Any?>
    ): KusResult<KusObjectBaseModel>

    fun clear()
}
