package com.garsatia.core.util.ratelimit

import com.garsatia.core.callback.GarsatiaRequestCallback
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Registry of named actions; events sent to an action's emitter are rate limited
 * before the action is invoked.
 */
interface ActionRegistry {

    sealed class TrackingEvent(private val eventCallback: GarsatiaRequestCallback?) {
        /**
         * This callback is handed to the registered action when the event is collected.
         */
        data class TrackFingerprint(
            override val callback: GarsatiaRequestCallback?
        ) : TrackingEvent(callback)

        /**
         * Nullable; the action receives null when the event carries no callback.
         */
        abstract val callback: GarsatiaRequestCallback?
    }

    /**
     * Pairs an action emitter with an invocable lambda handler provided by the client
     */
    data class Emitter(
        val name: String,
        val actionEmitter: MutableSharedFlow<TrackingEvent>,
        val action: suspend (GarsatiaRequestCallback?) -> Unit
    )

    val emitters: MutableMap<String, Emitter>

    /**
     * Null when nothing is registered under this name.
     */
    fun findActionEmitter(name: String): MutableSharedFlow<TrackingEvent>? = emitters[name]?.actionEmitter

    /**
     * This function register's the lambda action event which will be invoked on collect
     */
    fun register(
        name: String,
        action: suspend (GarsatiaRequestCallback?) -> Unit
    )

    companion object
}
