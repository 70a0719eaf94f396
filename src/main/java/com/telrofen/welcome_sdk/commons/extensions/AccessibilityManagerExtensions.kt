package com.telrofen.welcome_sdk.commons.extensions

import android.view.accessibility.AccessibilityManager

/**
 * Returns true only when accessibility and touch exploration are both on.
 */
internal fun AccessibilityManager.isAccessibilityEnabled(): Boolean = isEnabled && isTouchExplorationEnabled
