package com.bravirex.sdk_components.feature.videokyc.fragment

import androidx.activity.OnBackPressedCallback

// Enabled callback that ignores back presses
class BackPressCallback : OnBackPressedCallback(true) {
    /**
     * Because the callback is enabled, back presses are consumed here and never reach the
     * activity.
     */
    override fun handleOnBackPressed() = Unit
}
