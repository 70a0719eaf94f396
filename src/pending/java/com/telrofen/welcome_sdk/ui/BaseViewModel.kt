package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.ResultCode
import o5.x_2
import tz.c_2
import u30.i_2
import u30.r_2
import u30.s_2

abstract class BaseViewModel : x_2() {
    val moduleResultProcessedState: r_2<Boolean>
    private var welcome = null as IncodeWelcome?
    private val moduleProcessed: i_2<Boolean>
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

    fun <R : BaseResult> publishResult(relay: c_2<R>, result: R) {

        if (result.resultCode == ResultCode.USER_CANCELLED || result.resultCode == ResultCode.EMULATOR_DETECTED) {
            publishResultAndCloseScreen(relay, result)
        } else if (incodeWelcome.flowType == FlowType.WORKFLOW) {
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

    private fun <R : BaseResult> publishResultAndCloseScreen(relay: c_2<R>, result: R) {
        relay.onNext(result)
        var currentState: Boolean
        do {
            currentState = moduleProcessed.value
        } while (!moduleProcessed.compareAndSet(currentState, true))
    }

    init {
        val _state = s_2.a(false)
        moduleProcessed = _state
        moduleResultProcessedState = _state
    }
}
