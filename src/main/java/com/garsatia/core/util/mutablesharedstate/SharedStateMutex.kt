package com.garsatia.core.util.mutablesharedstate

import kotlinx.coroutines.sync.Mutex

// Holds a shared state and delegates all locking to an internal mutex.
class SharedStateMutex(private var sharedState: Any?) : Mutex {

    /**
     * Every override below forwards unchanged to this single instance, so locking this object and
     * locking the mutex are the same thing.
     */
    private val mutex: Mutex = Mutex()

    override fun holdsLock(owner: Any): Boolean = mutex.holdsLock(owner)

    override val isLocked: Boolean
        get() = mutex.isLocked

    override suspend fun lock(owner: Any?) = mutex.lock(owner)

    override val onLock
        get() = mutex.onLock

    override fun tryLock(owner: Any?): Boolean = mutex.tryLock(owner)

    override fun unlock(owner: Any?) = mutex.unlock(owner)
}
