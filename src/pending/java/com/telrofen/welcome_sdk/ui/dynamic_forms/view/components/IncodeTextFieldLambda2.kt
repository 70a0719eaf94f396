/*
 * Re-runs IncodeTextField with the captured String value, callback, modifier, enabled state, h0_2
 * value, style and slots, as a Compose restart lambda taking a Composer and an int. The untyped
 * invoke casts its two arguments and forwards them to the typed one, which makes the call, while a
 * shared counter moves at each step.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.b_2
import i3.h0_2
import kotlin.jvm.internal.Lambda
import r1.a1_2

/**
 * Holds the arguments of one IncodeTextField call so the same call can be repeated with a new
 * Composer.
 */
internal class IncodeTextFieldLambda2(

    private val text: String,

    private val onValueChange: (String) -> Unit,

    private val modifier: b_2,

    private val enabled: Boolean,

    private val source: h0_2,

    private val textStyle: androidx.compose.foundation.text.b_2,

    private val leading: Function2<Composer, Int, Unit>,

    private val trailing: Function2<Composer, Int, Unit>,

    private val flags: Int,

    private val mask: Int,

    ) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = invokeState + 11
        invokeCursor = step % 128
        val flag = if (step % 2 != 0) 1 else 0
        invoke(p1 as Composer, (p2 as Number).toInt())
        if (flag != 0) {
            val trap = 29 / 0
        }
        return Unit
    }

    fun invoke(p1: Composer, p2: Int) {

        val step = invokeState + 69
        invokeCursor = step % 128

        // The incoming int p2 is not used. The mask is the captured flags with bit 0 forced on and
        // passed through a1_2.a, and mask goes in the last position unchanged.
        IncodeTextField(
            text,
            onValueChange,
            modifier,
            enabled,
            source,
            textStyle,
            leading,
            trailing,
            p1,
            a1_2.a(flags or 1),
            mask,
        )

        val next = invokeCursor + 11
        invokeState = next % 128
    }

    companion object {

        private var invokeCursor = 0
        private var invokeState = 1

    }

}
