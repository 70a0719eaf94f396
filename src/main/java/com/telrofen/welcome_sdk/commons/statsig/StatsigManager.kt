package com.telrofen.welcome_sdk.commons.statsig

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the Statsig client has initialised: the flag that the SDK's awaiting steps read
 * (InitializedOrNull waits for it to turn true; awaitStatsigResult gives up after 2.5 s). It starts
 * false; the step that refreshes it from Statsig.isInitialized() (AwaitStatsigInitLambda) waits in
 * src/pending.
 */
internal object StatsigManager {
    @Suppress("ObjectPropertyName")
    val _statsigInitialized = MutableStateFlow(false)
    val statsigInitialized: StateFlow<Boolean> = _statsigInitialized.asStateFlow()
}
