/*
 * Wraps an optional callback as a no-argument function that sends OnDenyMockPermissionClicked.
 * invoke calls dispatch between counter updates, and dispatch sends the event only for a non-null
 * onEvent.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

internal class MockedPermissionDialogDeny(
    private val onEvent: ((PermissionOnboardingEvent) -> Unit)?
) : () -> Unit {

    companion object {
        // Counters that steer the guarded branches below
        private var stateA = 0
        private var stateB = 1
    }

    override fun invoke() {
        val i = stateB + 49
        stateA = i % 128
        val i5 = i % 2
        dispatch()
        // On the first call with a callback, dispatch leaves stateB at 17, so i6 is 138; 138 is
        // even and the method returns normally.
        val i6 = stateB + 121
        stateA = i6 % 128
        if ((if (i6 % 2 != 0) 5 else 52) != 52) {
            throw NullPointerException()
        }
    }

    private fun dispatch() {
        // The 1 versus 0 test is the same as onEvent != null.
        if ((if (onEvent != null) 1 else 0) != 0) {
            val i = stateA + 95
            stateB = i % 128
            val i5 = i % 2
            onEvent?.invoke(PermissionOnboardingEvent.OnDenyMockPermissionClicked)
            val i6 = stateB + 75
            stateA = i6 % 128
            val i7 = i6 % 2
        }
        // This runs whether or not an event was sent.
        val i8 = stateB + 53
        stateA = i8 % 128
        val i9 = i8 % 2
    }
}
