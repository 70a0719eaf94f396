/*
 * Wraps a TopInfo call as a (Composer, Int) function. It forwards the stored title, subtitle and
 * nullable localSound, ignores its changed argument, and passes ChangedFlags.update(info or 1)
 * instead.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composer
import recomposition.ChangedFlags

private class TopInfoLambda(
    private val title: String,
    private val subtitle: String,
    private val localSound: Int?,
    private val info: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        TopInfo(
            title,
            subtitle,
            localSound,
            composer,
            ChangedFlags.update(info or 1),
        )
    }
}
