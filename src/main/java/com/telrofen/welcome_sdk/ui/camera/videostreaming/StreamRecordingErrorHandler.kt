/*
 * Casts its single argument to Throwable and logs it at error level through Timber, using a
 * message produced at runtime by decode. decode turns the input characters into longs through a
 * reflectively found per-character transform, combines each with cipherKey, then narrows each long
 * back to a char. Both reflected methods are looked up once and kept in
 * ReflectionCache.methodCache under fixed int keys, their names built by buildName from nameTable
 * and nameSeed. The companion sets nameTable and cipherKey before INSTANCE exists, and the
 * counters are shared mutable state kept in 0..127.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal class StreamRecordingErrorHandler : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Function1 entry point; a non-null argument that is not a Throwable fails the cast with
     * ClassCastException before anything is logged.
     */
    override fun invoke(value: Any?) {
        val step = invokeCount + 31
        invokeRound = step % 128
        invoke(value as Throwable?)
        val next = invokeRound + 67
        invokeCount = next % 128
    }

    /**
     * The message text comes from decode and is interned before Timber receives it with the
     * throwable.
     */
    fun invoke(throwable: Throwable?) {
        val step = invokeRound + 111
        invokeCount = step % 128
        // One-element array acting as an out-parameter, since decode returns nothing.
        val message = arrayOfNulls<Any>(1)
        decode("", View.resolveSize(0, 0) + 36833, message)
        Timber.Forest.e(throwable, (message[0] as String).intern())
        val next = invokeRound + 53
        invokeCount = next % 128
    }

    companion object {
        private var nameTable: ByteArray? = null
        private var nameSeed: Int = 0
        private var cipherKey: Long = 0
        private var decodeCount: Int = 0
        private var decodeRound: Int = 1
        private var invokeCount: Int = 0
        private var invokeRound: Int = 1

        /**
         * Companion initializers run in textual order, so the name table and key are set before
         * INSTANCE is constructed.
         */
        init {
            initNameTable()
            initCipherKey()
        }

        @JvmField
        val INSTANCE = StreamRecordingErrorHandler()

        init {
            val step = invokeCount + 25
            invokeRound = step % 128
            if (step % 2 == 0) throw NullPointerException()
        }

        @JvmStatic
        fun initCipherKey() {
            cipherKey = 8911300723109070705L
        }

        @JvmStatic
        fun initNameTable() {
            nameTable = byteArrayOf()
            nameSeed = 4
        }

        /**
         * Runs two passes over the same index range: the first fills encoded from the transform,
         * the second narrows each entry to a char. Any exception from the reflective calls is
         * rethrown as its cause when it has one.
         */
        private fun decode(input: String, key: Int, out: Array<Any?>) {
            val round = decodeRound + 41
            decodeCount = round % 128
            if (round % 2 != 0) throw NullPointerException()
            val chars = input.toCharArray()
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val encoded = LongArray(length)
            state.index = 0
            try {
                // The reflective "advance" call moves state.index forward.
                while (state.index < chars.size) {
                    val step = decodeCount + 107
                    decodeRound = step % 128
                    val index = state.index
                    val cache: MutableMap<Int, Any> = ReflectionCache.methodCache
                    // Parity of the counter picks the combining step, e.g. decodeCount 0 gives
                    // step 107, which is odd, so the XOR branch runs.
                    if (step % 2 == 0) {
                        val transformed = transformMethod(cache) {
                            ReflectionCache.findClass((17617 - TextUtils.indexOf("", "")).toChar(), 33 - (Process.myTid() shr 22), 3459 - KeyEvent.getDeadChar(0, 0))
                        }.invoke(null, chars[index].code, state, state) as Long
                        // This branch masks the transform result with AND, whereas the other
                        // branch mixes it with XOR.
                        encoded[index] = transformed and (cipherKey * 7757434412795619114L)
                        advanceMethod(cache) {
                            ReflectionCache.findClass((TextUtils.indexOf("", "", 0) + 59077).toChar(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 79, 1356 - (KeyEvent.getMaxKeyCode() shr 16))
                        }.invoke(null, state, state)
                    } else {
                        val transformed = transformMethod(cache) {
                            ReflectionCache.findClass(((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 17617).toChar(), 33 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), 3459 - View.MeasureSpec.getSize(0))
                        }.invoke(null, chars[index].code, state, state) as Long
                        encoded[index] = transformed xor (cipherKey xor 0x6ba7f17f6f12e72aL)
                        advanceMethod(cache) {
                            ReflectionCache.findClass((59077 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(), 79 - View.resolveSizeAndState(0, 0, 0), 1356 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24))
                        }.invoke(null, state, state)
                    }
                }
                // Second pass reuses the advance method, so state.index must be reset to 0 first.
                val decoded = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val index = state.index
                    // toInt keeps the low 32 bits and toChar the low 16, so only the low 16 bits
                    // of each entry reach the output.
                    decoded[index] = encoded[index].toInt().toChar()
                    advanceMethod(ReflectionCache.methodCache) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cpuTime = Process.getElapsedCpuTime()
                        ReflectionCache.findClass(((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 59077).toChar(), (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 78, TextUtils.getTrimmedLength("") + 1356)
                    }.invoke(null, state, state)
                }
                out[0] = String(decoded)
            } catch (e: Throwable) {
                // Unwrap reflective invocation failures.
                throw e.cause ?: e
            }
        }

        // Resolves (and caches) the per-character transform method.
        private fun transformMethod(cache: MutableMap<Int, Any>, owner: () -> Any?): Method {
            // Once the method is cached, later calls never run the owner lambda; getMethod finds
            // only public methods, and invoking with a null receiver requires a static one.
            var method = cache[-1904888598]
            if (method == null) {
                val ownerClass = owner() as Class<*>
                val first = (nameSeed - 5).toByte()
                val second = (first + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                buildName(first.toShort(), second.toShort(), second, name)
                method = ownerClass.getMethod(name[0] as String, Integer.TYPE, Any::class.java, Any::class.java)
                cache[-1904888598] = method
            }
            return method as Method
        }

        // Resolves (and caches) the method that advances the decode state.
        private fun advanceMethod(cache: MutableMap<Int, Any>, owner: () -> Any?): Method {
            // Same lookup pattern as transformMethod, for a method taking two Object parameters,
            // cached under its own key.
            var method = cache[-1274062438]
            if (method == null) {
                val ownerClass = owner() as Class<*>
                val first = (nameSeed - 5).toByte()
                val second = (first + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                buildName(first.toShort(), second.toShort(), (second + 1).toByte(), name)
                method = ownerClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                cache[-1274062438] = method
            }
            return method as Method
        }

        /**
         * Writes lengthSeed * 3 + 1 bytes, each one the running sum of the previous value and the
         * next nameTable entry. With nameSeed 4, lengthSeed is 0 and size is 1, so the loop stops
         * after its first byte without reading the table.
         */
        private fun buildName(offset: Short, lengthSeed: Short, start: Byte, out: Array<Any?>) {
            val table = nameTable
            var value = start + 118
            var position = offset + 4
            val size = lengthSeed * 3 + 1
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            if (table == null) {
                value = position + value
            }
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table!![position]
            }
        }
    }
}
