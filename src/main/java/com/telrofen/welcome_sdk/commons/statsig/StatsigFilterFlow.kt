/*
 * Wraps a Boolean flow so collectors receive only its true values, using a fresh
 * StatsigFilterCollector per collect.
 */
package com.telrofen.welcome_sdk.commons.statsig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatsigFilterFlow(private val samples: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        samples.collect(StatsigFilterCollector(collector))
    }
}
