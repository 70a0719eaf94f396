/*
 * Repeats a PermissionIntroScreen call with a fixed onEvent and flags each time it is invoked with
 * a Composer. The Int argument is not used.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.runtime.Composer

import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

import r1.a1_2

internal class PermissionIntroScreenContent(
    private val onEvent: (PermissionOnboardingEvent) -> Unit,
    private val flags: Int
) : (Composer, Int) -> Unit {

    companion object {
        // Counters that steer the guarded branches below
        private var stateA = 1
        private var stateB = 0
    }

    private fun render(composer: Composer, changed: Int) {
        val i = stateB + 71
        stateA = i % 128
        if (i % 2 == 0) {
        }
        // 1 or flags sets bit 0 before the value is passed through a1_2.a; flags 4 becomes 5.
        PermissionIntroScreen(onEvent, composer, a1_2.a(1 or flags))
        val i7 = stateB + 125
        stateA = i7 % 128
        // On the first call stateB is 72, so i7 is 197; it is odd, 92 is chosen, and render
        // returns normally.
        if ((if (i7 % 2 != 0) 92 else 71) != 92) {
            74 / 0
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        var i = stateA + 71
        stateB = i % 128
        val i5 = if (i % 2 == 0) {
            13
        } else {
            90
        }
        render(composer, changed)
        // On the first call i is 72, which is even, so i5 is 13 and this check passes.
        if (i5 == 90) {
            91 / 0
        }
    }
}
