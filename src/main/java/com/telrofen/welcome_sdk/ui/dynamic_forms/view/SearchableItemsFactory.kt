/*
 * Wraps a one-argument function and a list so that calling it with an index returns the function
 * applied to the list element at that index. The generic invoke casts its argument to a Number,
 * takes its Int value and forwards to the Int overload. Both overloads also advance the shared
 * companion counters seed and cursor, each kept within 0..127 by modulo 128.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SearchableItemsFactory(
    private val function: (Any?) -> Any?,
    private val list: List<Any?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val i = seed + 33
        cursor = i % 128
        val i1 = if (i % 2 != 0) 12 else 95
        val o1 = invoke((p1 as Number).toInt())
        if (i1 == 12) {
            try {
                val i2 = 1 / 0
            } catch (e: Throwable) {
                throw e
            }
        }
        val i2 = cursor + 73
        seed = i2 % 128
        val i3 = i2 % 2

        return o1
    }

    fun invoke(i: Int): Any? {
        val i1 = seed + 105
        cursor = i1 % 128
        val o: Any?
        if (i1 % 2 != 0) {
            // list[i] throws IndexOutOfBoundsException when i is negative or not below list.size,
            // before the function is applied.
            o = function(list[i])
            try {
                val i2 = 9 / 0
            } catch (e: Throwable) {
                throw e
            }
        } else {
            o = function(list[i])
        }
        val i2 = cursor + 65
        seed = i2 % 128
        val i3 = i2 % 2
        return o
    }

    private companion object {
        private var seed: Int = 1

        private var cursor: Int = 0
    }
}
