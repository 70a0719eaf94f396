/*
 * Implements LocationFetcher on a LocationClient obtained from LocationClients. It answers
 * last-location queries through a Task, starts updates for each SDK LocationCallback, and stops
 * them one callback at a time or all at once. Each SDK callback is wrapped in a
 * GoogleLocationCallback. The callbacks map from SDK callback to wrapper is the only per-instance
 * state, so removal must use the same callback object that was registered. Log messages come from
 * decodeString, which derives a length and a start index from the seeds and then builds text char
 * by char from byteData or shortData. Seeds, tables and branch counters live in the companion
 * object and are shared by every instance.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.location.Location
import android.media.AudioTrack
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.gms.location.LocationRequest
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task
import java.lang.reflect.Method
import locationservices.LocationCallbackBase
import locationservices.LocationClient
import locationservices.LocationClients
import timber.log.Timber

/**
 * The Context is used only to obtain the LocationClient when the instance is built.
 */
class GoogleLocationFetcherImpl(context: Context) : LocationFetcher {
    companion object {
        /**
         * Mask applied to seeds and table entries. Wherever it is xored, toInt, toShort or toByte
         * follows, so only its low 32, 16 or 8 bits matter.
         */
        private const val XOR_KEY = -0x31bfa15d8c06fb83L

        /**
         * Byte table that decodeName walks. Each name byte is the previous byte plus the next
         * entry.
         */
        private var stringData: ByteArray? = null
        private var stringDataOffset: Int = 0
        /**
         * seedA and seedC, after xor with XOR_KEY, give an index offset and a length offset; both
         * are also passed to the reflected two-int method. seedB goes only to the reflected
         * four-argument call.
         */
        private var seedA: Int = 0
        private var seedB: Int = 0
        private var seedC: Int = 0
        /**
         * 16-bit table read by decodeString whenever byteData is null.
         */
        private var shortData: ShortArray? = null
        /**
         * 8-bit table decodeString reads when it is non-null. Each entry is xored with XOR_KEY
         * before use.
         */
        private var byteData: ByteArray? = null
        private var decodeTurn: Int = 0
        private var decodeToggle: Int = 0
        private var callTurn: Int = 0
        private var callToggle: Int = 0

        /**
         * Fills stringData before the seeds and counters. decodeName needs that table the first
         * time decodeString resolves a method.
         */
        init {
            initStringData()
            decodeTurn = 0
            decodeToggle = 1
            callTurn = 0
            callToggle = 1
            initSeeds()
            val i = callTurn + 111
            callToggle = i % 128
        }

        @JvmStatic
        fun initSeeds() {
            seedA = 36915248
            seedC = 1945699448
            seedB = -326503315
            byteData = byteArrayOf()
        }

        @JvmStatic
        fun initStringData() {
            stringData = byteArrayOf()
            stringDataOffset = 24
        }

        /** static method for lambda  */
        private fun invokeListener(function: (Location?) -> Unit, location: Location?) {
            val i = callToggle + 91
            callTurn = i % 128
            function.invoke(location)
            val i2 = callToggle + 35
            callTurn = i2 % 128
            if ((if (i2 % 2 != 0) 20 else 17) != 17) {
                throw ArithmeticException("/ by zero")
            }
        }

        /** Decodes an obfuscated string into out[0]. */
        private fun decodeString(seed: Int, index: Int, delta: Short, key: Int, mask: Byte, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val salt = seedC
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = salt
                args[0] = seed
                val cache = ReflectionCache.methodCache
                var method = cache.get(518462785)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val target = ReflectionCache.resolveClass(
                        ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                        46 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                        1870 - Color.red(0)
                    ) as Class<*>
                    val first: Byte = -1
                    val tableSize = stringData!!.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), (first + 1).toByte(), tableSize.toInt(), name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache.put(518462785, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var fromTable = 0
            // -1 is the one result that switches to taking the length from a table.
            if (length == -1) {
                val step = decodeToggle + 5
                decodeTurn = step % 128
                fromTable = 1
            }
            // Converts each byteData entry through the reflected one-int method cached under
            // -532552691. Only the local table is replaced; byteData keeps its values.
            if (fromTable != 0) {
                var table = byteData
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    val step = decodeTurn + 51
                    decodeToggle = step % 128
                    var i = 0
                    while ((if (i < size) 2 else 8) == 2) {
                        val raw = table[i]
                        val decoded: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            val cache = ReflectionCache.methodCache
                            var method = cache.get(-532552691)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val target = ReflectionCache.resolveClass(
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 6322).toChar(),
                                    View.MeasureSpec.getMode(0) + 77,
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 1531
                                ) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second, (second + 3).toByte().toInt(), name)
                                method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache.put(-532552691, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[i] = decoded
                        i++
                    }
                    table = copy
                }
                // Chooses the byte table when it exists and falls back to shortData otherwise.
                if ((if (table != null) 81 else 74) != 74) {
                    val step = decodeToggle + 115
                    decodeTurn = step % 128
                    val shifted: Int
                    // Parity picks between two ways of turning one byteData entry into a length.
                    // In both, the entry's position comes from the reflected two-int method
                    // applied to index and seedA.
                    if (step % 2 != 0) {
                        val source = byteData
                        val offsetSeed = seedA
                        val position: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offsetSeed
                            args[0] = index
                            val cache = ReflectionCache.methodCache
                            var method = cache.get(518462785)
                            if (method == null) {
                                val target = ReflectionCache.resolveClass(
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                    45 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                    android.os.Process.getGidForName("") + 1871
                                ) as Class<*>
                                val first: Byte = -1
                                val tableSize = stringData!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), (first + 1).toByte(), tableSize.toInt(), name)
                                method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache.put(518462785, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        shifted = (source!![position].toLong() - -3584761251563502467L).toInt().toByte().toInt() shl
                            (seedC.toLong() / -3584761251563502467L).toInt()
                    } else {
                        val source = byteData
                        val offsetSeed = seedA
                        val position: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offsetSeed
                            args[0] = index
                            val cache = ReflectionCache.methodCache
                            var method = cache.get(518462785)
                            if (method == null) {
                                val first = (Color.rgb(0, 0, 0) + 16777216).toChar()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val target = ReflectionCache.resolveClass(
                                    first,
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 44,
                                    View.resolveSize(0, 0) + 1870
                                ) as Class<*>
                                val start: Byte = -1
                                val tableSize = stringData!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(start.toInt(), (start + 1).toByte(), tableSize.toInt(), name)
                                method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache.put(518462785, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        shifted = (source!![position].toLong() xor XOR_KEY).toInt().toByte().toInt() +
                            (seedC.toLong() xor XOR_KEY).toInt()
                    }
                    // Only the low byte is kept, so the length lies in -128..127. For example, a
                    // sum of 300 becomes 44.
                    length = shifted.toByte().toInt()
                } else {
                    // Reads shortData at index shifted by the seedA offset, unmasks it to 16 bits
                    // and adds the seedC offset. The result is truncated to a short.
                    length = ((shortData!![index + (seedA.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                        (seedC.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // Zero or negative lengths skip all decoding and leave builder empty.
            if (length > 0) {
                // The start index is index + length - 2 plus the seedA offset, plus 1 when the
                // length came from a table. Example: index 10, length 5, offset 0 and no table
                // give 13. The loop then reads entries 13, 12, 11 and 10 for the four chars after
                // the first.
                state.index = index + length - 2 + (seedA.toLong() xor XOR_KEY).toInt() +
                    (if ((if (fromTable != 0) 27 else 99) != 99) 1 else 0)
                val seedValue = seedB
                val prefix: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedValue
                    args[1] = key
                    args[0] = state
                    val cache = ReflectionCache.methodCache
                    // Cached under -566690819. The method takes (Object, int, int, Object) and
                    // gets state, key, seedB and builder; its result is appended to as a
                    // StringBuilder.
                    var method = cache.get(-566690819)
                    if (method == null) {
                        val target = ReflectionCache.resolveClass(
                            (44413 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            47 - Drawable.resolveOpacity(0, 0),
                            1789 - View.MeasureSpec.getMode(0)
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, second.toInt(), name)
                        method = target.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        cache.put(-566690819, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (prefix as StringBuilder).append(state.current)
                // Each char is built from the one before it, so previous must hold the first char
                // before the loop starts.
                state.previous = state.current
                var table = byteData
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    for (i in 0 until size) {
                        copy[i] = (table[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = copy
                }
                // hasTable only records whether byteData exists. The loop below reads byteData
                // directly and xors each entry itself.
                val hasTable = if (table != null) 1 else 0
                state.position = 1
                while (state.position < length) {
                    if (hasTable != 0) {
                        val value = (byteData!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Worked case: previous 'A' (65), unmasked entry 3, delta 1 and mask 0
                        // give 65 + (4 xor 0) = 69, which is 'E'.
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // Same step with 16-bit entries. The sum is truncated to a short before
                        // the mask is applied.
                        val value = (shortData!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        /** Builds a reflective method name from [stringData] into out[0]. */
        private fun decodeName(offset: Int, count: Byte, base: Int, out: Array<Any?>) {
            var value = 106 - base * 2
            val size = count * 2 + 1
            val data = stringData
            var position = offset + 4
            val result = ByteArray(size)
            val last = size - 1
            var i: Int
            if (data == null) {
                i = 0
                value = position + last
            } else {
                i = 0
            }
            while (true) {
                result[i] = value.toByte()
                if (i == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned code.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                i++
                value += data!![position]
            }
        }
    }

    /**
     * Obtained once per instance; every request and removal goes through this client.
     */
    private val locationClient: LocationClient = LocationClients.getLocationClient(context)
    /**
     * Maps each SDK callback to the wrapper registered with the client. Lookups rely on the
     * callback's equals and hashCode, so removal needs an equal callback object.
     */
    private val callbacks = HashMap<LocationCallback, LocationCallbackBase>()

    /**
     * Each read starts a new query and returns a fresh Task. The client's success listener
     * completes that Task through invokeListener, passing on the listener's value, which may be
     * null.
     */
    override val lastLocation: Task<Location?>
        @SuppressLint("MissingPermission")
        get() {
            val task = Task<Location?>()
            val onLocation: (Location?) -> Unit = { location -> task.onSuccess(location) }
            locationClient.getLastLocation().h { location -> invokeListener(onLocation, location) }
            val i = callTurn + 119
            callToggle = i % 128
            return task
        }

    override fun removeLocationUpdates(callback: LocationCallback) {
        val i = callTurn + 63
        callToggle = i % 128
        // Does nothing if callback was never registered or was already removed. Otherwise it logs,
        // unregisters the wrapper from the client and drops the mapping.
        val callback2 = callbacks[callback]
        if ((if (callback2 != null) 1 else 0) != 0) {
            val i2 = callToggle + 65
            callTurn = i2 % 128
            val seed = 38 - TextUtils.getTrimmedLength("")
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val index = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1909083214
            val delta = (-61 - Color.red(0)).toShort()
            val key = (KeyEvent.getMaxKeyCode() shr 16) + 1619988535
            val mask = (ImageFormat.getBitsPerPixel(0) + 1).toByte()
            val message = arrayOfNulls<Any>(1)
            // The decode parameters are computed from framework calls on fixed inputs.
            decodeString(seed, index, delta, key, mask, message)
            Timber.Forest.v((message[0] as String).intern())
            locationClient.removeLocationUpdates(callback2)
            callbacks.remove(callback)
        }
    }

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(callback: LocationCallback, looper: Looper) {
        val create = LocationRequest.t2()
        create.I2(100)
        create.H2(2000L)
        val googleLocationCallback = GoogleLocationCallback(callback)
        // Registering the same callback twice first unregisters the old wrapper, so at most one
        // wrapper per callback stays active with the client.
        callbacks[callback]?.let { locationClient.removeLocationUpdates(it) }
        callbacks[callback] = googleLocationCallback
        // Events are delivered on the given looper, and the wrapper forwards them to callback.
        locationClient.requestLocationUpdates(create, googleLocationCallback, looper)
        val i = callToggle + 59
        callTurn = i % 128
    }

    /**
     * Logs, unregisters every stored wrapper and then empties the map, so later removals for those
     * callbacks do nothing.
     */
    override fun stopAllLocationUpdates() {
        val i = callToggle + 125
        callTurn = i % 128
        val seed = 39 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val index = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1909083172
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val delta = (18 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toShort()
        val key = 1619988535 + Gravity.getAbsoluteGravity(0, 0)
        val mask = (ViewConfiguration.getTapTimeout() shr 16).toByte()
        val message = arrayOfNulls<Any>(1)
        decodeString(seed, index, delta, key, mask, message)
        Timber.Forest.v((message[0] as String).intern())
        // Must run before clear(), which drops the only references to the registered wrappers.
        for ((_, value) in callbacks.entries) {
            locationClient.removeLocationUpdates(value)
        }
        callbacks.clear()
        val end = callToggle + 59
        callTurn = end % 128
        if ((if (end % 2 == 0) 1 else 0) != 0) {
            return
        }
        throw NullPointerException()
    }
}
