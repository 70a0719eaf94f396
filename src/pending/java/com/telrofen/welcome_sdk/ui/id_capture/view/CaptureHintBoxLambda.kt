/*
 * Binds a title, hint and icon into a two-argument callback that renders CaptureHintBox with the
 * composer it receives.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.a_2
import kotlin.Unit
import r1.a1_2

internal class CaptureHintBoxLambda(
    private val title: String,
    private val hint: String,
    private val icon: Int,
    private val upTo: Int
) : Function2<a_2?, Int, Unit> {
    override fun invoke(composer: a_2?, i: Int) {
        // The last argument ORs 1 into upTo before a1_2.a gets it, so 6 becomes 7.
        CaptureHintBox(
            title,
            hint,
            icon,
            composer,
            a1_2.a(upTo or 1)
        )
    }
}
