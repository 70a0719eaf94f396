package com.telrofen.welcome_sdk.commons.statsig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

// Suspends until the Statsig initialization flow emits a matching value and returns it.
internal class InitializedOrNull : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return StatsigManager.statsigInitialized.filter { it }.first()
    }
}
