/*
 * Resolves chat users into KusUser values through an in-memory cache, and wraps the describe and
 * identity calls. Every call runs on ioDispatcher and turns exceptions into a logged
 * KusResult.Error. getUser checks userCache first, then runs the fetch through a per-id
 * ControlledRunner and caches only Success results. getAssistantUser builds the user from the
 * assistant repository's data under a prefixed key in the same cache.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusIdentityPostBody
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.utils.helpers.ControlledRunner
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KusUserRepositoryImpl(
    internal val service: KusClientChatApi,
    private val assistantRepository: KusAssistantRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
	internal var userCache: MutableMap<String, KusResult<KusUser>> = mutableMapOf(),
	private var controlledRunner: MutableMap<String, ControlledRunner<KusResult<KusUser>>> = mutableMapOf()
) : KusUserRepository {

    override fun clear() {
        // Takes the same instance lock as every cache and runner access, so the two maps are
        // emptied together.
        synchronized(this) {
            controlledRunner.clear()
            userCache.clear()
        }
    }

    override suspend fun describeCustomer(describeAttributes: KusCustomerDescribeAttributes): KusResult<Boolean> =
        withContext(ioDispatcher) {
            return@withContext try {
                service.describeCustomer(describeAttributes)
                KusResult.Success(true)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while calling describeCustomer", e)
                KusResult.Error(e)
            }
        }

    override suspend fun getAssistantUser(assistantId: String): KusResult<KusUser> =
        withContext(ioDispatcher) {
            // The prefix keeps assistant entries apart from user ids in the shared cache; for
            // example, assistant id 42 is stored under Assistant_42.
            val userId = "Assistant_$assistantId"
            synchronized(this@KusUserRepositoryImpl) { userCache[userId] }?.let { cachedResult ->
                return@withContext cachedResult
            }

            try {
                // Success data is cast to KusAssistant. Any other result becomes an uncached
                // KusApplicationException error.
                assistantRepository.getAssistant(assistantId).let { result ->
                    return@withContext when (result) {
                        is KusResult.Success -> KusResult.Success(
                            KusUser(
                                displayName = (result.data as KusAssistant).publicName,
                                avatarUrl = (result.data as KusAssistant).avatarUrl
                            )
                        ).apply { synchronized(this@KusUserRepositoryImpl) { userCache[userId] = this } }

                        else -> KusResult.Error(
                            KusApplicationException("Error while calling getAssistantUser. Couldn't get assistant with id $assistantId")
                        )
                    }
                }
            } catch(exception: Exception) {
                KusLog.kusLogError("Error while calling getAssistantUser", exception)
                return@withContext KusResult.Error(exception)
            }
        }


    override suspend fun getUser(userId: String): KusResult<KusUser> =
        withContext(ioDispatcher) {
            synchronized(this@KusUserRepositoryImpl) { userCache[userId] }?.let { cached ->
                return@withContext cached
            }

            try {
				// The runner is fetched or created under the lock, but the suspending fetch below
				// runs outside it.
				return@withContext synchronized(this@KusUserRepositoryImpl) { controlledRunner.getOrPut(userId) { ControlledRunner() } }
                    .joinPreviousOrRun {
                        KusLog.kusLogDebug("Fetching user $userId from runner")
                        // If service.getUser throws, nothing is cached, and the catch turns the
                        // exception into an Error.
                        KusResult.Success(service.getUser(userId)).apply {
                            synchronized(this@KusUserRepositoryImpl) { userCache[userId] = this }
                        }
                    }
            } catch (exception: Exception) {
                KusLog.kusLogError("Error while fetching users", exception)
                KusResult.Error(exception)
            }
        }


    /**
     * Posts the JWT in a KusIdentityPostBody and returns the identified customer without touching
     * the user cache.
     */
    override suspend fun login(jwtToken: String): KusResult<KusIdentifiedCustomer> =
        withContext(ioDispatcher) {
            try {
                val customer = service.identity(KusIdentityPostBody(jwtToken))
                KusResult.Success(customer)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while calling identify", e)
                KusResult.Error(e)
            }
        }
}
