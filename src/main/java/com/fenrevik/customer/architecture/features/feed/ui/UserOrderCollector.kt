/*
 * Stores an emitted order flag on the hosting HomeHostActivity and toggles the exchange-rate bar,
 * hiding it at once when true and showing it with an effect when false.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import androidx.core.view.isVisible

import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setIsVisibleWithEffect

import kotlinx.coroutines.flow.FlowCollector

class UserOrderCollector(
    private val feedFragment: FeedFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        (feedFragment.lifecycleActivity as HomeHostActivity).apply {
            userHaveOrder = value

            // With a null binding neither branch touches the view, though the flag is still
            // stored.
            if (value) {
                binding?.linearExchangeRate?.isVisible = false
            } else {
                binding?.linearExchangeRate?.setIsVisibleWithEffect(true)
            }
        }
    }
}
