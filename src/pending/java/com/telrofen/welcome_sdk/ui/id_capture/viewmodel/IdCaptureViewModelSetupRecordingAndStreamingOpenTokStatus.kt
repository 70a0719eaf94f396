// The coroutine base classes used here are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.commons.OpenTokBinder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import r30.d0_2
import u30.e_2

@DebugMetadata(
        c = "",
        f = "IdCaptureViewModel.kt",
        l = [202],
        m = "invokeSuspend"
)

/**
 * This two-argument suspend lambda calls connect on the model's openTokBinder and returns whatever
 * e_2.u yields for that result; the d0_2 argument is only cast.
 */
internal class IdCaptureViewModelSetupRecordingAndStreamingOpenTokStatus(
    private val model: IdCaptureViewModel,
    completion: Continuation<in IdCaptureViewModelSetupRecordingAndStreamingOpenTokStatus>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        invoke(p1 as d0_2,p2 as Continuation<OpenTokBinder.OpenTokSessionInitResult>)

    /**
     * Each call builds a fresh instance sharing the same model, so label starts again at 0; the
     * value argument is not stored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        IdCaptureViewModelSetupRecordingAndStreamingOpenTokStatus(
            model,
            completion as Continuation<in IdCaptureViewModelSetupRecordingAndStreamingOpenTokStatus>
        ) as Continuation<Unit>

    /**
     * This is the resume point: 0 before connect runs and 1 once e_2.u has been called, so a
     * resume returns its result; any other value throws.
     */
    private var label: kotlin.Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val tpGetState = COROUTINE_SUSPENDED

        // label is set to 1 before e_2.u is called, so that if it suspends, the resumed call takes
        // the second branch instead of calling connect again.
        val value: Any? = if (label == 0)  {
            result.throwOnFailure()
            val f = model.openTokBinder.connect()
            label = 1
            e_2.u(f, this)
        } else if (label == 1) {
            result.throwOnFailure()
            return result.value
        } else throw IllegalStateException("")
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends; any other value means
        // e_2.u finished at once and is returned directly.
        if (value === tpGetState) return tpGetState
        return value
    }

    /**
     * This typed entry point creates a new instance and starts it with a successful Unit result,
     * so label is 0 and connect runs.
     */
    operator fun invoke(p1: d0_2, p2: Continuation<in OpenTokBinder.OpenTokSessionInitResult>): Any? =
        (create(p1,p2) as IdCaptureViewModelSetupRecordingAndStreamingOpenTokStatus).invokeSuspend(Result.success(Unit))

}
