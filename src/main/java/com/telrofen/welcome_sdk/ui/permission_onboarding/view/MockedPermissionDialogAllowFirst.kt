/*
 * Wraps an optional event callback as a no-argument function that sends
 * OnAllowMockPermissionClicked to it. invoke moves the companion counters, calls dispatch, then
 * moves them again; dispatch sends the event only when onEvent is non-null.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

internal class MockedPermissionDialogAllowFirst(
    private val onEvent: ((PermissionOnboardingEvent) -> Unit)?
) : () -> Unit {

    /**
     * These counters are shared by every instance, so each call changes the values the next call
     * starts from.
     */
    companion object {
        // Counters that steer the guarded branches below
        private var stateA = 0
        private var stateB = 1
    }

    private fun dispatch() {
        val i = stateA + 19
        stateB = i % 128
        val i5 = i % 2
        val function = onEvent
        // The 11 versus 49 test is true exactly when function is non-null.
        if ((if (function != null) 11 else 49) != 49) {
            val i6 = stateB + 83
            stateA = i6 % 128
            // From the initial counters, invoke sets stateA to 18, which makes stateB 37 and i6
            // 120; 120 is even, so this arm sends the event.
            if ((if (i6 % 2 != 0) 76 else 36) != 76) {
                function?.invoke(PermissionOnboardingEvent.OnAllowMockPermissionClicked)
            } else {
                function?.invoke(PermissionOnboardingEvent.OnAllowMockPermissionClicked)
                18 / 0
            }
        }
    }

    override fun invoke() {
        val i = stateB + 17
        stateA = i % 128
        val i5 = i % 2
        dispatch()
        val i6 = stateB + 75
        stateA = i6 % 128
        val i7 = i6 % 2
    }
}
