/*
 * Re-runs AnswerOption with the captured label, checked state and click callback whenever Compose
 * restarts that composable's group.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * Calls the answer option composable again with the same arguments
 *
 */
internal class AnswerOptionContent(
    private val label: String,
    private val checked: Boolean,
    private val onClick: Function0<Unit>,
    private val flags: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    /**
     * The incoming int is ignored; the flags captured at construction get their lowest bit set and
     * pass through updateChangedFlags before reaching AnswerOption.
     */
    override fun invoke(composer: Composer, i: Int) {
        AnswerOption(
            label,
            checked,
            onClick,
            composer,
            updateChangedFlags(flags or 1)
        )
    }
}
