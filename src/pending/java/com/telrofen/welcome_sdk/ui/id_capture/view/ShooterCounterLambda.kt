/*
 * Wraps a ShooterCounter call as a (Composer, Int) function. It passes the stored type and step,
 * ignores the incoming changed value, and passes ChangedFlags.update(docsCount or 1) instead.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composer
import recomposition.ChangedFlags

private class ShooterCounterLambda(
    private val type: Int,
    private val step: Long,
    private val docsCount: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        ShooterCounter(
            type,
            step,
            composer,
            ChangedFlags.update(docsCount or 1)
        )
    }
}
