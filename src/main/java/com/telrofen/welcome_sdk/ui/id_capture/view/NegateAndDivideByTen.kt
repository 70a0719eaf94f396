/*
 * Maps an Int to its negation divided by ten.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object NegateAndDivideByTen : (Int) -> Int {
    override fun invoke(it: Int): Int {
        // Division truncates toward zero, so 25 gives -2 and 7 gives 0.
        return -it / 10
    }
}
