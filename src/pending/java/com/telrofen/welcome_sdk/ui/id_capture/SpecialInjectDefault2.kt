/*
 * Resolves an InitIdCaptureViewModel on demand through the held injection component. A component
 * that is not a RecordingEvent resolves it from the root scope of its scope registry. A
 * RecordingEvent resolves it from its own scope. The qualifier and parameters function are
 * forwarded unchanged, and the companion counters are updated on each call.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel
import component.InjectionComponent
import component.RecordingEvent
import kotlin.jvm.internal.Lambda
import qualifier.InjectionQualifier
import reflection.ClassReferences

/**
 * Zero-argument lambda over an injection component; keyParams and function may be null and are
 * passed on as given.
 */
class SpecialInjectDefault2(
    private val scope: InjectionComponent,
    private val keyParams: InjectionQualifier?,
    private val function: Function0<*>?,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        var i = stepCounter
        val i1 = i + 49
        stepResult = i1 % 128
        val i2 = i1 % 2
        val component = scope
        val qualifier = keyParams
        val parameters = function
        // Components without their own scope take the root-scope path and return before the second
        // counter update below.
        if (component !is RecordingEvent) {
            return component.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.kotlinClass(InitIdCaptureViewModel::class.java), qualifier, parameters)
        }
        i += 83
        stepResult = i % 128
        val result: Any
        // Both branches make the same scope lookup; only the parity of the counter chooses between
        // them.
        if (i % 2 == 0) {
            result = component.getScope().get(ClassReferences.kotlinClass(InitIdCaptureViewModel::class.java), qualifier, parameters)
        } else {
            result = component.getScope().get(ClassReferences.kotlinClass(InitIdCaptureViewModel::class.java), qualifier, parameters)
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val i3 = 0 / 0
        }
        return result
    }

    companion object {
        private var stepCounter: Int = 1

        private var stepResult: Int = 0
    }
}
