/*
 * An enabled back-press callback that, while registered, takes in back presses and does nothing.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import androidx.activity.OnBackPressedCallback

class AttemptsExhaustedBackCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // disable back
    }
}
