/*
 * Wraps DelayedOnboardingDao.insert as a one-argument function reference bound to a receiver, so
 * invoking it casts the argument to DelayedOnboardingEntity and passes it to insert on that
 * receiver. The reference's name and signature strings are built at construction by decryptText.
 * decryptText assembles text from the shared char table, transforming each character through
 * methods looked up by reflection and cached under integer keys in ReflectionCache.methodCache.
 * decryptName supplies some of those method names. The companion's counters are shared by every
 * instance and are rewritten modulo 128 on each call, and their parity chooses branches.
 */
package com.telrofen.welcome_sdk.data.local.repository

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.Single
import java.lang.reflect.Method
import java.nio.charset.Charset

/**
 * Bound reference to [DelayedOnboardingDao.insert]; its name and signature are decoded when it is created.
 */
internal class DelayedOnboardingInsertFunction(
    dao: Any?
) : FunctionReferenceImpl(
    1,
    dao,
    DelayedOnboardingDao::class.java,
    (arrayOfNulls<Any>(1).also { decryptText("", true, intArrayOf(), it) }[0] as String).intern(),
    (arrayOfNulls<Any>(1).also { decryptText("", false, intArrayOf(), it) }[0] as String).intern(),
    0,
), Function1<Any?, Any?> {

    // Entry point called through Function1. The argument must be a DelayedOnboardingEntity, or the
    // cast fails with ClassCastException before the DAO is reached.
    override fun invoke(entity: Any?): Any? {
        // Updates the shared counters before and after the insert. Each new value is kept in
        // 0..127 by the modulo, and the parity of the second sum decides the exit path.
        val step = stateSeed + 75
        stateIndex = step % 128
        val inserted = insertEntity(entity as DelayedOnboardingEntity)
        val next = stateIndex + 89
        stateSeed = next % 128
        if (next % 2 != 0) {
            return inserted
        }
        throw NullPointerException()
    }

    // The counters and tables here are static, so every instance and every decryptText call reads
    // and rewrites the same values.
    companion object {
        private var keyBytes: ByteArray? = null
        private var keyOffset = 0
        private var cursorA = 0
        private var cursorB = 0
        /**
         * stateIndex and stateSeed are advanced by invoke and insertEntity. cursorA and cursorB
         * are advanced by decryptText. None of them carries data between the steps beyond choosing
         * branches.
         */
        private var stateIndex = 0
        private var stateSeed = 0
        private var charTable: CharArray? = null

        /**
         * initKeys runs first, then the counters are set to their starting values, so the first
         * invoke computes 1 + 75 = 76 and stores 76 % 128 = 76 in stateIndex.
         */
        init {
            initKeys()
            cursorA = 0
            cursorB = 1
            stateIndex = 0
            stateSeed = 1
            charTable = CharArray(0)
        }

        /**
         * Resets keyBytes to an empty array, so decryptName never sees a null source after
         * initialisation.
         */
        @JvmStatic
        fun initKeys() {
            keyBytes = ByteArray(0)
            keyOffset = 120
        }

        /**
         * Builds a string from a slice of charTable described by intArray. intArray holds, in
         * order, the start offset, the length, an amount to subtract and a rotation. Each byte of
         * text that equals 1 selects one of two per-character transforms. The result goes into
         * out[0].
         */
        @Suppress("CyclomaticComplexMethod", "LongMethod")
        private fun decryptText(text: String?, variant0: Boolean, intArray: IntArray, out: Array<Any?>) {
            val bytes = text?.toByteArray(Charset.forName(""))
            val ref = IndexHolder()
            val arg0 = intArray[0]
            val len = intArray[1]
            val flag = intArray[2]
            val shift = intArray[3]
            // When the table exists, every character is first mapped through a reflective one-int
            // method, and the mapped copy replaces cs for the slicing below.
            var cs = charTable
            if (cs != null) {
                val step = cursorB + 33
                cursorA = step % 128
                val decoded = CharArray(cs.size)
                // on an odd step the first slot is left unset
                var i = if (step % 2 != 0) 1 else 0
                while (i < cs.size) {
                    val code = cs[i].code
                    decoded[i] = try {
                        val cache = ReflectionCache.methodCache
                        // The Method is resolved once and stored under its key, so later
                        // characters and later calls reuse it instead of looking it up again.
                        var method = cache[551259601]
                        if (method == null) {
                            val elapsed = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.resolveClass(
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 71,
                                121 - Color.red(0),
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[551259601] = method
                        }
                        (method as Method).invoke(null, code) as Char
                    } catch (t: Throwable) {
                        // Rethrows the cause of an InvocationTargetException so the caller sees
                        // the exception the invoked method raised.
                        throw t.cause ?: t
                    }
                    i++
                }
                cs = decoded
            }
            // Copies len characters starting at the start offset. The slice must fit inside cs, or
            // arraycopy throws.
            val block = CharArray(len)
            System.arraycopy(cs, arg0, block, 0, len)
            val dst = bytes
            val result: CharArray = if (dst != null) {
                val tmp = CharArray(len)
                ref.index = 0
                var chain = 0.toChar()
                // The loop ends only once ref.index reaches len. The reflective call at the bottom
                // is what moves ref.index forward, so the loop depends on that call advancing it.
                while (true) {
                    val idx = ref.index
                    if (idx >= len) break
                    val code = block[idx].code
                    // Positions whose text byte is 1 use one two-int method, and all other
                    // positions use another. Both receive the current character and the previous
                    // output character.
                    if (dst[idx].toInt() == 1) {
                        tmp[idx] = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[-630908367]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                    View.combineMeasuredStates(0, 0) + 75,
                                    267 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[-630908367] = method
                            }
                            (method as Method).invoke(null, code, chain.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    } else {
                        // The method name for this branch comes from decryptName with arguments
                        // (0, 1, 0).
                        tmp[idx] = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[-1193249630]
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass(
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    90 - View.MeasureSpec.getMode(0),
                                    View.combineMeasuredStates(0, 0) + 1608,
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decryptName(0, 1, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[-1193249630] = method
                            }
                            (method as Method).invoke(null, code, chain.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        val step = cursorB + 125
                        cursorA = step % 128
                    }
                    // Keeps this output character so the next position's transform receives it as
                    // its second argument, chaining each character to the one before.
                    chain = tmp[ref.index]
                    // advances the shared index
                    try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[61910177]
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass(
                                (7808 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 84,
                                TextUtils.getTrimmedLength("") + 1086,
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decryptName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[61910177] = method
                        }
                        (method as Method).invoke(null, ref, ref)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                tmp
            } else {
                block
            }
            // A positive rotation moves characters within the result in place, and the parity of
            // cursorB + 97 picks between two layouts.
            val picked = if (shift > 0) {
                val step = cursorB + 97
                cursorA = step % 128
                // Even case is a left rotation. With len 5 and shift 2, "abcde" becomes "cdeab":
                // the first two characters move to the end, and the rest shift to the front.
                if (step % 2 == 0) {
                    val swap = CharArray(len)
                    System.arraycopy(result, 0, swap, 0, len)
                    System.arraycopy(swap, 0, result, len - shift, shift)
                    System.arraycopy(swap, shift, result, 0, len - shift)
                } else {
                    val swap = CharArray(len)
                    System.arraycopy(result, 0, swap, 0, len)
                    System.arraycopy(swap, 0, result, len / shift, shift)
                    System.arraycopy(swap, shift, result, 1, len - shift)
                }
                result
            } else {
                result
            }
            // When variant0 is true the text is reversed, so "abc" becomes "cba". The index is
            // routed through ref as it goes.
            val end = if (variant0) {
                val flipped = CharArray(len)
                var r = 0
                while (true) {
                    ref.index = r
                    r = ref.index
                    if (r >= len) break
                    flipped[r] = picked[len - r - 1]
                    r++
                }
                flipped
            } else {
                picked
            }
            // When the amount is positive, it is subtracted from every character's code. For
            // example, an amount of 3 turns 'd' into 'a'.
            val gate = if (flag > 0) {
                var r2 = 0
                while (true) {
                    ref.index = r2
                    r2 = ref.index
                    if (r2 >= len) break
                    end[r2] = end[r2] - intArray[2]
                    r2++
                }
                end
            } else {
                end
            }
            out[0] = String(gate)
        }

        /**
         * Produces a string of size 1 - short1 * 4. Its first byte is 68 - short2, and each later
         * byte subtracts the next keyBytes entry starting at index 4 - byte * 4.
         */
        private fun decryptName(short1: Short, short2: Short, byte: Byte, out: Array<Any?>) {
            val src = keyBytes
            // With short1 = 0 the size is 1, so the loop writes only buf[0] and stops before
            // reading keyBytes. For example, (0, 1, 0) gives a single character of code 67.
            val size = 1 - short1 * 4
            var delta = 4 - byte * 4
            var off = 68 - short2
            val buf = ByteArray(size)
            val last = size - 1
            // With no key source, the starting byte is pulled back by delta and the read index
            // moves one place on.
            if (src == null) {
                off += -delta
                delta += 1
            }
            var i = 0
            while (true) {
                buf[i] = off.toByte()
                if (i == last) break
                i += 1
                off += -src!![delta]
                delta += 1
            }
            // each byte becomes one char with a zero high byte
            out[0] = String(CharArray(buf.size) { (buf[it].toInt() and 0xff).toChar() })
        }
    }

    // Performs the real insert on the bound receiver, which must be a DelayedOnboardingDao. The
    // parity of stateSeed + 63 decides which branch runs.
    private fun insertEntity(entity: DelayedOnboardingEntity): Single<Long> {
        val step = stateSeed + 63
        stateIndex = step % 128
        if (step % 2 == 0) {
            // Returns the Single produced by the DAO. The counters are updated once more before
            // returning.
            val inserted = (receiver as DelayedOnboardingDao).insert(entity)
            val next = stateIndex + 91
            stateSeed = next % 128
            if (next % 2 != 0) {
                return inserted
            }
            throw NullPointerException()
        }
        (receiver as DelayedOnboardingDao).insert(entity)
        throw NullPointerException()
    }
}
