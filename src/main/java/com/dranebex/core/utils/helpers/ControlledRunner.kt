package com.dranebex.core.utils.helpers

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs one block at a time: a call made while a block is running waits for that block and gets
 * its result instead of starting another.
 */
internal class ControlledRunner<T> {
    private val mutex = Mutex()
    private var running: CompletableDeferred<T>? = null

    suspend fun joinPreviousOrRun(block: suspend () -> T): T {
        val (deferred, owner) = mutex.withLock {
            running?.let { it to false } ?: CompletableDeferred<T>().also { running = it }.let { it to true }
        }
        if (!owner) return deferred.await()
        try {
            deferred.complete(block())
        } catch (e: Throwable) {
            deferred.completeExceptionally(e)
        } finally {
            mutex.withLock { running = null }
        }
        return deferred.await()
    }
}
