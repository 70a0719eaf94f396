// SuspendLambda, DebugMetadata and throwOnFailure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")

package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LookupHolder
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a two-argument suspend lambda that passes an ERROR result to its view model's onResult
 * callback through invokeWithDelay, as a two-state coroutine machine. create builds a fresh copy
 * bound to the same model. The typed invoke runs that copy's invokeSuspend with a success Unit,
 * and the untyped invoke casts its arguments and forwards to the typed one. invokeSuspend branches
 * on label: state 0 makes the call and may return COROUTINE_SUSPENDED, state 1 checks the resumed
 * outcome, and any other state throws with a message built by decryptString. The companion holds
 * mutable counters and table fields shared by every instance and both decoding helpers.
 */
@DebugMetadata(c = "", f = "AESViewModel.kt", l = [278], m = "invokeSuspend")
internal class AESViewModelSignDocumentsLambda(
    private var model: AESViewModel,
    completion: Continuation<in AESViewModelSignDocumentsLambda>?,
) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume state: 0 before the call and 1 after it, so a resumption does not repeat the callback
     * call.
     */
    private var label: Int =
        0

    /**
     * Each call returns a new instance that shares model but has its own label, so separately
     * started runs never share resume state.
     */
    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = AESViewModelSignDocumentsLambda(model, completion as Continuation<Any?>)
        val i: Int = counterB + 85
        counterA = i % 128
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return instance as Continuation<Unit>
    }

    /**
     * Entry point reached through Function2: the cast arguments fail with ClassCastException
     * before any work if given wrong types. Trace from the starting counters (counterA 0, counterB
     * 1): i is 19 and odd, so the typed invoke runs. Inside it create computes 19 + 85 = 104,
     * which is even, so it returns. The typed invoke's final check gives 19 + 73 = 92, even, so it
     * returns. Back here next is 92 + 33 = 125, odd, so the result is returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i: Int = counterA + 19
        counterB = i % 128
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Unit>
        if (i % 2 != 0) {
            val result: Any? = invoke(scope, completion)
            val next: Int = counterA + 33
            counterB = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }
        invoke(scope, completion)
        throw NullPointerException()
    }

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        val i: Int = counterB + 33
        counterA = i % 128
        val suspended: Any = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // The typed invoke always starts this with Result.success(Unit), so this throws
                // only if invokeSuspend is entered directly with a failure.
                obj.throwOnFailure()
                val viewModel: AESViewModel = model
                val onResult = viewModel.onResult
                // The reported result is the same on every run: ResultCode.ERROR and false,
                // whatever the scope.
                val result = AESResult(ResultCode.ERROR, false)
                // label must change before the call, because a suspending invokeWithDelay resumes
                // this same object through invokeSuspend, which must then take the state 1 branch.
                label = 1
                // Identity comparison with the suspension marker separates a real suspension from
                // an immediate return; an immediate return falls through to Unit without touching
                // the counters again.
                if (viewModel.invokeWithDelay(onResult, result, this) === suspended) {
                    val next: Int = counterB + 41
                    counterA = next % 128
                    return suspended
                }
            }
            // After a resumption, any failure from invokeWithDelay is rethrown here; otherwise the
            // run completes with Unit.
            1 -> obj.throwOnFailure()
            else -> throw IllegalStateException(
                decryptString(47 -
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16), (82 -
                    (ViewConfiguration.getScrollBarSize() shr 8)).toByte(), "").intern()
            )
        }
        return Unit
    }

    /**
     * Runs a copy made by create rather than this object, so this instance's label stays 0. The
     * value returned is COROUTINE_SUSPENDED or Unit from that copy's invokeSuspend.
     */
    fun invoke(d0: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val i: Int = counterB + 35
        counterA = i % 128
        val result: Any? = (create(d0, completion) as AESViewModelSignDocumentsLambda)
            .invokeSuspend(Result.success(Unit))
        val next: Int = counterB + 73
        counterA = next % 128
        if (next % 2 == 0) {
            return result
        }
        throw NullPointerException()
    }

    /**
     * Companion fields are shared across all instances and calls: counterA and counterB change on
     * every invoke, create and invokeSuspend, and decryptString rewrites indexA and indexB.
     */
    companion object {
        private var keyBytes: ByteArray? = null
        private var shift: Int = 0

        /**
         * keyBytes and shift are declared above this block, so their defaults are applied first
         * and the values set by initKeyBytes are kept. Moving those declarations below it would
         * overwrite them.
         */
        init {
            initKeyBytes()
        }

        private var indexA: Int = 0
        private var indexB: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * Table that decryptString maps character by character and then reads as a grid. Each row
         * is as wide as the mapped keyChar code, and the table starts empty.
         */
        private var encodedChars: CharArray? = charArrayOf()
        private var keyChar: Char = '\uec62'

        @JvmStatic
        fun initKeyBytes() {
            keyBytes = byteArrayOf()
            shift = 4
        }

        /**
         * Builds a len-character string from text in three passes. First it maps encodedChars and
         * keyChar through a helper method found by reflection. It then decodes text two characters
         * at a time, and finally XORs each output character with 0x359A. Equal pairs and an odd
         * trailing character are only shifted down by key. Other pairs go through further
         * reflective helpers that take the shared CipherState, and their output characters are
         * read from the mapped table at row times width plus column. Each Method is looked up in
         * LookupHolder.methodCache and stored there after a miss.
         */
        private fun decryptString(len: Int, key: Byte, text: String): String {
            val cs: CharArray = text.toCharArray()
            val state = CipherState()
            // The mapping pass replaces only this local reference, so encodedChars itself keeps
            // its unmapped contents between calls.
            var localChars: CharArray? = encodedChars
            // Each table character is mapped through a reflectively resolved helper method.
            if (localChars != null) {
                val step: Int = indexB + 123
                val stepMod: Int = step % 128
                indexA = stepMod
                val size: Int
                val cs2: CharArray
                var i: Int
                if (step % 2 == 0) {
                    size = localChars.size
                    cs2 = CharArray(size)
                    i = 0
                } else {
                    size = localChars.size
                    cs2 = CharArray(size)
                    i = 1
                }
                indexB = (stepMod + 71) % 128
                while (i < size) {
                    val c: Char = localChars[i]
                    val mapped: Char = try {
                        val os1: Array<Any?> = arrayOf<Any?>(c.code)
                        val cache = LookupHolder.methodCache
                        var method: Any? = cache[1371610146]
                        // On a cache miss, resolveClass receives a char, a length and an int, and
                        // the method name comes from decodeBytes. The keyChar lookup below uses
                        // the same cache key, so whichever resolves first serves both.
                        if (method == null) {
                            val classKey: Char =
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 31181).toChar()
                            val scrollFriction: Float = ViewConfiguration.getScrollFriction()
                            val helperClass: Class<*> = LookupHolder.resolveClass(
                                classKey,
                                45 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                Color.red(0) + 2118,
                            ) as Class<*>
                            val b1: Byte = (shift - 4).toByte()
                            val b2: Byte = b1
                            val os2: Array<Any?> = arrayOfNulls<Any>(1)
                            decodeBytes(b1, b2.toShort(), (b2 - 1).toByte(), os2)
                            method = helperClass.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            cache[1371610146] = method
                        }
                        (method as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the original exception, and a throwable
                        // without a cause, such as a failed lookup, is rethrown as is.
                        throw e.cause ?: e
                    }
                    cs2[i] = mapped
                    i++
                }
                localChars = cs2
            }

            val c: Char = keyChar
            // The code of this mapped character is the row width for every table index below, the
            // modulus for column wrap-around, and an Int argument to the pair helpers.
            val charValue1: Char = try {
                val os3: Array<Any?> = arrayOf<Any?>(c.code)
                val cache = LookupHolder.methodCache
                var method: Any? = cache[1371610146]
                if (method == null) {
                    val classKey: Char =
                        ((ViewConfiguration.getTouchSlop() shr 8) + 31181).toChar()
                    val maxVolume: Float = AudioTrack.getMaxVolume()
                    val helperClass: Class<*> = LookupHolder.resolveClass(
                        classKey,
                        45 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        2117 - TextUtils.indexOf("", '0', 0),
                    ) as Class<*>
                    val b1: Byte = (shift - 4).toByte()
                    val b2: Byte = b1
                    val os4: Array<Any?> = arrayOfNulls<Any>(1)
                    decodeBytes(b1, b2.toShort(), (b2 - 1).toByte(), os4)
                    method = helperClass.getMethod(os4[0] as String, Int::class.javaPrimitiveType)
                    cache[1371610146] = method
                }
                (method as Method).invoke(null, *os3) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The output holds exactly len characters, so text must supply at least len characters
            // or the reads from cs throw. Characters beyond len are ignored.
            val cs2: CharArray = CharArray(len)
            val pairedLen: Int
            // With an odd length the last character is decoded alone. For len 5, positions 0-1 and
            // 2-3 form pairs and position 4 becomes cs[4] minus key.
            if (len % 2 != 0) {
                indexB = (indexA + 15) % 128
                pairedLen = len - 1
                cs2[pairedLen] = (cs[pairedLen].code - key).toChar()
            } else {
                pairedLen = len
            }
            if (pairedLen > 1) {
                // state.pos is the pair cursor. The same state object goes to the helpers, and
                // row1, row2, col and index are read from it after each helper call.
                state.pos = 0
                while (state.pos < pairedLen) {
                    val start: Int = state.pos
                    val char1: Char = cs[start]
                    state.c1 = char1
                    val char2: Char = cs[start + 1]
                    state.c2 = char2
                    // Identical characters skip the table: with key 3, a pair 'h','h' becomes
                    // 'e','e' before the final XOR.
                    if (char1 == char2) {
                        cs2[start] = (char1.code - key).toChar()
                        cs2[start + 1] = (char2.code - key).toChar()
                    } else {
                        val pairIndex: Int = try {
                            // Argument order must match the parameter types built in cs1 below:
                            // Int at positions 2, 5, 8 and 11 and Object everywhere else.
                            val os5: Array<Any?> = arrayOfNulls<Any>(13)
                            os5[12] = state
                            os5[11] = charValue1.code
                            os5[10] = state
                            os5[9] = state
                            os5[8] = charValue1.code
                            os5[7] = state
                            os5[6] = state
                            os5[5] = charValue1.code
                            os5[4] = state
                            os5[3] = state
                            os5[2] = charValue1.code
                            os5[1] = state
                            os5[0] = state
                            val cache = LookupHolder.methodCache
                            var method: Any? = cache[473933083]
                            if (method == null) {
                                val classKey: Char = (42135 - MotionEvent.axisFromString("")).toChar()
                                val classLen: Int = 33 - View.getDefaultSize(0, 0)
                                val elapsedCpuTime: Long = android.os.Process.getElapsedCpuTime()
                                val helperClass: Class<*> = LookupHolder.resolveClass(
                                    classKey,
                                    classLen,
                                    1955 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                ) as Class<*>
                                val b1: Byte = (shift - 4).toByte()
                                val b2: Byte = (b1 + 1).toByte()
                                val os6: Array<Any?> = arrayOfNulls<Any>(1)
                                decodeBytes(b1, b2.toShort(), (-b2).toByte(), os6)
                                val name: String = os6[0] as String
                                val cs1: Array<Class<*>?> = arrayOfNulls<Class<*>>(13)
                                cs1[0] = Any::class.java
                                cs1[1] = Any::class.java
                                cs1[2] = Int::class.javaPrimitiveType
                                cs1[3] = Any::class.java
                                cs1[4] = Any::class.java
                                cs1[5] = Int::class.javaPrimitiveType
                                cs1[6] = Any::class.java
                                cs1[7] = Any::class.java
                                cs1[8] = Int::class.javaPrimitiveType
                                cs1[9] = Any::class.java
                                cs1[10] = Any::class.java
                                cs1[11] = Int::class.javaPrimitiveType
                                cs1[12] = Any::class.java
                                method = helperClass.getMethod(name, *cs1)
                                cache[473933083] = method
                            }
                            (method as Method).invoke(null, *os5) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        val index: Int = state.index
                        // The helper's result, compared with state.index, decides between reading
                        // the grid directly and calling a second helper.
                        if (pairIndex != index) {
                            val row1: Int = state.row1
                            val row2: Int = state.row2
                            // Same row: the column and the index each step back by one with
                            // wrap-around, and both are written back to state. With width 5, 0
                            // becomes (0 + 5 - 1) % 5 = 4 and 3 becomes 2.
                            if (row1 == row2) {
                                indexB = (indexA + 49) % 128
                                val col: Int = (state.col + charValue1.code - 1) % charValue1.code
                                state.col = col
                                val index2: Int = (index + charValue1.code - 1) % charValue1.code
                                state.index = index2
                                val pos: Int = state.pos
                                cs2[pos] = localChars!![row1 * charValue1.code + col]
                                cs2[pos + 1] = localChars!![row2 * charValue1.code + index2]
                            } else {
                                // Different rows: the first character comes from row1 at
                                // state.index and the second from row2 at state.col, so the two
                                // column values are swapped between the rows.
                                val second: Int = row2 * charValue1.code + state.col
                                val pos: Int = state.pos
                                cs2[pos] = localChars!![row1 * charValue1.code + index]
                                cs2[pos + 1] = localChars!![second]
                            }
                        } else {
                            indexA = (indexB + 79) % 128
                            // Here the helper returns a flat table position for the first
                            // character, while the second is still read from row2 at state.index.
                            val firstIndex: Int = try {
                                val os7: Array<Any?> = arrayOfNulls<Any>(11)
                                os7[10] = state
                                os7[9] = charValue1.code
                                os7[8] = state
                                os7[7] = charValue1.code
                                os7[6] = charValue1.code
                                os7[5] = state
                                os7[4] = state
                                os7[3] = charValue1.code
                                os7[2] = charValue1.code
                                os7[1] = state
                                os7[0] = state
                                val cache = LookupHolder.methodCache
                                var method: Any? = cache[1379583643]
                                if (method == null) {
                                    val helperClass: Class<*> = LookupHolder.resolveClass(
                                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 37,
                                        3422 - TextUtils.indexOf("", "", 0, 0),
                                    ) as Class<*>
                                    // Unlike the other lookups, this one passes shift itself to
                                    // decodeBytes, with shift - 4 as the offset.
                                    val base: Int = shift
                                    val b1: Byte = base.toByte()
                                    val os8: Array<Any?> = arrayOfNulls<Any>(1)
                                    decodeBytes((base - 4).toByte(), b1.toShort(), (b1 - 5).toByte(), os8)
                                    val name: String = os8[0] as String
                                    val cs1: Array<Class<*>?> = arrayOfNulls<Class<*>>(11)
                                    cs1[0] = Any::class.java
                                    cs1[1] = Any::class.java
                                    cs1[2] = Int::class.javaPrimitiveType
                                    cs1[3] = Int::class.javaPrimitiveType
                                    cs1[4] = Any::class.java
                                    cs1[5] = Any::class.java
                                    cs1[6] = Int::class.javaPrimitiveType
                                    cs1[7] = Int::class.javaPrimitiveType
                                    cs1[8] = Any::class.java
                                    cs1[9] = Int::class.javaPrimitiveType
                                    cs1[10] = Any::class.java
                                    method = helperClass.getMethod(name, *cs1)
                                    cache[1379583643] = method
                                }
                                (method as Method).invoke(null, *os7) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second: Int = state.row2 * charValue1.code + state.index
                            val pos: Int = state.pos
                            cs2[pos] = localChars!![firstIndex]
                            cs2[pos + 1] = localChars!![second]
                        }
                    }
                    // Pairs advance by two up to pairedLen, so an odd trailing slot is never
                    // overwritten after it was filled.
                    state.pos += 2
                }
            }
            // The XOR covers all len positions, including an odd trailing one; for example 'A'
            // (0x41) becomes 0x35DB.
            for (i in 0 until len) {
                indexA = (indexB + 23) % 128
                cs2[i] = (cs2[i].code xor 0x359A).toChar()
            }
            return String(cs2)
        }

        /**
         * Stores in result[0] a string of offset * 4 + 1 bytes: offset 2 gives 9 bytes. The first
         * byte comes from bytesLen. Each later byte subtracts the next keyBytes entry from a
         * running value, and only its low 8 bits are kept. A negative offset gives a negative size
         * and the array allocation throws.
         */
        private fun decodeBytes(
            offset: Byte,
            bytesLen: Short,
            startIndex: Byte,
            result: Array<Any?>,
        ) {
            var i: Int = startIndex + 4
            val bytes: ByteArray? = keyBytes
            var value: Int = 121 - bytesLen
            val len: Int = offset * 4 + 1
            val buffer: ByteArray = ByteArray(len)

            var idx: Int = -1
            val maxIndex: Int = len - 1

            if (bytes == null) {
                value = maxIndex + -value
            }
            // The byte is stored before the end check, so a one-byte buffer finishes without
            // reading keyBytes. Longer buffers read keyBytes from startIndex + 5 onward, one entry
            // per extra byte.
            while (true) {
                idx = idx + 1
                buffer[idx] = value.toByte()
                if (idx == maxIndex) {
                    // The hibyte form of the String constructor turns each byte into one char
                    // whose high byte is 0.
                    result[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                i = i + 1
                value += -bytes!![i]
            }
        }
    }
}
