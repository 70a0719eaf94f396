/*
 * Splits each PanicMode value into two updates: a PanicModel emitted to _isPanicMode, and the
 * dynamic rate flag stored in hugoUserManager.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import com.fenrevik.customer.architecture.features.feed.data.models.PanicModel
import com.fenrevik.customer.models.panic_mode.PanicMode

import kotlinx.coroutines.flow.FlowCollector

class PanicStatusCollector(val viewModel: FeedViewModel): FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        value as PanicMode
        // Emits only when both status and time are present, and the rate flag below is still
        // applied either way.
        if (value.panic_mode_status != null && value.panic_mode_time != null) {
            viewModel._isPanicMode.emit(
                PanicModel(
                    isPanic = value.panic_mode_status,
                    time = value.panic_mode_time
                )
            )
        }
        // A null rate status leaves the stored setting unchanged.
        value.rate_dynamic_mode_status?.let {
            viewModel.hugoUserManager.setIsDynamicRate(it)
        }
    }
}
