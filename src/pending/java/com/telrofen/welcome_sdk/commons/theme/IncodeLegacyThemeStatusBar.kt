/*
 * Callable that paints the host Activity's status bar in IncodeLegacyTheme's primary color and
 * turns off light-status-bar mode so the icons draw light; view.context must be an Activity or the
 * cast throws.
 */
package com.telrofen.welcome_sdk.commons.theme

import android.app.Activity
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat

internal class IncodeLegacyThemeStatusBar(private val view: View) : () -> Unit {

    override fun invoke(): Unit = applyStatusBar()

    private fun applyStatusBar() {
        val window = (view.context as Activity).window
        window.statusBarColor = IncodeLegacyTheme.colors.primary.toArgb()
        val insetsController = WindowCompat.getInsetsController(window, view)
        insetsController.isAppearanceLightStatusBars = false
    }
}
