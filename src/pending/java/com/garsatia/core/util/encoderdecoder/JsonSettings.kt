package com.garsatia.core.util.encoderdecoder

import j40.a_2
import j40.c_2
import j40.r_2

/**
 * The two configurations differ only in the second builder setting: h is false here and true in
 * defaultJson. Keep the other five in step.
 */
object JsonSettings {
    fun explicitNullsJson(): a_2 =
        r_2.b(null, { builder: c_2 ->
            configureExplicitNullsJson(builder)
        }, 1, null)

    fun defaultJson(): a_2 =
        r_2.b(null, { builder: c_2 ->
            configureDefaultJson(builder)
        }, 1, null)

    private fun configureExplicitNullsJson(builder: c_2) {
        builder.i(true)
        builder.h(false)
        builder.f(true)
        builder.e(true)
        builder.c(true)
        builder.g(false)
    }

    private fun configureDefaultJson(builder: c_2) {
        builder.i(true)
        builder.h(true)
        builder.f(true)
        builder.e(true)
        builder.c(true)
        builder.g(false)
    }
}
