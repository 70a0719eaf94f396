/*
 * Wraps HelpScreen as a (Composer, Int) function, with the three help callbacks captured when the
 * wrapper is built.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composer
import state.ChangedFlags

internal class HelpScreenLambda(
    private val onClose: () -> Unit,
    private val onScan: () -> Unit,
    private val onManualScan: () -> Unit,
    private val changed: Int,
    ) : (Composer, Int)-> Unit {
    /**
     * The Int passed to HelpScreen comes from the stored changed value with its lowest bit set, so
     * 4 becomes 5, and then goes through ChangedFlags.update; p2 is not used for it.
     */
    override fun invoke(p1: Composer, p2: Int)  =
        HelpScreen(
            onClose,
            onScan,
            onManualScan,
            p1,
            ChangedFlags.update(changed or 0x1)
        )
}
