/*
 * Screens implement this so the verification activity can hand them the shared toolbar and
 * "powered by" view whenever they start.
 */
package com.bravirex.sdk_components.featue_common.ui.verification

import android.view.View
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal interface VerificationViewInitializer {

    fun initToolbar(toolbar: MetamapToolbar)

    // Does nothing unless the screen overrides it.
    fun initPoweredByView(poweredBy: View, isDarkColorScheme: Boolean = true) {
    }
}
