/*
 * Logs a throwable at error level through Timber, with a message decoded from encodedChars on each
 * call. invoke steps shared counters and calls logError, which derives a key, a length and an
 * offset from library calls and passes them to decryptString. decryptString turns each encoded
 * char into a long through three methods looked up by reflection and kept in
 * ClassResolver.methodCache, the cache CreateCameraSourceErrorLogger also uses. It then narrows
 * the longs to chars. Two of those method names come from decodeString reading encodedBytes, and
 * the init block sets encodedBytes, encodedChars and baseLong before first use.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ClassResolver
import timber.log.Timber
import java.lang.reflect.Method

internal object StartStreamRecordingErrorLogger : (Throwable) -> Unit {

    private var encodedChars: CharArray = CharArray(
        0
    )
    private var baseLong: Long = 0
    
    
    private var encodedBytes: ByteArray? = null
    
    private val keySeed: Int
    private var stepCounterA: Int
    private var stepCounterB: Int
    private var stepCounterC: Int
    private var stepCounterD: Int

    init {
        initEncodedBytes()
        keySeed = 203
        stepCounterA = 0
        stepCounterB = 1
        stepCounterC = 0
        stepCounterD = 1
        initEncodedChars()
        // With stepCounterD at 1, this leaves stepCounterC at 84.
        stepCounterC = (stepCounterD + 83) % 128
        
    }
    
    // Updates the step counters around logging; an even final step throws
    override operator fun invoke(p1: Throwable) {
        // Trace after init: D becomes 85, logError moves C to 12 and D to 39, then next is 117,
        // which is odd, so nothing is thrown.
        stepCounterD = (stepCounterC + 1) % 128
        logError(p1)
        val next = stepCounterC + 105
        stepCounterD = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun logError(p1: Throwable) {
        // The branch follows the parity of stepCounterD + 55; with D at 85 from invoke, step is
        // 140 and the first branch runs.
        val step = stepCounterD + 55
        stepCounterC = step % 128
        if (step % 2 == 0) {
            val logger = Timber.Forest
            val length = PointF.length(0.0F, 0.0F)
            // The key, size and offset for decryptString come from the signs of PointF.length and
            // of the scroll friction and from Color.green. size is how many chars are decoded, and
            // offset is where they start in encodedChars.
            val key = (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1).toChar()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val size = (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) + 38
            val offset = Color.green(0)
            val out = arrayOfNulls<Any>(1)
            decryptString(key, size, offset, out)
            logger.e(p1, (out[0] as String).intern())
        } else {
            val logger = Timber.Forest
            val length = PointF.length(2.0F, 2.0F)
            val key = (if (length > 1.0F) 1 else if (length == 1.0F) 0 else -1).toChar()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val size = (if (scrollFriction > 2.0F) 1 else if (scrollFriction == 2.0F) 0 else -1) * 38
            val offset = Color.green(1)
            val out = arrayOfNulls<Any>(1)
            decryptString(key, size, offset, out)
            logger.e(p1, (out[0] as String).intern())
        }
        stepCounterD = (stepCounterC + 27) % 128
        
    }
    
    
    
    
    // Builds a method name from encodedBytes into out[0]
    private fun decodeString(seedByte: Byte, shortA: Short, shortB: Short, out: Array<Any?>) {
        // The output length is 1 - shortA * 4, so shortA 0 gives one byte, and any positive shortA
        // gives a negative size that ByteArray rejects. value starts from shortB and index from
        // seedByte.
        var value = 99 - shortB * 2
        var index = seedByte * 4 + 4
        val byteData = encodedBytes
        val size = 1 - shortA * 4
        val decoded = ByteArray(size)
        val limit = size - 1
        var step = 0
        var pos: Int
        var finished = false
        // Without encodedBytes, the first byte is written in the loop as the start index minus the
        // start value; otherwise it is the start value itself.
        if (byteData == null) {
            step = value
            pos = 0
            value = index
        } else {
            decoded[0] = value.toByte()
            pos = 1
            // With one byte to write (shortA 0), decoding stops here, so encodedBytes is never
            // indexed.
            if (limit == 0) {
                finished = true
            } else {
                step = byteData[index].toInt()
            }
        }
        while (!finished) {
            index++
            value -= step
            val current = pos
            decoded[current] = value.toByte()
            pos = current + 1
            if (current == limit) {
                finished = true
            } else {
                // Each later byte is the previous one minus the next encodedBytes entry, cut to 8
                // bits by toByte.
                step = byteData!![index].toInt()
            }
        }
        out[0] = String(decoded, Charsets.ISO_8859_1)
    }
    

    fun initEncodedBytes() {
        encodedBytes = ByteArray(
            0
        )
    }

    fun initEncodedChars() {
        encodedChars = CharArray(
            0
        )
        baseLong = 6051912838250547355L
    }

    // Decodes length chars from encodedChars starting at offset into out[0].
    // Each step runs through reflectively resolved methods cached by key; failures are rethrown unwrapped.
    @Suppress("UNCHECKED_CAST")
    private fun decryptString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
        val state = CipherState()
        // One long per decoded char; a negative length throws NegativeArraySizeException here.
        val dataLongs = LongArray(length)
        state.index = 0
        try {
            while (state.index < length) {
                // position is saved before the advance call, because that reflected call, given
                // state, is the only thing here that can move state.index on.
                val position = state.index
                stepCounterB = (stepCounterA + 33) % 128
                // offset + length must not exceed encodedChars' size, or
                // ArrayIndexOutOfBoundsException is thrown.
                val encoded = encodedChars[offset + position]
                val cache = ClassResolver.methodCache as MutableMap<Any?, Any?>
                var mixMethod = cache[1694590816]
                if (mixMethod == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                    mixMethod = (ClassResolver.resolveClass(
                        (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1).toChar(),
                        131 - AndroidCharacter.getMirror('0').code,
                        3754 - View.MeasureSpec.getSize(0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    cache[1694590816] = mixMethod
                }
                val mixed = (mixMethod as Method).invoke(null, encoded.code) as Long

                var combineMethod = cache[1489347031]
                if (combineMethod == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val owner = ClassResolver.resolveClass(
                        ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 52700).toChar(),
                        83 - ImageFormat.getBitsPerPixel(0),
                        TextUtils.indexOf("", "", 0) + 1002
                    ) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, names)
                    val longType = Long::class.javaPrimitiveType
                    combineMethod = owner.getMethod(names[0] as String, longType, longType, longType, Int::class.javaPrimitiveType)
                    cache[1489347031] = combineMethod
                }
                // Each char's code is mixed, then combined with its position, baseLong and the
                // key's code; the results come back boxed and are unboxed to Long.
                val combined = (combineMethod as Method).invoke(null, mixed, state.index.toLong(), baseLong, key.code) as Long
                dataLongs[position] = combined

                var advanceMethod = cache[1597948195]
                if (advanceMethod == null) {
                    val owner = ClassResolver.resolveClass(
                        KeyEvent.normalizeMetaState(0).toChar(),
                        45 - Process.getGidForName(""),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2072
                    ) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 1, names)
                    advanceMethod = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    cache[1597948195] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, state, state)
            }

            // In the second pass each long is narrowed to its low 16 bits, while state.index is
            // reset and advanced again through the same cached method.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                chars[position] = dataLongs[position].toInt().toChar()
                val cache = ClassResolver.methodCache as MutableMap<Any?, Any?>
                var advanceMethod = cache[1597948195]
                if (advanceMethod == null) {
                    val owner = ClassResolver.resolveClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        46 - (ViewConfiguration.getEdgeSlop() shr 16),
                        TextUtils.indexOf("", '0') + 2073
                    ) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 1, names)
                    advanceMethod = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    cache[1597948195] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, state, state)
                stepCounterA = (stepCounterB + 77) % 128
            }
            out[0] = String(chars)
        } catch (error: Throwable) {
            // The catch spans both loops, so an error thrown directly, such as an index out of
            // range, has no cause and is rethrown unchanged.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }
    }
}
