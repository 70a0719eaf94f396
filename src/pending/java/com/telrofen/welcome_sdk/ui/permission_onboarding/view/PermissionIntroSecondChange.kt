/*
 * Replaces the second property of the MockDialogLayoutDirections held in state with the l_2 it
 * receives. It writes the copy back through state.value.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import r1.n0_2

import u2.l_2

internal class PermissionIntroSecondChange(
    private val state: n0_2<MockDialogLayoutDirections>
) : (l_2) -> Unit {

    companion object {
        // Counters that steer the guarded branches below
        private var stateA = 1
        private var stateB = 0
    }

    private fun select(l: l_2) {
        val i = stateA + 125
        stateB = i % 128
        // stateA starts at 1 and is only ever set to an even number plus 67 reduced mod 128, so it
        // stays odd. That makes i always even, and the copy(second = l) arm is the one that runs.
        val directions: MockDialogLayoutDirections = if (i % 2 != 0) {
            state.value.copy(null, l)
        } else {
            state.value.copy(second = l)
        }
        // The value is written back so that the first property is kept and only the second one
        // changes.
        state.value = directions
        val i6 = stateA + 35
        stateB = i6 % 128
        val i7 = i6 % 2
    }

    override fun invoke(o: l_2) {
        var i = stateA + 125
        stateB = i % 128
        val i5 = if (i % 2 != 0) {
            true
        } else {
            false
        }
        select(o)
        // The same parity argument holds here: i is always even, so i5 is false and the counter
        // arm runs.
        if (i5) {
            throw NullPointerException()
        } else {
            val i6 = stateB + 67
            stateA = i6 % 128
            val i7 = i6 % 2
        }
    }
}
