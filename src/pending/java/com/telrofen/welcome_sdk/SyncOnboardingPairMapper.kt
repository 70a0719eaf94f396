/*
 * Turns a pair of flow and session configs into a MaybeSource of FlowConfigEntity. invoke
 * delegates to toFlowConfigSource, which asks the sync handler to set up a delayed onboarding
 * session for the pair, calls K() on the result and then j with Schedulers.io(). The companion
 * counters are statics shared by every instance.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import io.reactivex.schedulers.Schedulers
import io.reactivex.MaybeSource

/**
 * Implements a function type, so an instance can be passed wherever a function from the pair to
 * MaybeSource is expected.
 */
internal class SyncOnboardingPairMapper(private val handler: SyncDelayedOnboardingHandler) :
    (Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>) -> MaybeSource<out FlowConfigEntity> {

    private fun toFlowConfigSource(pair: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>): MaybeSource<out FlowConfigEntity> {
        val counter = seed + 113
        state = counter % 128
        val parity = counter % 2
        // The setup call is static and takes the handler explicitly; the io scheduler is handed to
        // j on the returned source.
        val source = SyncDelayedOnboardingHandler.setupDelayedOnboardingSession(handler, pair).K().j(Schedulers.io())
        val counter2 = seed + 115
        state = counter2 % 128
        val parity2 = counter2 % 2
        return source
    }

    override fun invoke(pair: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>): MaybeSource<out FlowConfigEntity> {
        val counter = seed + 95
        state = counter % 128
        val parity = counter % 2
        val source = toFlowConfigSource(pair)
        val counter2 = seed + 111
        state = counter2 % 128
        val parity2 = counter2 % 2
        return source
    }

    companion object {
        private var seed: Int = 1
        private var state: Int = 0
    }
}
