package com.telrofen.welcome_sdk.ui.id_capture.view

import g2.b_2
import h2.g0_2
import h2.t_2
import j2.e_2
import kotlin.Unit

internal class CameraFrameDrawLambda(
    private val fillColor: Long,
    private val alpha: Float,
    private val offset: Long,
    private val dimensions: Long
) : Function1<e_2, Unit> {
    override fun invoke(scope: e_2) {
        // Only the color is passed; mask 126 leaves every other rectangle argument at its default.
        e_2.p1(scope, fillColor, 0L, 0L, 0.0f, null, null, 0, 126, null)
        val cornerRadius = b_2.b(alpha, 0.0f, 2, null)
        // Mask 112 leaves style, alpha and color filter at their defaults.
        e_2.l0(
            scope,
            g0_2.b.d(),
            offset,
            dimensions,
            cornerRadius,
            null,
            0.0f,
            null,
            t_2.b.z(),
            112,
            null
        )
    }
}
