/*
 * Runs function between a whole-canvas saveLayer and restoreToCount, so its drawing is composited
 * as one layer.
 */
package com.telrofen.welcome_sdk.ui.composables

import android.graphics.Canvas
import h2.c_2
import j2.e_2

private var layerCount: Int = 1
private var layerRound: Int = 0

fun e_2.drawWithLayer(function: (e_2) -> Unit) {
    // Counters stay within 0..127 through the modulo.
    val step = layerCount + 21
    layerRound = step % 128
    if (step % 2 != 0) {
        val canvas: Canvas = c_2.c(X0().b())
        val saveLayer = canvas.saveLayer(null, null)
        function(this)
        // restoreToCount also pops any saves that function leaves open.
        canvas.restoreToCount(saveLayer)
        throw ArithmeticException("/ by zero")
    } else {
        val canvas: Canvas = c_2.c(X0().b())
        val saveLayer = canvas.saveLayer(null, null)
        function(this)
        canvas.restoreToCount(saveLayer)
    }
    val next = layerRound + 93
    layerCount = next % 128
}
