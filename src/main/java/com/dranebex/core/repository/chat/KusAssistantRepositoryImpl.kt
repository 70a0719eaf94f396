/*
 * Implements the assistant repository over KusClientChatApi, running each network call on
 * ioDispatcher and turning exceptions from those calls into KusResult.Error. fetchAssistant stores
 * a successful result in one cached field. getAssistant serves that cache or fetches on a miss.
 * postAssistantMessage calls getAssistant to obtain the id, dialog, node and initial messages it
 * attaches when a message is flagged as initial. clear empties the cache, so the next getAssistant
 * goes back to the server.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.exception.KusConversationClosedException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusAssistantInitNetworkPostBody
import com.dranebex.core.models.chat.KusAssistantMessageNetworkPostBody
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal class KusAssistantRepositoryImpl(
    private val service: KusClientChatApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    ) : KusAssistantRepository {

    // Cached result of the last assistant fetch
    private var assistant: KusResult<KusAssistant>? = null

    override fun clear() {
        assistant = null
    }

    /**
     * Only successes are cached; a failed fetch returns an Error but leaves any earlier cached
     * assistant in place.
     */
    override suspend fun fetchAssistant(assistantId: String, dialogId: String?): KusResult<KusAssistant> {
        return withContext(ioDispatcher) {
            try {
                KusLog.kusLogDebug("Fetching Chat Assistant from server")
                val body = KusAssistantInitNetworkPostBody(
                    assistantId,
                    dialogId
                )
                val assistant = service.getAssistant(body)
                val result = KusResult.Success(assistant)
                // The qualified this is needed because the local val assistant shadows the cached
                // field.
                this@KusAssistantRepositoryImpl.assistant = result
                result
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching Chat Assistant from server", e)
                KusResult.Error(e)
            }
        }
    }
    override suspend fun getAssistant(assistantId: String): KusResult<KusAssistant> {
        // The cache is not keyed by id, so assistantId is used only on a miss, and the fetch then
        // sends no dialogId.
        return assistant ?: fetchAssistant(assistantId, null)
    }
    override suspend fun postAssistantMessage(
        body: String,
        messageAction: KusMessageAction?,
        conversationId: String,
        assistantId: String,
        isInitialMessage: Boolean,
        lastDeflectionData: KusKbLastDeflectionData?,
        attachments: List<KusChatAttachment>?
    ): KusResult<KusChatMessage> {

        // This throws rather than returning an Error, and only when both checks hold; a
        // whitespace-only body with a non-empty conversationId passes.
        if (body.isBlank() && conversationId.isEmpty()) {
            throw KusApplicationException("Error sending assistant message. ConversationId or Message cannot be null or empty")
        }
        // A failed assistant lookup returns an Error here and nothing is posted.
        val assistant = getAssistant(assistantId).dataOrNull ?:
                return KusResult.Error(KusApplicationException("Error while sending message to Assistant - Assitant with id $assistantId not found"))
        var text: String = body
        // The action's displayText, when present, replaces the typed body as the text sent.
        messageAction?.displayText?.let {
            text = it
        }
        val payload = messageAction?.value
        // This local shadows the parameter: it is the fetched assistant's own id for an initial
        // message and null otherwise, so later messages carry only the session, content and
        // optional extras.
        val assistantId: String? = if (isInitialMessage) assistant.id else null
        val dialog = if (isInitialMessage) assistant.dialog else null
        val node = if (isInitialMessage) assistant.node else null
        val initMessages = if (isInitialMessage) assistant.initialMessages else null

        // Only ids are sent; null attachments stay null rather than becoming an empty list.
        val attachmentIds = attachments?.map { it.id }

        val postBody = KusAssistantMessageNetworkPostBody(
            assistant = assistantId,
            dialog = dialog,
            node = node,
            initialMessages = initMessages,
            session = conversationId,
            body = text,
            lastDeflection = lastDeflectionData,
            payload = payload,
            attachments = attachmentIds
        )
        return withContext(ioDispatcher) {
            try {
                // The caller's attachment objects are set on the returned message, replacing
                // whatever the response carried in that field.
                service.postAssistantMessage(postBody).also { serverChatMessage ->
                    serverChatMessage.attachments = attachments
                }.run {
                    KusResult.Success(this)
                }
            } catch (e: HttpException) {
                // HTTP 423 becomes KusConversationClosedException so callers can tell a closed
                // conversation apart from other failures; the HttpException itself is only logged.
                if (e.code() == 423) {
                    KusLog.kusLogError(
                        "Error while sending message to Assistant, conversation is already closed",
                        e
                    )
                    KusResult.Error(KusConversationClosedException("Error while sending message to Assistant, conversation is already closed"))
                } else {
                    KusLog.kusLogError("Error while sending message to Assistant", e)
                    KusResult.Error(e)
                }
            } catch (e: Exception) {
                KusLog.kusLogError("Error while sending message to Assistant", e)
                KusResult.Error(e)
            }
        }
    }

    override suspend fun putAssistantKbDeflections(conversationId: String, lastDeflectionData: KusKbLastDeflectionData?): KusResult<Boolean> {
        // With nothing to report, this returns success without a network call.
        if(lastDeflectionData == null) {
            return KusResult.Success(true)
        }
        return withContext(ioDispatcher) {
            try {
                // Success here means only that the call did not throw; the call's return value is
                // ignored.
                service.putAssistantArticleDeflections(conversationId, lastDeflectionData)
                KusResult.Success(true)
            } catch (e: Exception) {
                KusResult.Error(e)
            }
        }
    }

}
