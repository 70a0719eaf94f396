/*
 * Wraps an optional event callback as a no-argument function that sends
 * OnAllowMockPermissionClicked through dispatch. invoke and dispatch both move the companion
 * counters, and the branch in dispatch depends on their parity.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

internal class MockedPermissionDialogAllowSecond(
    private val onEvent: ((PermissionOnboardingEvent) -> Unit)?
) : () -> Unit {

    companion object {
        // Counters that steer the guarded branches below
        private var stateA = 1
        private var stateB = 0
    }

    private fun dispatch() {
        val i = stateB + 81
        stateA = i % 128
        // The event path runs when i is odd: from the start, invoke sets stateB to 40, so i is
        // 121.
        if ((if (i % 2 == 0) 79 else 30) != 79) {
            // let skips the event for a null onEvent, but the counter steps after it still run.
            onEvent?.let {
                val i5 = stateA + 43
                stateB = i5 % 128
                val i6 = i5 % 2
                it.invoke(PermissionOnboardingEvent.OnAllowMockPermissionClicked)
            }
            val i5 = stateB + 117
            stateA = i5 % 128
            val i6 = i5 % 2
        } else {
            throw NullPointerException()
        }
    }

    override fun invoke() {
        var i = stateA + 39
        stateB = i % 128
        val i5 = i % 2
        dispatch()
        val i6 = stateB + 33
        stateA = i6 % 128
        val i7 = i6 % 2
    }
}
