/*
 * Runs each registered action for events sent to its emitter, after a 5-second rate limit.
 * register stores the Emitter and replaces the collector job kept for that name. Each collector
 * logs events, applies RateLimitUtils.rateLimit and calls the action with the event's callback.
 */
package com.garsatia.core.util.ratelimit

import com.garsatia.core.callback.GarsatiaRequestCallback
import com.garsatia.core.util.RateLimitUtils
import com.garsatia.core.util.coroutines.CoroutineContextProvider
import com.garsatia.core.util.logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RateLimiter(private var coroutineContextProvider: CoroutineContextProvider) : ActionRegistry {

    /**
     * SupervisorJob keeps one failing collector from cancelling the scope and the other
     * collectors.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineContextProvider.getContext())
    override val emitters = mutableMapOf<String, ActionRegistry.Emitter>()
    private val collectors = mutableMapOf<String, Job>()

    /**
     * The method to start collecting an action emitter and applies a rate limit
     * on the flow invoking the collected action.
     */
    fun startCollecting(name: String) = scope.launch {
        try {
            // If no emitter is stored under name, the job ends at once without collecting.
            emitters[name]?.let {
                with(RateLimitUtils) {
                    // The action is looked up again for each event, so it uses whatever is
                    // registered under name at that moment.
                    it.actionEmitter
                        .onEach { event: ActionRegistry.TrackingEvent -> AppLogger.debug("RateLimiter", "Action triggered: $event") }
                        .rateLimit(millis = RATE_LIMIT)
                        .collect { event: ActionRegistry.TrackingEvent ->
                            emitters[name]?.action?.let { action ->
                                action(event.callback)
                            }
                        }
                }
            }
        } catch (e: Exception) {
            // Rethrows if this job was cancelled, so a cancellation from register is not logged as
            // an error.
            coroutineContext.ensureActive()
            AppLogger.debug("RateLimiter", "Error while collecting an emitter event : ${e.message}")
        }
    }

    /**
     * implements interface method to register an action event and starts collecting its action emitter
     */
    override fun register(
        name: String,
        action: suspend (GarsatiaRequestCallback?) -> Unit
    ) {
        // MutableSharedFlow() has no replay or buffer, so events emitted before the collector
        // subscribes are lost.
        emitters[name] = ActionRegistry.Emitter(
            name = name,
            actionEmitter = MutableSharedFlow(),
            action = action
        )
        // Cancel the previous collector for a re-registered name, because it was collecting the
        // replaced flow.
        collectors[name]?.cancel()
        collectors[name] = startCollecting(name)
    }

    companion object {
        // A rate limit of 5 seconds
        private const val RATE_LIMIT = 5 * 1000L
    }
}
