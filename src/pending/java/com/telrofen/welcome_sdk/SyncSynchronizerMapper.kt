/*
 * Maps each EntitySynchronizer to a CompletableSource by delegating to the static
 * SyncDelayedOnboardingHandler.synchronize. invoke calls synchronizeEntity, and the companion
 * counters are statics shared by every instance.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import io.reactivex.CompletableSource

/**
 * Implements a function type, so an instance can be passed wherever a function from
 * EntitySynchronizer to CompletableSource is expected.
 */
internal class SyncSynchronizerMapper(private val handler: SyncDelayedOnboardingHandler) : (EntitySynchronizer<out Any>) -> CompletableSource {

    private fun synchronizeEntity(synchronizer: EntitySynchronizer<out Any>): CompletableSource {
        val counter = state + 61
        seed = counter % 128
        val parity = counter % 2
        // The work is done by the static synchronize call, which receives only the synchronizer.
        val completable = SyncDelayedOnboardingHandler.synchronize(synchronizer)
        val counter2 = state + 31
        seed = counter2 % 128
        val parity2 = counter2 % 2
        return completable
    }

    override fun invoke(entitySynchronizer: EntitySynchronizer<out Any>): CompletableSource {
        val counter = state + 57
        seed = counter % 128
        val parity = counter % 2
        val source = synchronizeEntity(entitySynchronizer)
        val counter2 = seed + 27
        state = counter2 % 128
        if ((if (counter2 % 2 != 0) 29 else 81) == 81) {
            return source
        }
        throw NullPointerException()
    }

    companion object {
        private var seed: Int = 1
        private var state: Int = 0
    }
}
