/*
 * Replaces the first property of the MockDialogLayoutDirections held in state with the l_2 it
 * receives. It writes the new copy back through state.value.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import r1.n0_2

import u2.l_2

internal class PermissionIntroFirstChange(
    private val state: n0_2<MockDialogLayoutDirections>
) : (l_2) -> Unit {

    companion object {
        // Counters that steer the guarded branches below
        private var stateA = 1
        private var stateB = 0
    }

    private fun select(l: l_2) {
        var i = stateA + 53
        stateB = i % 128
        val i5 = i % 2
        // From the start, invoke sets stateA to 77, so i is 130 and the else arm runs, replacing
        // only the first property. The odd arm also sets the second property to null.
        val directions: MockDialogLayoutDirections = if (i5 != 0) {
            state.value.copy(l, null)
        } else {
            val value: MockDialogLayoutDirections = state.value
            value.copy(l)
        }
        // The new value is written back so that later reads of state.value see the change.
        state.value = directions
        val i6 = stateA + 123
        stateB = i6 % 128
        val i7 = i6 % 2
        if (i7 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(o: l_2) {
        val i = stateB + 77
        stateA = i % 128
        val i5 = i % 2
        select(o)
        val i6 = stateA + 11
        stateB = i6 % 128
        val i7 = i6 % 2
    }
}
