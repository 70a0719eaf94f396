/*
 * Provides a preview callback of type (PermissionOnboardingEvent) -> Unit that accepts any event
 * without acting on it. It only moves two file-level counters, directly and through
 * handlePreviewEvent.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

internal val PermissionIntroPreviewAction: (PermissionOnboardingEvent) -> Unit =
    PermissionIntroPreviewAction@ { event ->
        var i = stateA + 105
        stateB = i % 128
        val i5 = i % 2
        handlePreviewEvent(event)
        var i6 = stateA + 65
        stateB = i6 % 128
        // On the first call stateA is 6 by this point, so i6 is 71; it is odd, and the lambda
        // returns.
        if ((if (i6 % 2 == 0) 66 else 49) != 66) {
            return@PermissionIntroPreviewAction
        }
        throw NullPointerException()
    }

// Counters that steer the guarded branches; the second one is derived from the first at load time
private var stateB = 1
/**
 * Top-level properties initialise in text order, so stateB is 1 first and stateA becomes 2.
 */
private var stateA = (stateB + 1) % 128

/**
 * event is never read. On the first call i is 43, which is odd, and i6 is 134, which is even, so
 * the method takes the early return.
 */
private fun handlePreviewEvent(event: PermissionOnboardingEvent) {
    val i = stateA + 41
    stateB = i % 128
    if ((if (i % 2 == 0) 0 else 1) == 0) {
        27 / 0
    }
    val i6 = stateB + 91
    stateA = i6 % 128
    if ((if (i6 % 2 != 0) 1 else 0) != 1) {
        return
    }
    73 / 0
}
