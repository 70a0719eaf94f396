/*
 * Compose restart lambda that calls SearchableTextField again with the held view model, passing
 * the held changed flags with bit 0 set through ChangedFlags.update. The untyped invoke casts the
 * composer and int and delegates to the typed one, and both update the companion's step counters,
 * which all instances share.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composer

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import recompose.ChangedFlags

internal class SearchableTextFieldLambda(
    private val viewModel: FormsCountrySelectorViewModel,
    private val changedFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val entryStep = stepCount + 51
        stepSeed = entryStep % 128
        val parity = if (entryStep % 2 == 0) 25 else 3
        invoke(p1 as Composer, (p2 as Number).toInt())
        if (parity != 25) {
            val exitStep = stepCount + 25
            stepSeed = exitStep % 128
            if (exitStep % 2 != 0) {
                return Unit
            }
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    /**
     * p2 is not read; the flags come only from the value captured at construction.
     */
    fun invoke(p1: Composer, p2: Int) {
        val entryStep = stepSeed + 19
        stepCount = entryStep % 128
        SearchableTextField(viewModel, p1, ChangedFlags.update(changedFlags or 1))
        val exitStep = stepCount + 87
        stepSeed = exitStep % 128
    }

    companion object {
        private var stepSeed: Int = 1

        private var stepCount: Int = 0
    }
}
