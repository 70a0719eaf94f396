/*
 * Splits a fixed total into not-synced and synced counts, where the synced count is the size of
 * the given list.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity

internal class SyncResultsFunction(private val total: Int) : Function1<List<DelayedOnboardingEntity>, Pair<Int, Int>> {

    override fun invoke(data: List<DelayedOnboardingEntity>): Pair<Int, Int> {
        val synced = data.size
        val notSynced = total - synced
        // First is not-synced, second is synced: a total of 5 with 3 entities gives (2, 3).
        return Pair(notSynced, synced)
    }
}
