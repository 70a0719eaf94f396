/*
 * Receives location events from the Google location client, writes a verbose Timber log line for
 * each, and passes every non-null Location in a result on to the wrapped LocationCallback. The log
 * text is built at run time by decodeString. decodeString runs a 16-round swap-and-xor loop over
 * packed int data, using round keys converted from cipherKeys. Its helper methods are found by
 * reflection and stored in ReflectionCache.methodCache, and decodeName builds their names from
 * stringData. All decode tables and branch counters live in the companion object and are shared by
 * every instance, so the companion's init block runs before any callback decodes text.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import java.lang.reflect.Method
import locationservices.LocationCallbackBase
import timber.log.Timber

/**
 * Adapts LocationCallbackBase to the SDK's LocationCallback. Each instance holds only the
 * delegate; everything else is shared companion state.
 */
class GoogleLocationCallback(private val delegate: LocationCallback) : LocationCallbackBase() {

    companion object {
        /**
         * Byte table read by decodeName. Each name byte after the first is the previous byte minus
         * the next table entry.
         */
        private var stringData: ByteArray? = null
        private var stringDataOffset: Int = 0
        /**
         * These four counters are kept in 0..127 by the % 128 updates. Their parity chooses
         * between branches in decodeString and in the callbacks.
         */
        private var decodeTurn: Int = 0
        private var decodeToggle: Int = 0
        private var callTurn: Int = 0
        private var callToggle: Int = 0
        /**
         * Source of the round keys for decodeString. It is read there and copied, but never
         * written by decodeString.
         */
        private var cipherKeys: IntArray? = null

        /**
         * Runs once, on first use of the companion, before any callback can call decodeString. It
         * fills stringData, sets the counters' starting values and sets the key array.
         */
        init {
            initStringData()
            decodeTurn = 0
            decodeToggle = 1
            callTurn = 0
            callToggle = 1
            cipherKeys = intArrayOf()
        }

        @JvmStatic
        fun initStringData() {
            stringData = byteArrayOf()
            stringDataOffset = 138
        }

        /** Decodes an obfuscated string of the given length into out[0]. */
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = cipherKeys
            // Takes the key-conversion branch only when cipherKeys is non-null; 90 and 17 are just
            // tokens compared with each other.
            if ((if (keys != null) 90 else 17) == 90) {
                // The parity of the updated counter picks the first index converted. When it
                // starts at 1, copy[0] keeps its default value of 0.
                val step = decodeToggle + 27
                decodeTurn = step % 128
                val size: Int
                val copy: IntArray
                var i: Int
                if (step % 2 != 0) {
                    size = keys!!.size
                    copy = IntArray(size)
                    i = 1
                } else {
                    size = keys!!.size
                    copy = IntArray(size)
                    i = 0
                }
                while ((if (i < size) 0 else 1) != 1) {
                    val next = decodeTurn + 61
                    decodeToggle = next % 128
                    val raw = keys!![i]
                    val decoded: Int = try {
                        val args = arrayOf<Any?>(raw)
                        val cache = ReflectionCache.methodCache
                        // The one-int static method is cached under -2048914987. On a miss, its
                        // class is resolved from three computed arguments and its name is built by
                        // decodeName. Storing the Method means later keys skip the lookup.
                        var method = cache.get(-2048914987)
                        if (method == null) {
                            val target = ReflectionCache.resolveClass(
                                TextUtils.indexOf("", "", 0).toChar(),
                                Color.red(0) + 46,
                                Gravity.getAbsoluteGravity(0, 0) + 2072
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), (second - 2).toByte(), name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache.put(-2048914987, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's exception in an
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // helper's own error. If there is no cause, the original is rethrown.
                        throw e.cause ?: e
                    }
                    copy[i] = decoded
                    i++
                }
                // Only this local changes; cipherKeys keeps its stored values.
                keys = copy
            }
            // roundKeys takes its size from keys, but its contents come from the second conversion
            // of cipherKeys below.
            val size = keys!!.size
            val roundKeys = IntArray(size)
            // Converts every entry of cipherKeys with the same cached method, this time always
            // starting at index 0.
            var source = cipherKeys
            if (source != null) {
                val sourceSize = source.size
                val copy = IntArray(sourceSize)
                var i = 0
                while (i < sourceSize) {
                    val raw = source[i]
                    val decoded: Int = try {
                        val args = arrayOf<Any?>(raw)
                        val cache = ReflectionCache.methodCache
                        var method = cache.get(-2048914987)
                        if (method == null) {
                            val target = ReflectionCache.resolveClass(
                                TextUtils.getTrimmedLength("").toChar(),
                                TextUtils.lastIndexOf("", '0') + 47,
                                MotionEvent.axisFromString("") + 2073
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), (second - 2).toByte(), name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache.put(-2048914987, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[i] = decoded
                    i++
                    val next = decodeTurn + 117
                    decodeToggle = next % 128
                }
                source = copy
            }
            // roundKeys is a fresh array, so the updateKeys calls below never touch cipherKeys.
            System.arraycopy(source, 0, roundKeys, 0, size)
            state.position = 0
            while (true) {
                var position = state.position
                if (position >= data.size) {
                    break
                }
                val word = data[position]
                // shr 16 followed by toChar keeps bits 16..31, and toChar on the word keeps bits
                // 0..15. For example, word 0x00410042 gives 'A' and then 'B'.
                val high = (word shr 16).toChar()
                block[0] = high
                val low = word.toChar()
                block[1] = low
                val nextHigh = (data[position + 1] shr 16).toChar()
                block[2] = nextHigh
                position++
                val nextLow = data[position].toChar()
                block[3] = nextLow
                // Rebuilds two 32-bit halves from the four chars. left comes from the first int
                // and right from the second.
                state.left = (high.code shl 16) + low.code
                state.right = (nextHigh.code shl 16) + nextLow.code
                CipherState.updateKeys(roundKeys)
                var round = 0
                // Sixteen rounds. Each round xors left with roundKeys[round], passes mix(left) to
                // the reflected round method, and then moves right into left and the result into
                // right. Entries 16 and 17 are used after the loop, so roundKeys needs at least 18
                // entries.
                while ((if (round < 16) 0 else 1) == 0) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val result: Int = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        val cache = ReflectionCache.methodCache
                        // Cached under -488173847. The method takes (Object, int, Object, Object);
                        // here it gets state, the mixed value, state and state, and returns the
                        // new right half.
                        var method = cache.get(-488173847)
                        if (method == null) {
                            val target = ReflectionCache.resolveClass(
                                ((android.os.Process.myTid() shr 22) + 60168).toChar(),
                                50 - TextUtils.indexOf("", '0'),
                                TextUtils.indexOf("", "") + 801
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), (second - 3).toByte(), name)
                            method = target.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache.put(-488173847, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                    round++
                }
                // Xors the halves with roundKeys[16] and [17] and swaps them back, undoing the
                // swap left by the last round.
                val left = state.left
                val right = state.right
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                // ushr splits each half into two unsigned 16-bit chars, in the same high-then-low
                // order used when reading.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                CipherState.updateKeys(roundKeys)
                val index = state.position
                // The output position is twice state.position because each input int yields two
                // chars.
                chars[index * 2] = block[0]
                chars[index * 2 + 1] = block[1]
                chars[index * 2 + 2] = block[2]
                chars[index * 2 + 3] = block[3]
                // Cached under 819596022 and called with state twice; its return value is ignored.
                // In this loop, state.position changes only through the reflected calls that
                // receive state, so the loop ends only once they move it to data.size or beyond.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val cache = ReflectionCache.methodCache
                    var method = cache.get(819596022)
                    if (method == null) {
                        val target = ReflectionCache.resolveClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 31182).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 44,
                            2118 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toInt(), second, name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(819596022, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // chars holds twice data.size, which bounds how large length can be.
            out[0] = String(chars, 0, length)
        }

        /** Builds a reflective method name from [stringData] into out[0]. */
        private fun decodeName(shift: Byte, start: Int, width: Byte, out: Array<Any?>) {
            var value = start + 108
            var position = 3 - shift * 4
            val size = 1 - width * 2
            val data = stringData
            val result = ByteArray(size)
            var i: Int
            if (data == null) {
                value = -value + size
                i = 0
            } else {
                i = 0
            }
            while (true) {
                position++
                result[i] = value.toByte()
                if (++i == size) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned code, so
                    // negative bytes become chars 128..255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = -data!![position] + value
            }
        }
    }

    /**
     * Logs the availability object at verbose level, then hands it to the base class. The parity
     * of callToggle + 75 picks which message length and call form are used.
     */
    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        val i = callToggle + 75
        callTurn = i % 128
        if ((if (i % 2 != 0) 0 else 1) != 0) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // elapsedRealtime is positive on a running device, so this branch asks for 47 chars.
            val length = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 46
            val message = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), length, message)
            Timber.Forest.v((message[0] as String).intern(), locationAvailability)
        } else {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val length = 37 ushr (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val message = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), length, message)
            val text = (message[0] as String).intern()
            val args = arrayOfNulls<Any>(1)
            args[1] = locationAvailability
            Timber.Forest.v(text, *args)
        }
        // Runs after logging in both branches, so the base class sees every availability event.
        super.onLocationAvailability(locationAvailability)
    }

    /**
     * Logs a fixed message, then walks the list from u2() in order and forwards its entries to
     * delegate one by one.
     */
    override fun onLocationResult(locationResult: LocationResult) {
        val i = callToggle + 61
        callTurn = i % 128
        val length = 38 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val message = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), length, message)
        Timber.Forest.v((message[0] as String).intern())
        val iterator = locationResult.u2().iterator()
        while (iterator.hasNext()) {
            val i3 = callTurn + 43
            callToggle = i3 % 128
            if ((if (i3 % 2 == 0) 1 else 0) == 0) {
                val location = iterator.next()
                // Null entries are skipped, so delegate only receives non-null locations.
                if ((if (location != null) 1 else 0) != 0) {
                    delegate.onLocationResult(location)
                }
                continue
            }
            iterator.next()
            throw NullPointerException()
        }
    }
}
