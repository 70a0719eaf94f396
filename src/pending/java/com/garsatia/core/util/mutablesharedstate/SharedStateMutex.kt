package com.garsatia.core.util.mutablesharedstate

import b40.a_2
import b40.b_2

// Holds a shared state and delegates all locking to an internal mutex.
class SharedStateMutex(private var sharedState: Any?) : a_2 {

    /**
     * Every override below forwards unchanged to this single instance, so locking this object and
     * locking the mutex are the same thing.
     */
    private val mutex: a_2 = b_2.b(false, 1, null)

    override fun holdsLock(owner: Any): Boolean = mutex.holdsLock(owner)

    override val isLocked: Boolean
        get() = mutex.isLocked

    override suspend fun lock(owner: Any?) = mutex.lock(owner)

    override val onLock
        get() = mutex.onLock

    override fun tryLock(owner: Any?): Boolean = mutex.tryLock(owner)

    override fun unlock(owner: Any?) = mutex.unlock(owner)
}
