/*
 * Re-runs IncodeTextField with the captured TextFieldValue, its change callback and the other
 * arguments, as a Compose restart lambda taking a Composer and an int. The untyped invoke casts
 * and forwards to the typed one, and shared counters in the companion advance modulo 128 around
 * each call.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.b_2
import androidx.compose.ui.text.input.TextFieldValue
import i3.h0_2
import kotlin.jvm.internal.Lambda
import r1.a1_2

/**
 * Holds the arguments of one IncodeTextField call for the TextFieldValue variant, so the call can
 * be repeated with a new Composer.
 */
internal class IncodeTextFieldLambda4(

    private val value: TextFieldValue,

    private val onValueChange: Function1<TextFieldValue, Unit>,

    private val modifier: b_2,

    private val enabled: Boolean,

    private val source: h0_2,

    private val textStyle: androidx.compose.foundation.text.b_2,

    private val leading: Function2<Composer, Int, Unit>,

    private val trailing: Function2<Composer, Int, Unit>,

    private val mask: Int,

    private val flags: Int,

) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * p1 must be a Composer and p2 a Number, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = invokeState + 73
        invokeCursor = step % 128
        invoke(p1 as Composer, (p2 as Number).toInt())
        val next = invokeState + 9
        invokeCursor = next % 128
        if (next % 2 == 0) {
            return Unit
        }
        val trap = 96 / 0
        return Unit
    }

    /**
     * The incoming int p2 is not used. The value passed through a1_2.a is the captured mask with
     * bit 0 set, and flags goes last unchanged.
     */
    fun invoke(p1: Composer, p2: Int) {
        val step = invokeCursor + 17
        invokeState = step % 128
        // The counter's parity picks a branch, but both branches make the same call, since mask or
        // 1 equals 1 or mask.
        if (step % 2 == 0) {
            IncodeTextField(
                value,
                onValueChange,
                modifier,
                enabled,
                source,
                textStyle,
                leading,
                trailing,
                p1,
                a1_2.a(mask or 1),
                flags,
            )
        } else {
            IncodeTextField(
                value,
                onValueChange,
                modifier,
                enabled,
                source,
                textStyle,
                leading,
                trailing,
                p1,
                a1_2.a(1 or mask),
                flags,
            )
        }

    }

    companion object {

        private var invokeState = 1
        private var invokeCursor = 0

    }

}
