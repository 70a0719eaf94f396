/*
 * Supplies a fixed top-margin ratio of 3.6 as a no-argument Float function.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object TopMarginRatioDefault : () -> Float {
    private fun topMarginRatio(): Float = 3.6f

    override fun invoke(): Float = topMarginRatio()
}
