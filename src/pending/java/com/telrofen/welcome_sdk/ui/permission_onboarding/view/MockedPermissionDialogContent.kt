/*
 * Stores the arguments for one MockedPermissionDialog call and repeats that call each time it is
 * invoked with a Composer. The Int argument of invoke is never read. The flags go through a1_2.a
 * after their lowest bit is set. The two arms in render make the same call, so the counters change
 * only which arm runs, not what is rendered.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.runtime.Composer
import androidx.compose.ui.b_2

import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

import r1.a1_2

import u2.l_2

/**
 * The first four constructor values are passed to MockedPermissionDialog unchanged, in this order.
 */
internal class MockedPermissionDialogContent(
    private val recording: b_2,
    private val onFirstChange: ((l_2) -> Unit)?,
    private val onSecondChange: ((l_2) -> Unit)?,
    private val onEvent: ((PermissionOnboardingEvent) -> Unit)?,
    private val flags: Int,
    private val recognitionThreshold: Int
) : (Composer, Int) -> Unit {

    companion object {
        // Counters that steer the guarded branches below
        private var stateA = 0
        private var stateB = 1
    }

    private fun render(composer: Composer, changed: Int) {
        val i5 = stateB + 79
        stateA = i5 % 128
        // With the starting counters, invoke sets stateB to 21, so i5 is 100 and the second arm
        // runs.
        if ((if (i5 % 2 != 0) 6 else 96) != 96) {
            MockedPermissionDialog(
                recording,
                onFirstChange,
                onSecondChange,
                onEvent,
                composer,
                a1_2.a(flags or 1),
                recognitionThreshold
            )
        } else {
            // flags or 1 always sets bit 0; for example, flags 6 becomes 7, and flags 7 stays 7.
            MockedPermissionDialog(
                recording,
                onFirstChange,
                onSecondChange,
                onEvent,
                composer,
                a1_2.a(flags or 1),
                recognitionThreshold
            )
        }
        val i6 = stateB + 75
        stateA = i6 % 128
        val i7 = i6 % 2
    }

    override fun invoke(composer: Composer, changed: Int) {
        var i = stateA + 21
        stateB = i % 128
        val i5 = if (i % 2 == 0) {
            1
        } else {
            21
        }
        render(composer, changed)
        // On the first call i is 21, which is odd, so i5 is 21 and this arm updates the counters.
        if (i5 != 1) {
            val i6 = stateB + 51
            stateA = i6 % 128
            val i7 = i6 % 2
        } else {
            throw NullPointerException()
        }
    }
}
