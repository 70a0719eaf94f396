/*
 * Resolves a ScreenNameHolder on demand through the held injection component. When the component
 * is a RecordingEvent, the lookup goes through its own scope. Otherwise it goes through the root
 * scope of the component's scope registry. The qualifier and parameters function are passed
 * through unchanged in both cases.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import component.InjectionComponent
import component.RecordingEvent
import kotlin.jvm.internal.Lambda
import qualifier.InjectionQualifier
import reflection.ClassReferences

/**
 * Zero-argument lambda; keyParams and function may be null and are forwarded as given to the
 * scope's get.
 */
class SpecialInjectDefault1(
    private val component: InjectionComponent,
    private val keyParams: InjectionQualifier?,
    private val function: Function0<*>?,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val i = stepCounter + 43
        var i1 = i % 128
        stepResult = i1
        if (i % 2 == 0) {
            val scope = this.component
            val qualifier = keyParams
            val parameters = this.function
            // The scope-owning case is checked first, so a component with its own scope resolves
            // there rather than from the root scope.
            if (scope is RecordingEvent) {
                i1 += 103
                stepCounter = i1 % 128
                val i2 = i1 % 2
                return scope.getScope().get(ClassReferences.kotlinClass(ScreenNameHolder::class.java), qualifier, parameters)
            }
            // Components without their own scope fall back to the root scope reached through
            // getKoin and its scope registry.
            val result = scope.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.kotlinClass(ScreenNameHolder::class.java), qualifier, parameters)
            val i2 = stepCounter + 55
            stepResult = i2 % 128
            val i3 = i2 % 2
            return result
        }
        val isScopeComponent = this.component is RecordingEvent
        throw NullPointerException()
    }

    companion object {
        private var stepCounter: Int = 1

        private var stepResult: Int = 0
    }
}
