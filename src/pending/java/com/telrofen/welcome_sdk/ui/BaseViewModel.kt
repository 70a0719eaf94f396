/*
 * Publishes a module's result to a caller's subject, then marks the module as processed in a state
 * flow that observers can watch. In workflow mode, publishing waits until the current workflow
 * node has been processed, and that node is then sent on to the next-module bus.
 */
package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.ResultCode
import androidx.lifecycle.ViewModel
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BaseViewModel : ViewModel() {
    val moduleResultProcessedState: StateFlow<Boolean>
    private var welcome = null as IncodeWelcome?
    private val moduleProcessed: MutableStateFlow<Boolean>
    /**
     * Setting this replaces the shared instance; setting it back to null restores the fallback.
     */
    var iwTestInstance: IncodeWelcome?
        get() = welcome

        set(value) {
            welcome = value
        }

    // Falls back to the shared instance without storing it
    private val incodeWelcome: IncodeWelcome
            get() {
                if (welcome == null){
                    return IncodeWelcome.getInstance()
                }
                return welcome!!
            }

    fun <R : BaseResult> publishResult(relay: PublishSubject<R>, result: R) {

        // User cancellation and emulator detection publish at once, skipping workflow processing
        // even in workflow mode.
        if (result.resultCode == ResultCode.USER_CANCELLED || result.resultCode == ResultCode.EMULATOR_DETECTED) {
            publishResultAndCloseScreen(relay, result)
        } else if (incodeWelcome.flowType == FlowType.WORKFLOW) {
            // The result is published only when the node callback fires, and the node reaches the
            // bus after the result.
            processWorkflow{

                publishResultAndCloseScreen(relay, result)
                incodeWelcome.nextWorkflowModuleBus.onNext(it)
            }
        } else {
            publishResultAndCloseScreen(relay, result)
        }
    }

    private fun processWorkflow(function: (ResponseWorkflowNode) -> Unit) {
        incodeWelcome.processWorkflowNode { function(it) }
    }

    private fun <R : BaseResult> publishResultAndCloseScreen(relay: PublishSubject<R>, result: R) {
        relay.onNext(result)
        // Retries until compareAndSet succeeds, so the flag ends true whatever it held before, and
        // repeated calls leave it true.
        var currentState: Boolean
        do {
            currentState = moduleProcessed.value
        } while (!moduleProcessed.compareAndSet(currentState, true))
    }

    /**
     * One flow backs both properties, so the public read-only view sees every update.
     */
    init {
        val _state = MutableStateFlow(false)
        moduleProcessed = _state
        moduleResultProcessedState = _state
    }
}
