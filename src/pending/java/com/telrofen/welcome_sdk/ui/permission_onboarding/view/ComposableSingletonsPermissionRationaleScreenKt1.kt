/*
 * Supplies the body of the composable lambda cached by the singleton holder: unless composition
 * skips it, it emits one Text showing the permission rationale decline string, styled by the
 * theme's typography. When ComposerKt.K() is true, the body is wrapped in trace events whose label
 * comes from decodeChars. decodeChars builds strings from keyChars in stages: it remaps every
 * table char through a reflected method, takes a slice, applies a chained per-position transform,
 * then may rotate, reverse and shift the result. buildString supplies the reflected method names.
 * All methods share the stateA–stateD counters, which advance on each call and choose branches by
 * parity.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import a3.h_2
import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import h2.g0_2
import java.lang.reflect.Method
import k1.t_2
import kotlin.jvm.internal.Lambda
import n3.i_2
import app.resources.StringResources
import z00.n_2

object ComposableSingletonsPermissionRationaleScreenKt1 : Lambda<Any?>(3), n_2<Any?, Any?, Any?, Any?> {
    /**
     * Delta table for buildString: after the first byte, each further byte adds the next entry
     * here to a running value.
     */
    private var keyBytes: ByteArray? = byteArrayOf()
    private var seed: Int = 55
    /**
     * stateA/stateB and stateC/stateD form two pairs of counters kept in 0..127; each update adds
     * a constant to one and stores the result mod 128 in the other, and the parity of the sum
     * picks a branch.
     */
    private var stateA: Int = 0
    private var stateB: Int = 1
    private var stateC: Int = 0
    private var stateD: Int = 1
    /**
     * Source table for decodeChars; it is remapped in full on each call before the requested slice
     * is copied.
     */
    private var keyChars: CharArray = charArrayOf()

    // Rebuilds an encoded string from the key table using the start, length and key values in param3.
    private fun decodeChars(param1: String?, param2: Boolean, param3: IntArray, param4: Array<Any?>) {
        val entry = stateB + 13
        stateA = entry % 128
        if (entry % 2 != 0) {
            90 / 0
        }
        // ISO-8859-1 gives one byte per char, so bytes[pos] lines up with output position pos; a
        // null param1 skips the chained pass.
        val bytes: ByteArray? = (param1)?.toByteArray(Charsets.ISO_8859_1)
        val index2: IndexHolder = IndexHolder()
        // param3 must hold at least four entries: start offset, length, the key subtracted from
        // each char, and the rotation count.
        val startIndex: Int = param3[0]
        val length: Int = param3[1]
        val key1: Int = param3[2]
        val key2: Int = param3[3]
        try {
            var candidateKey: CharArray? = keyChars
            if (candidateKey != null) {
                val n = candidateKey.size
                val chars = CharArray(n)
                var i = 0
                while (i < n) {
                    val step = stateA + 13
                    stateB = step % 128
                    val charCode: Char = candidateKey[i]
                    val map: MutableMap<Any?, Any?> = ReflectionCache.methodCache
                    // Methods are resolved once per key and kept in ReflectionCache.methodCache,
                    // so later calls skip loadClass and getMethod.
                    var method: Method? = map.get(551259601) as Method?
                    if (step % 2 == 0) {
                        if (method == null) {
                            val r = ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                72 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                TextUtils.indexOf("", '0') + 122) as Class<*>
                            method = r.getMethod("", Int::class.javaPrimitiveType)
                            map.put(551259601, method)
                        }
                        chars[i] = method.invoke(null, charCode.code) as Char
                        i *= 0
                    } else {
                        if (method == null) {
                            val r = ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                AndroidCharacter.getMirror('0').code + 24,
                                Gravity.getAbsoluteGravity(0, 0) + 121) as Class<*>
                            method = r.getMethod("", Int::class.javaPrimitiveType)
                            map.put(551259601, method)
                        }
                        chars[i] = method.invoke(null, charCode.code) as Char
                        i += 1
                    }
                }
                candidateKey = chars
            }
            var data: CharArray = CharArray(length)
            // startIndex + length must not exceed the table size; otherwise arraycopy throws, and
            // the catch below rethrows it.
            System.arraycopy(candidateKey, startIndex, data, 0, length)
            val bytes2: ByteArray? = bytes
            if (bytes2 != null) {
                val start = stateA + 85
                stateB = start % 128
                val decryptedTemp = CharArray(length)
                index2.setIndex = 0
                var prev = '\u0000'
                while (index2.setIndex < length) {
                    val pos = index2.setIndex
                    val step = stateA + 85
                    var next = step % 128
                    stateB = next
                    val map2: MutableMap<Any?, Any?> = ReflectionCache.methodCache
                    // Whether a selector byte of 0 or of 1 picks the first method depends on the
                    // parity of step; any other byte always takes the second method.
                    val matches = if (step % 2 == 0) bytes2[pos].toInt() == 0 else bytes2[pos].toInt() == 1
                    if (matches) {
                        next += 59
                        stateA = next % 128
                        var method2: Method? = map2[-630908367] as Method?
                        if (method2 == null) {
                            val r2 = ReflectionCache.loadClass(
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                74 - Process.getGidForName(""),
                                Process.getGidForName("") + 268) as Class<*>
                            method2 = r2.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            map2.put(-630908367, method2)
                        }
                        decryptedTemp[pos] = method2.invoke(null, data[pos].code, prev.code) as Char
                    } else {
                        var method4: Method? = map2[-1193249630] as Method?
                        if (method4 == null) {
                            val r4 = ReflectionCache.loadClass(
                                KeyEvent.normalizeMetaState(0).toChar(),
                                89 - MotionEvent.axisFromString(""),
                                1608 - View.combineMeasuredStates(0, 0)) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val nameResult = arrayOfNulls<Any?>(1)
                            buildString(first.toShort(), second.toInt(), (second - 1).toByte().toInt(), nameResult)
                            method4 = r4.getMethod(nameResult[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            map2.put(-1193249630, method4)
                        }
                        decryptedTemp[pos] = method4.invoke(null, data[pos].code, prev.code) as Char
                    }

                    prev = decryptedTemp[index2.setIndex]
                    val map3: MutableMap<Any?, Any?> = ReflectionCache.methodCache
                    var method3: Method? = map3[61910177] as Method?
                    if (method3 == null) {
                        val r3 = ReflectionCache.loadClass(
                            (7808 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            Color.blue(0) + 84,
                            1085 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>
                        val zero: Byte = 0
                        val same: Byte = zero
                        val nameResult = arrayOfNulls<Any?>(1)
                        buildString(zero.toShort(), same.toInt(), same.toInt(), nameResult)
                        // Its name comes from buildString; it takes two Object arguments and
                        // receives index2 for both.
                        method3 = r3.getMethod(nameResult[0] as String, Any::class.java, Any::class.java)
                        map3.put(61910177, method3)
                    }
                    // Advances index2.setIndex.
                    method3.invoke(null, index2, index2)
                }
                data = decryptedTemp
            }
            if (key2 > 0) {
                val step = stateB + 1
                stateA = step % 128
                val buffer: CharArray = CharArray(length)
                System.arraycopy(data, 0, buffer, 0, length)
                // Rotates left by key2: for "abcde" with key2 2, half is 3, so "ab" moves to the
                // end and "cde" to the front, giving "cdeab".
                val half = length - key2
                System.arraycopy(buffer, 0, data, half, key2)
                System.arraycopy(buffer, key2, data, 0, half)
            }
            if (param2) {
                val reversed = CharArray(length)
                index2.setIndex = 0
                while (index2.setIndex < length) {
                    val step = stateB + 105
                    stateA = step % 128
                    if (step % 2 != 0) {
                        reversed[index2.setIndex] = data[(length + index2.setIndex) shl 0]
                    } else {
                        // Writes the chars in reverse order, so "abc" becomes "cba".
                        reversed[index2.setIndex] = data[length - index2.setIndex - 1]
                    }
                    index2.setIndex = index2.setIndex + 1
                }
                data = reversed
            }
            if (key1 > 0) {
                index2.setIndex = 0
                while (index2.setIndex < length) {
                    val step = stateA + 71
                    stateB = step % 128
                    // Subtracts key1 from every char code, e.g. 'd' (100) with key1 3 becomes 'a'
                    // (97); a key1 of zero or less leaves data unchanged.
                    data[index2.setIndex] = (data[index2.setIndex].code - param3[2]).toChar()
                    index2.setIndex = index2.setIndex + 1
                }
            }
            // The result is returned through param4[0], so callers pass a one-element array.
            param4[0] = String(data)
        } catch (t: Throwable) {
            // Rethrowing the cause unwraps InvocationTargetException from Method.invoke, so
            // callers see the exception the invoked method threw.
            throw (t.cause ?: t)
        }
    }

    // Builds a reflection member name from the key bytes.
    private fun buildString(param1: Short, param2: Int, param3: Int, param4: Array<Any?>) {
        // off starts at 3 - 2 * param3 and is incremented before each read, so keyBytes is read
        // from index 4 - 2 * param3 onward.
        var off = 3 - param3 * 2
        // Output length is param1 * 3 + 1; the callers here pass param1 0, so one byte, 68 -
        // param2, is written and no entry of keyBytes is read.
        val limit = param1 * 3 + 1
        var value = 68 - param2
        val arr: ByteArray? = keyBytes
        val tmp = ByteArray(limit)
        var idx = tmp.size - 1
        var i = 0
        if (arr == null) {
            value += off
        }
        while (true) {
            tmp[i] = value.toByte()
            off += 1
            if (i == idx) break
            i++
            value += arr!![off]
        }
        // Masking with 255 maps each byte to its unsigned value, so bytes above 127 become chars
        // 128..255 rather than negative codes.
        param4[0] = String(CharArray(tmp.size) { j -> (tmp[j].toInt() and 255).toChar() })
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val step = stateC + 65
        stateD = step % 128
        val branch = if (step % 2 == 0) 22 else 3
        // The casts fail with ClassCastException unless the caller passes a t_2, a Composer and a
        // Number.
        invoke(scope as t_2, composer as Composer, (changed as Number).toInt())
        if (branch == 3) {
            val next = stateD + 73
            stateC = next % 128
            if (next % 2 != 0) {
                93 / 0
            }
            return Unit
        }
        throw NullPointerException()
    }

    fun invoke(scope: t_2, composer: Composer, changed: Int) {
        stateC = (stateD + 119) % 128
        // For example, changed 16 or 18 masks to 16 while 17 masks to 17; only on 16, and if
        // composer.h() is true, is composer.G() called and no Text emitted.
        if ((changed and 81) == 16 && composer.h()) {
            composer.G()
        } else {
            // The trace key 1936778023 matches the key the singleton holder passes to b_2.c, and
            // ComposerKt.U() closes the event after the Text.
            val tracing = ComposerKt.K()
            if (tracing) {
                val traceArgs = intArrayOf()
                val result = arrayOfNulls<Any?>(1)
                decodeChars("", false, traceArgs, result)
                // The decoded string is interned and used as the label of the trace event.
                val traceInfo = (result[0] as String).intern()

                ComposerKt.traceEventStart(1936778023, changed, -1, traceInfo)
            }

            val style = IncodeTheme.Typography.textStyle()
            // Resolves the text from the onboard_sdk_permission_rationale_decline resource through
            // h_2.a with the current composer.
            val label = h_2.a(StringResources.onboard_sdk_permission_rationale_decline, composer, 0)
            val align = i_2.b.d()
            // The trailing three integers are the change and default bitmasks that Compose appends
            // to composable calls; together they tell the callee which arguments changed and which
            // take their defaults.
            TextKt.Text__4IGK_g(label, null, g0_2.b.f(), 0L, null, null, null, 0L, align, null, 0L, 0, false, 0, 0, null, style, composer, 100663680, 1572864, 65274)
            if (ComposerKt.K()) {
                ComposerKt.U()
                val endStep = stateC + 109
                stateD = endStep % 128
                if (endStep % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
    }

    init {
        // Advances stateC from stateD once, when the object is first initialized.
        stateC = (stateD + 23) % 128
    }
}
