/*
 * Has the same shape as SearchableItemsFactory. The generic invoke casts its argument to a Number
 * and forwards its Int value to the Int overload, which applies the wrapped function to list[i].
 * The companion counters seed and cursor start at 0 and 1 and stay within 0..127.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SearchableItemsSelector(
    private val function: (Any?) -> Any?,
    private val list: List<Any?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val i = seed + 33
        cursor = i % 128
        val i1 = i % 2
        val o1 = invoke((p1 as Number).toInt())
        val i2 = cursor + 121
        seed = i2 % 128
        if (i2 % 2 == 0) {
            return o1
        } else {
            throw NullPointerException()
        }
    }

    fun invoke(i: Int): Any? {
        val i1 = seed + 37
        cursor = i1 % 128
        val o: Any?
        if (i1 % 2 != 0) {
            // The index must lie within the list's range, or list[i] throws before the function
            // runs.
            o = function(list[i])
        } else {
            o = function(list[i])
            try {
                val i2 = 95 / 0
            } catch (e: Throwable) {
                throw e
            }
        }
        val i2 = seed + 91
        cursor = i2 % 128
        val i3 = i2 % 2
        return o
    }

    private companion object {
        private var seed: Int = 0

        private var cursor: Int = 1
    }
}
