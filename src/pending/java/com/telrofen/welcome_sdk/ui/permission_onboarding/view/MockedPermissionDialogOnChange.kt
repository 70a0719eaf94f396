/*
 * Turns an optional (l_2) -> Unit callback into a non-null function. Each invoke passes the l_2
 * value to onChange when it is set, and otherwise only moves the counters.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import u2.l_2

internal class MockedPermissionDialogOnChange(
    private val onChange: ((l_2) -> Unit)?
) : (l_2) -> Unit {

    companion object {
        // Counters that steer the guarded branches below
        private var stateA = 0
        private var stateB = 1
    }

    private fun select(l: l_2) {
        val i = stateA + 119
        stateB = i % 128
        // From the starting counters, invoke sets stateA to 108, so i here is 227; that is odd, so
        // 90 is chosen and the forwarding path runs.
        if ((if (i % 2 == 0) 10 else 90) != 10) {
            val onChange = onChange
            // 0 marks a callback that is present; only that case reaches the invoke below.
            val i5 = if (onChange != null) {
                0
            } else {
                1
            }
            if (i5 != 1) {
                val i = stateB + 45
                stateA = i % 128
                val i6 = i % 2
                onChange?.invoke(l)
            }
            return
        }
        throw NullPointerException()
    }

    override fun invoke(o: l_2) {
        var i = stateB + 107
        stateA = i % 128
        val i5 = if (i % 2 != 0) {
            54
        } else {
            91
        }
        select(o)
        // On the first call i is 108, which is even, so i5 is 91 and this check passes.
        if (i5 != 91) {
            19 / 0
        }
        val i6 = stateA + 121
        stateB = i6 % 128
        val i7 = i6 % 2
    }
}
