/*
 * Sends custom attributes for a conversation to the service's describe call and wraps the returned
 * object in a KusResult. Any exception is logged and returned as an error instead of being thrown
 * to the caller.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversationDescribeNetworkPostBody
import com.dranebex.core.utils.log.KusLog
import retrofit2.HttpException

internal suspend fun KusConversationRepositoryImpl.describeConversationRequest(
    conversationId: String,
    customAttributes: Map<String, Any>
): KusResult<KusObjectBaseModel> {
    return try {
        KusLog.kusLogDebug("Describing conversation with id $conversationId and attributes $customAttributes")
        val networkPostBody = KusConversationDescribeNetworkPostBody(custom = customAttributes)
        KusResult.Success(service.describeConversation(conversationId, networkPostBody))
    } catch (e: Exception){
        if(e is HttpException){
            // An HTTP 400 gets its own log message pointing at the custom attributes. Other HTTP
            // codes and non-HTTP failures share the generic message.
            if(e.code() == 400){
                KusLog.kusLogError("Error while calling describe. Please check the custom attributes are present in Dranebex Conversation Klass ${e.localizedMessage}")
            }else{
                KusLog.kusLogError("Error while calling describe. ${e.localizedMessage}")
            }
        }else{
            KusLog.kusLogError("Error while calling describe. ${e.localizedMessage}")
        }

        // The caught exception is returned unchanged, so callers can still inspect it, for example
        // to read the HTTP code.
        KusResult.Error(e)
    }
}
