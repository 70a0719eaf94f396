// The coroutine base classes used here are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

@DebugMetadata(
        c = "",
        f = "IdCaptureViewModel.kt",
        l = [],
        m = "invokeSuspend"
)

/**
 * This suspend lambda maps a ScreenRecordingInitState to a Boolean, true only for INITIALIZED, and
 * never returns COROUTINE_SUSPENDED.
 */
internal class IdCaptureViewModelSetupRecordingAndStreamingRecordingInitState(
        completion: Continuation<in IdCaptureViewModelSetupRecordingAndStreamingRecordingInitState>?
) : SuspendLambda(
    2,
    completion as Continuation<Any?>?
), Function2<Any?, Any?, Any?> {


    /**
     * This holds the value passed to create; it stays null on an instance that create did not
     * produce, so the comparison yields false.
     */
    private var state: Any? = null
    override fun invoke(p1: Any?, p2: Any?): Any? =
        invoke(p1 as ScreenRecordingInitializer.ScreenRecordingInitState,p2 as Continuation<Boolean>)


    /**
     * Each call yields a new instance carrying its own state, so separate invocations never see
     * each other's value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance : IdCaptureViewModelSetupRecordingAndStreamingRecordingInitState =
        IdCaptureViewModelSetupRecordingAndStreamingRecordingInitState(completion as Continuation<in IdCaptureViewModelSetupRecordingAndStreamingRecordingInitState>)

        instance.state = value
        return instance as Continuation<Unit>
    }



    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        // For example, INITIALIZED gives true and any other state gives false; the Boolean is
        // returned at once, so the caller never suspends.
        return (state == ScreenRecordingInitializer.ScreenRecordingInitState.INITIALIZED )
    }

    /**
     * invokeSuspend is started with a successful Unit result, so throwOnFailure does not throw on
     * this path.
     */
    operator fun invoke(p1: ScreenRecordingInitializer.ScreenRecordingInitState, p2: Continuation<in Boolean>): Any? =
        (create(p1,p2) as  IdCaptureViewModelSetupRecordingAndStreamingRecordingInitState
                ). invokeSuspend(Result.success(Unit))
}
