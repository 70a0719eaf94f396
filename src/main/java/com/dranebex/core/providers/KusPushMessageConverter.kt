/*
 * Turns a push payload's string map into a KusPushNotification. The "data" entry is parsed as a
 * KusModel to get the chat id and title. The first element of the JSON list in "included" then
 * gives either the satisfaction introduction or the sender's name and avatar. Unsupported types
 * and missing required fields yield null, and so does any parse or cast failure.
 */
package com.dranebex.core.providers

import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.utils.log.KusLog

fun Map<String, String>.asPushMessage(): KusPushNotification? {
    return try {
        val moshi = KusServiceLocator.moshi
        val data = moshi.adapter(KusModel::class.java).fromJson(get("data").toString())
            ?: return null

        // A payload without a session relationship id cannot be tied to a chat, so it produces no
        // notification.
        val chatId = data.relationships?.session?.data?.id ?: return null
        val messageName = (data.attributes as Map<*, *>)["title"] as String?
        val user: KusUser?
        val messageBody: String?
        when (data.type) {
            KusModelType.SATISFACTION_RESPONSE -> {
                // Only the first included item is read, and its attributes must be a map of
                // strings, or the cast throws and the catch returns null.
                val question = this["included"]?.let {
                    (moshi.adapter(List::class.java).fromJson(it) as List<Any>?)?.get(0)
                } as Map<*, Map<String, String>>
                user = null
                messageBody = question["attributes"]?.get("introduction")
                if (messageBody == null) {
                    return null
                }
            }
            KusModelType.CHAT_MESSAGE -> {
                // A missing sender id becomes an empty string instead of rejecting the message.
                val userId = data.relationships?.sentBy?.data?.id ?: ""
                val rcipient = this["included"]?.let {
                    (moshi.adapter(List::class.java).fromJson(it) as List<Any>?)?.get(0)
                } as Map<*, Map<String, String>>
                val attributes = rcipient["attributes"]
                val avatarUrl = attributes?.get("avatarUrl")
                val displayName = attributes?.get("displayName")
                user = KusUser(userId, displayName = displayName, avatarUrl = avatarUrl)
                messageBody = (data.attributes as Map<*, *>)["body"] as String
            }
            else -> {
                return null
            }
        }

        KusPushNotification(chatId, messageName, messageBody, user)
    } catch (exception: Exception) {
        KusLog.kusLogError("Error converting data to chat message", exception)
        null
    }
}
