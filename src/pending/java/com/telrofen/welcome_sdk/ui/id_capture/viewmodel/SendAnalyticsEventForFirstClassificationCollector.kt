/*
 * Handles each BoundsDetected event from a flow: it reports a detected capture frame to the view
 * model's analytics and then passes the given scope's coroutine context to f1_2.e. The untyped
 * emit casts its value and delegates to the typed one, and shared companion counters are kept
 * modulo 128.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import p00.a_2

import r30.d0_2
import r30.f1_2

import kotlinx.coroutines.flow.FlowCollector

internal class SendAnalyticsEventForFirstClassificationCollector(
    private var model: IdCaptureViewModel,
    private var scope: d0_2
) : FlowCollector<Any?> {

    /**
     * A value that is not BoundsDetected throws ClassCastException here.
     */
    override fun emit(value: Any?, continuation: a_2<in Unit>): Any? {
        val step = callStep + 19
        callState = step % 128
        val parity = step % 2
        val result = emit(value as DocumentAnalysisEvent.BoundsDetected, continuation)
        val nextStep = callState + 125
        callStep = nextStep % 128
        val nextParity = nextStep % 2
        return result
    }

    fun emit(value: DocumentAnalysisEvent.BoundsDetected, continuation: a_2<in Unit>): Any {
        val step = callState + 29
        callStep = step % 128
        val parity = step % 2
        IdCaptureViewModel.`access$getAnalytics$p`(model).sendCaptureFrameDetected(value)
        // This runs only after the analytics call returns, so an exception thrown by the analytics
        // call skips it.
        f1_2.e(scope.coroutineContext, null, 1, null)
        val result = Unit
        val nextStep = callStep + 75
        callState = nextStep % 128
        if (nextStep % 2 != 0) {
            return result
        }
        throw NullPointerException()
    }

    companion object {
        private var callState: Int = 1

        private var callStep: Int = 0
    }
}
