/*
 * Counts down once per second from duration to 1, saving each count on the view model and emitting
 * it padded to two digits (5 becomes "05"), then emits an empty string, which is the only emission
 * when duration is below 1.
 */
package com.fenrevik.customer.signup.views.register.step2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class TimerCountFlow(private val duration: Long, private val model: Step2ViewModel){
    suspend operator fun invoke(collector: FlowCollector<String>) {
        for (i in duration downTo 1L) {
            model.timecount = i
            val value = "%02d".format(i)
            collector.emit(value)
            delay(1000)
        }
        collector.emit("")
    }
}
