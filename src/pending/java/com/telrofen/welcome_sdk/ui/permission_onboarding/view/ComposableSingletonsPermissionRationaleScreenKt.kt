/*
 * Holds a single composable lambda, created once from
 * ComposableSingletonsPermissionRationaleScreenKt1 under key 1936778023, and returns it from
 * getLambda_1 while advancing two mod-128 counters.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.runtime.Composer
import k1.t_2
import y1.b_2
import z00.n_2

public object `ComposableSingletons$PermissionRationaleScreenKt` {
    private var flag: Int = 0
    private var index: Int = 1
    private var lambda1: n_2<t_2, Composer, Int, Unit> =
        b_2.c(1936778023, false, ComposableSingletonsPermissionRationaleScreenKt1) as n_2<t_2, Composer, Int, Unit>

    init {
        index = (flag + 51) % 128
    }

    internal fun getLambda_1(): n_2<t_2, Composer, Int, Unit> {
        val step = flag + 85
        var next = step % 128
        index = next
        // flag only ever holds even values, so step is always odd and this branch returns the
        // lambda.
        if (step % 2 != 0) {
            next += 119
            flag = next % 128
            return lambda1
        }
        throw NullPointerException()
    }
}
