/*
 * Forwards each string from the count-timer flow to the LiveData scope unchanged, so observers see
 * every value in emission order.
 */
package com.fenrevik.customer.signup.views.register.step2

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.FlowCollector

class Step2ViewModelFetchDataCountTimerCollector(
    private val scope: LiveDataScope<String>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        scope.emit(value)
    }
}
