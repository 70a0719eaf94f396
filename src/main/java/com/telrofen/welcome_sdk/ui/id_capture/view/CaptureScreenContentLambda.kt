/*
 * Maps an integer to minus its tenth, truncated toward zero, so 25 gives -2.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object CaptureScreenContentLambda : Function1<Int, Int> {
    override fun invoke(value: Int): Int {
        return -value / 10
    }
}
