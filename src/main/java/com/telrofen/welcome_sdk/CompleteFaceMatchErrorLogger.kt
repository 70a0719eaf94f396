/*
 * Logs a Throwable at error level through Timber, with a message built at run time from the
 * companion's key tables. The instance is itself a (Throwable) -> Unit, and invoke passes the
 * error to handleFailure. decodeString builds the message in two passes, calling static methods
 * that it finds by reflection and caches in RuntimeLoader.methodCache. decodeBytes rebuilds the
 * method names that those lookups need, and the companion's init sets the tables first.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import timber.log.Timber

internal class CompleteFaceMatchErrorLogger : (Throwable) -> Unit {
    private fun handleFailure(error: Throwable) {
        val logger = Timber
        // With size 0 and a zero (unspecified) measure spec, getDefaultSize returns 0, so the key
        // is char 0. getMode(0) is also 0, so 52 chars are built.
        val key = View.getDefaultSize(0, 0).toChar()
        val length = View.MeasureSpec.getMode(0) + 52
        // The thread id shifted right by 22 bits picks the start in keyChars, so any tid below
        // 4194304 gives offset 0.
        val offset = Process.myTid() shr 22
        logger.e(error, decodeString(key, length, offset).intern())
    }

    override fun invoke(error: Throwable) {
        handleFailure(error)
    }

    private companion object {
        private var cipherBytes = ByteArray(0)
        private var keyChars = CharArray(0)
        private var keyLong: Long = 0L

        /**
         * Output char i comes from keyChars[offset + i], so offset + length must stay within
         * keyChars or the read throws ArrayIndexOutOfBoundsException.
         */
        internal fun decodeString(key: Char, length: Int, offset: Int): String {
            val state = CipherState()
            val mixedValues = LongArray(length)
            state.index = 0
            // Nothing in this loop increments state.index. The third reflective call, given state
            // twice, must advance it, or the loop never ends.
            while (state.index < length) {
                val i = state.index
                val source = keyChars[offset + i]
                // Two-step transform supplied by runtime-loaded classes
                val encoded = try {
                    val cache = RuntimeLoader.methodCache
                    // Each method is stored under a fixed int key on first use, so later chars and
                    // later calls skip the class load and getMethod.
                    var method = cache[1694590816]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val uptime = SystemClock.uptimeMillis()
                        method = (RuntimeLoader.loadClass(
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            java.lang.Long.signum(uptime) + 82,
                            Color.rgb(0, 0, 0) + 16780970,
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        cache[1694590816] = method
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the original exception. An exception with no
                    // cause is rethrown as it is.
                    throw e.cause ?: e
                }
                val position = state.index.toLong()
                val mixed = try {
                    val cache = RuntimeLoader.methodCache
                    var method = cache[1489347031]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val loaded = RuntimeLoader.loadClass(
                            (52701 - TextUtils.getTrimmedLength("")).toChar(),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 84,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1002,
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        method = loaded.getMethod(
                            decodeBytes(0, 0, 0),
                            longType,
                            longType,
                            longType,
                            Int::class.javaPrimitiveType,
                        )
                        cache[1489347031] = method
                    }
                    (method as Method).invoke(null, encoded, position, keyLong, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mixedValues[i] = mixed
                // Moves the state to the next position
                try {
                    val cache = RuntimeLoader.methodCache
                    var method = cache[1597948195]
                    if (method == null) {
                        val loaded = RuntimeLoader.loadClass(
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            45 - KeyEvent.getModifierMetaStateMask().toByte(),
                            ExpandableListView.getPackedPositionChild(0L) + 2073,
                        ) as Class<*>
                        method = loaded.getMethod(decodeBytes(0, 0, 1), Any::class.java, Any::class.java)
                        cache[1597948195] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each stored Long keeps only its low 16 bits as a char, so 0x10041
            // becomes char 0x41.
            val out = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val i = state.index
                out[i] = mixedValues[i].toInt().toChar()
                try {
                    val cache = RuntimeLoader.methodCache
                    // This is the same cache key as the first pass's stepping call, so once that
                    // pass has run, the cached method is reused and the load below is skipped.
                    var method = cache[1597948195]
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val minVolume = AudioTrack.getMinVolume()
                        val loaded = RuntimeLoader.loadClass(
                            (1 - java.lang.Long.signum(elapsedCpuTime)).toChar(),
                            46 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2072,
                        ) as Class<*>
                        method = loaded.getMethod(decodeBytes(0, 0, 1), Any::class.java, Any::class.java)
                        cache[1597948195] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out)
        }

        /**
         * Builds bytes as a running sum: the first byte is 99 - 2*seed, and each later byte adds
         * the next cipherBytes entry, truncated to 8 bits. size = 1 - 4*sizeKey must be at least
         * 1, because out[0] is always written. With sizeKey 0 the loop never runs. ISO-8859-1 maps
         * each byte to one char.
         */
        internal fun decodeBytes(sizeKey: Byte, start: Short, seed: Int): String {
            var index = 3 - start * 3
            val size = 1 - sizeKey * 4
            val source = cipherBytes
            var value = 99 - seed * 2
            val out = ByteArray(size)
            var pos = 0
            index++
            out[pos] = value.toByte()
            while (pos + 1 != size) {
                value += source[index]
                pos++
                index++
                out[pos] = value.toByte()
            }
            return String(out, Charsets.ISO_8859_1)
        }

        /**
         * Runs on first use of the companion, before decodeString or decodeBytes can read these
         * fields.
         */
        init {
            cipherBytes = byteArrayOf()
            keyChars = charArrayOf()
            keyLong = -7396234526463327611L
        }
    }
}
