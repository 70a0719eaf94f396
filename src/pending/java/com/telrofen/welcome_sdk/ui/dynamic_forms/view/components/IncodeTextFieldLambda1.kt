/*
 * Supplies the decoration for an outlined text field that shows a String, as a Compose lambda that
 * takes the inner field content, the Composer and a change mask. The three-argument invoke casts
 * its untyped arguments and forwards them to the typed invoke. That method works out dirty bits,
 * skips when nothing changed, wraps the work in trace events, and calls
 * OutlinedTextFieldDefaults.DecorationBox with the captured values and an
 * IncodeTextFieldLambda1Inner as the container. The companion keeps counters that calls advance
 * modulo 128, and their parity picks branches. It also holds the tables and key that decodeString
 * uses to build the trace section name, resolving helper methods by reflection and caching them in
 * ReflectionCache under integer keys.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.ReflectionCache
import i3.h0_2
import j1.k_2
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o1.g_2
import y1.b_2
import z00.n_2

/**
 * Holds the values one decoration needs, captured when the lambda is created. flags carries the
 * caller's packed change bits, which the typed invoke slices into DecorationBox's two masks. The
 * class extends Lambda with arity 3 so it can be called through the three-argument interface it
 * implements.
 */
internal class IncodeTextFieldLambda1(
    private val text: String,
    private val enabled: Boolean,
    private val textStyle: k_2,
    private val trailing: Function2<Composer, Int, Unit>,
    private val leading: Function2<Composer, Int, Unit>,
    private val flags: Int,
    private val colors: g_2,
) : Lambda<Any?>(3), n_2<Any?, Any?, Any?, Any?> {

    /**
     * Untyped entry point. p1 must be the inner content function, p2 the Composer and p3 a Number
     * whose int value is the change mask; any other type fails the casts with ClassCastException.
     * Before forwarding, it advances invokeState from invokeCursor, and the parity of that step
     * sets flag.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val step = invokeCursor + 25
        invokeState = step % 128
        val flag = if (step % 2 != 0) 57 else 2
        invoke(p1 as Function2<Composer, Int, Unit>, p2 as Composer, (p3 as Number).toInt())
        if (flag != 57) {
            val trap = 30 / 0
        }
        return Unit
    }

    /**
     * Typed body. function is the inner text-field content that DecorationBox places. changed is
     * the caller's mask, copied into dirty so bits can be added without touching the parameter.
     */
    fun invoke(function: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left the three bits for function unset (changed and 0xe is 0), the
        // Composer is asked whether function differs from the remembered value, and the answer is
        // recorded in those bits.
        if ((dirty and 0xe) == 0) {
            val flag: Int
            if (composer.changed(function)) {
                val step = invokeCursor + 81
                invokeState = step % 128
                // Both 4 and 5 put the changed value in the function's slot, and 5 also sets bit
                // 0. An unchanged function stores 2. Example: changed = 16 with an unchanged
                // function gives dirty = 18.
                flag = if (step % 2 == 0) 5 else 4
            } else {
                flag = 2
            }
            dirty = dirty or flag
        }
        // Skips only when the masked bits equal 18 and the Composer reports it may skip.
        // Continuing the example, 18 and 0x5b is 18, so a skipping Composer jumps to the group
        // end. With dirty = 4, 4 and 0x5b is 4, so the decoration is composed again.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace name is built only while tracing runs, so normal composition never calls
            // decodeString. The counter parity picks between two length and shift pairs, and each
            // length depends on the sign of the thread time as -1, 0 or 1.
            if (isTraceInProgress()) {
                val step = invokeCursor + 57
                invokeState = step % 128
                if (step % 2 == 0) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val length = 109 shl (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                    val shift = (62 - TextUtils.getOffsetBefore("", 0)).toByte()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(length, shift, "", out)
                    // The interned name goes to traceEventStart under this lambda's key, and
                    // traceEventEnd below closes the section.
                    traceEventStart(-1663655431, dirty, -1, (out[0] as String).intern())
                } else {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val length = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 106
                    val shift = (43 - TextUtils.getOffsetBefore("", 0)).toByte()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(length, shift, "", out)
                    traceEventStart(-1663655431, dirty, -1, (out[0] as String).intern())
                }
            }
            val visualTransformation = h0_2.a_5.a()
            // The key -354874740 handed to b_2.b is the same key IncodeTextFieldLambda1Inner
            // passes to traceEventStart. The inner lambda receives the captured style and colors.
            val container = b_2.b(composer, -354874740, true, IncodeTextFieldLambda1Inner(textStyle, colors))
            // Argument order fixes meaning: text, the inner content and enabled come first, then
            // trailing and leading fill their slots, and container fills the slot after the nulls.
            // In the first mask, (dirty shl 3) and 0x70 moves the function's change bits from this
            // lambda's first slot into the second slot, where DecorationBox receives function;
            // dirty = 4 adds 32. The other terms copy slices of flags, and the second mask takes
            // flags shr 18 into its lowest slot.
            OutlinedTextFieldDefaults.DecorationBox(
                text,
                function,
                true,
                enabled,
                visualTransformation,
                textStyle,
                false,
                null,
                trailing,
                null,
                leading,
                null,
                null,
                null,
                null,
                null,
                container,
                composer,
                0x36180 or (flags and 0xe) or ((dirty shl 3) and 0x70) or (flags and 0x1c00) or (0xe000000 and (flags shl 3)),
                ((flags shr 18) and 0xe) or 0xd80000,
                64192
            )
            // Closes the trace section opened above, only when tracing is still in progress.
            if (isTraceInProgress()) {
                traceEventEnd()
                val step = invokeState + 35
                invokeCursor = step % 128
                if (step % 2 == 0) {
                    return
                }
                throw NullPointerException()
            }
        }
    }

    /**
     * Shared by all instances. The counters are plain static fields with no locking, so calls on
     * several threads interleave their updates.
     */
    companion object {
        /**
         * decodeTable feeds decodeMethodName, and its size is the third argument of one name build
         * in decodeString; initTables sets it to an empty array.
         */
        private var decodeTable: ByteArray? = null
        private var tableSeed = 0
        private var decodeCursor = 0
        private var decodeState = 0
        /**
         * invokeCursor and invokeState are each written as the other's value plus a constant,
         * modulo 128, so both stay in 0..127, and only their parity is tested.
         */
        private var invokeCursor = 0
        private var invokeState = 0
        /**
         * substitutionTable is the character grid for decodeString, and each entry goes through a
         * reflective helper before use. substitutionKey, through the same helper, supplies the
         * grid width keyCode.
         */
        private var substitutionTable: CharArray? = null
        private var substitutionKey = '\u0000'

        /**
         * Runs once when the companion is first used. initTables runs first, then the counters
         * start at 0 and 1 and the table and key are set, all before any decodeString call can
         * read them.
         */
        init {
            initTables()
            decodeCursor = 0
            decodeState = 1
            invokeCursor = 0
            invokeState = 1
            substitutionTable = charArrayOf()
            substitutionKey = '\uec61'
        }

        // Decodes an obfuscated literal into out[0]
        private fun decodeString(length: Int, shift: Byte, s: String?, out: Array<Any?>) {
            // The counter moves before any work, so it advances even when decoding later fails.
            val step = decodeState + 113
            decodeCursor = step % 128
            // s may be null, in which case chars is null and the later chars!! reads fail with
            // NullPointerException.
            val chars = s?.toCharArray()
            val state = PairCipherState()
            // Entries are mapped into a fresh array, leaving substitutionTable itself unchanged; a
            // null table stays null.
            var table = substitutionTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val next = decodeCursor + 77
                    decodeState = next % 128
                    val c = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        val methods = ReflectionCache.methods
                        // Both lookups in this function share cache key 1371610146, so after the
                        // first call one resolved method serves both the table entries and the
                        // key.
                        var method = methods.get(1371610146)
                        if (method == null) {
                            val keyChar = (KeyEvent.keyCodeFromString("") + 31181).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cls = ReflectionCache.loadClass(
                                keyChar,
                                45 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                2117 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2 = b1
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b1, b2.toShort(), b2, name)
                            // The helper is looked up as a public method taking one primitive int,
                            // which is why each character is passed as its code.
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methods.put(1371610146, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception in InvocationTargetException.
                        // Rethrowing the cause lets the helper's own exception propagate, and any
                        // other failure propagates as it is.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                table = mapped
            }
            val keyChar = substitutionKey
            // The key char goes through the same helper as the table entries, and the code of the
            // result becomes keyCode.
            val key = try {
                val args = arrayOf<Any?>(keyChar.code)
                val methods = ReflectionCache.methods
                var method = methods.get(1371610146)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        (31181 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                        44 - Color.red(0),
                        ExpandableListView.getPackedPositionType(0L) + 2118
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2 = b1
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b1, b2.toShort(), b2, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    methods.put(1371610146, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // keyCode is the grid width: the cell at row r and column c sits at index r * keyCode
            // + c in table.
            val keyCode = key.code
            val result = CharArray(length)
            val pairEnd: Int
            // Characters are handled in pairs, so an odd length leaves the last one out of the
            // grid and only moves it down by shift. Example: length 7 gives pairEnd 6 and
            // result[6] = chars[6] - shift, and the pairs cover indices 0 to 5.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars!![pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // pairEnd is always even, so when it is 0 no pair is read and only the final XOR
            // applies.
            if (pairEnd > 1) {
                val next = decodeCursor + 83
                decodeState = next % 128
                var position = 0
                while (true) {
                    // state carries the current index and both characters into the reflective
                    // helpers. This function only assigns the row and column fields after reading
                    // them, so the values read below come from the helpers.
                    state.index = position
                    val index = state.index
                    if (index >= pairEnd) {
                        break
                    }
                    val first = chars!![index]
                    state.first = first
                    val second = chars[index + 1]
                    state.second = second
                    // Two equal characters bypass the grid, and each is only moved down by shift.
                    if (first == second) {
                        result[index] = (first.code - shift).toChar()
                        result[index + 1] = (second.code - shift).toChar()
                    } else {
                        val methods = ReflectionCache.methods
                        val lookup = try {
                            val args = arrayOf<Any?>(
                                state, state, keyCode, state, state, keyCode,
                                state, state, keyCode, state, state, keyCode, state
                            )
                            // Resolved once under key 473933083 and cached. The helper takes
                            // thirteen arguments alternating two state references and keyCode,
                            // matching the types array used for the lookup.
                            var method = methods.get(473933083)
                            if (method == null) {
                                val keyChar2 = (42136 - View.MeasureSpec.getSize(0)).toChar()
                                val complexValue = TypedValue.complexToFloat(0)
                                val cls = ReflectionCache.loadClass(
                                    keyChar2,
                                    (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 33,
                                    (Process.myTid() shr 22) + 1954
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2 = b1
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(b1, b2.toShort(), (b2 + 1).toByte(), name)
                                val intType = Int::class.javaPrimitiveType
                                val types = arrayOf<Class<*>?>(
                                    Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java, intType,
                                    Any::class.java
                                )
                                method = cls.getMethod(name[0] as String, *types)
                                methods.put(473933083, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        // When the helper's result equals secondColumn, a second helper gives the
                        // first character's table index directly, and the second character keeps
                        // its own row and column. Example: keyCode 5, secondRow 1 and secondColumn
                        // 3 give index 8.
                        if (lookup == secondColumn) {
                            val tableIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyCode, keyCode, state, state,
                                    keyCode, keyCode, state, keyCode, state
                                )
                                var method = methods.get(1379583643)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                        37 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                        3422 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                    ) as Class<*>
                                    val b1: Byte = 0
                                    // This name build passes decodeTable's size, so decodeTable
                                    // must be non-null here or the !! throws.
                                    val b2 = decodeTable!!.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(b1, b1.toShort(), b2, name)
                                    val intType = Int::class.javaPrimitiveType
                                    val types = arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, intType, intType, Any::class.java,
                                        Any::class.java, intType, intType, Any::class.java, intType, Any::class.java
                                    )
                                    method = cls.getMethod(name[0] as String, *types)
                                    methods.put(1379583643, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * keyCode + state.secondColumn
                            val target = state.index
                            result[target] = table!![tableIndex]
                            result[target + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                // Same row: both columns move one step left with wrap-around.
                                // Adding keyCode - 1 instead of subtracting 1 keeps the value
                                // non-negative before %. For keyCode 5, column 0 becomes (0 + 4) %
                                // 5 = 4 and column 3 becomes 2. The shifted columns are written
                                // back to state.
                                val firstColumn = (state.firstColumn + keyCode - 1) % keyCode
                                state.firstColumn = firstColumn
                                val shiftedSecond = (secondColumn + keyCode - 1) % keyCode
                                state.secondColumn = shiftedSecond
                                val target = state.index
                                result[target] = table!![firstRow * keyCode + firstColumn]
                                result[target + 1] = table[secondRow * keyCode + shiftedSecond]
                            } else {
                                // Different rows: each character keeps its row and takes the
                                // other's column. Example: keyCode 5, first at row 0 column 1,
                                // second at row 2 column 3, gives table[3] and table[11].
                                val secondIndex = secondRow * keyCode + state.firstColumn
                                val target = state.index
                                result[target] = table!![firstRow * keyCode + secondColumn]
                                result[target + 1] = table[secondIndex]
                            }
                        }
                    }
                    // The next pair starts two past state.index read back from state, so any
                    // change a helper made to state.index carries over.
                    position = state.index + 2
                }
            }
            // Every output character, paired or not, gets the same final XOR over its 16 bits.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            val decoded = String(result)
            val next = decodeCursor + 27
            decodeState = next % 128
            if (next % 2 == 0) {
                val trap = 90 / 0
            }
            // The result leaves through out[0] rather than a return value, and callers cast it to
            // String.
            out[0] = decoded
        }

        // Builds a reflective method name from decodeTable into out[0]
        private fun decodeMethodName(b: Byte, s: Short, b1: Byte, out: Array<Any?>) {
            // Builds a name of 1 - b * 3 bytes. With b = 0 the length is 1, so the first byte is
            // written and the loop returns before reading decodeTable. Longer names read one table
            // byte per further character and subtract it from the running value.
            val length = 1 - b * 3
            var index = s * 2 + 4
            var value = 121 - b1
            val table = decodeTable
            val bytes = ByteArray(length)
            // With no table, the start value is computed from index and the index moves one place
            // on.
            if (table == null) {
                value = index - value
                index++
            }
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                // The check comes after the write, so length must be at least 1.
                if (++position == length) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = table!![index]
                index++
                value += -next
            }
        }

        /**
         * Called from the companion's init; sets decodeTable to an empty array before any name is
         * built.
         */
        fun initTables() {
            decodeTable = byteArrayOf()
            tableSeed = 213
        }
    }
}
