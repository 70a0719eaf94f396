/*
 * Does the SDK's start-up work. It checks the structure and claims of an API key before any
 * instance exists, and later initialises the chat provider and marks new agent messages as
 * delivered. It also picks the knowledge base host label from the configured host domain.
 */
package com.dranebex.core

import com.dranebex.core.utils.extensions.jsonFromBase64EncodedJsonString
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal object DranebexCoreManager {

    /**
     * Requires DranebexCore.instance to be set already. The chat provider finishes init before the
     * marking starts, and coroutineScope makes setup wait until the marking completes.
     */
    suspend fun setup() {
        val context = DranebexCore.instance.context
        val chatProvider = KusServiceLocator.getChatProvider(context)
        chatProvider.init()
        coroutineScope {
            launch {
                val repo = KusServiceLocator.provideChatMessageRepository(context)
                repo.markNewAgentMessagesDelivered()
            }
        }

    }

    @Throws(AssertionError::class)
    fun verifyApiKeyAndGetOrgInfo(apiKey: String): DranebexAPIInfo {
        if (apiKey.trim().isBlank()) {
            throw AssertionError("Dranebex requires a valid API key")
        }
        val parts = apiKey.split(".")
        if (parts.size <= 2) {
            throw AssertionError("Dranebex API key has unexpected format")
        }
        val apiKeyPayload = parts[1].jsonFromBase64EncodedJsonString()
        val orgId = apiKeyPayload.getString("org")
        val orgName = apiKeyPayload.getString("orgName")
        val podName = apiKeyPayload.getString("pod")
        if (orgName == null || orgName.isBlank()) {
            throw AssertionError("Dranebex API key missing expected field: orgName")
        }


        val roles = apiKeyPayload.getJSONArray("roles")

        // The roles must be exactly one entry. For example, ["org.tracking","org.admin"] fails the
        // length test even though it contains the required role.
        if (roles.length() != 1 || roles[0] != "org.tracking") {
            throw AssertionError("Dranebex API key contains invalid roles. Use API key with only `org.tracking` role")
        }

        return DranebexAPIInfo(orgId, orgName, podName)
    }


    /**
     * Substring match, checked in order. For example, "eu.helpapp.io" gives "helpapp"; anything
     * without either marker gives "dranebex".
     */
    internal fun kbHostDomain(): String {
        val hostDomain: String = DranebexCore.hostDomain()

        return when {
            hostDomain.contains("helpapp") -> {
                return "helpapp"
            }
            hostDomain.contains("helpsimply") -> {
                return "helpsimply"
            }
            else -> {
                return "dranebex"
            }
        }
    }
}
