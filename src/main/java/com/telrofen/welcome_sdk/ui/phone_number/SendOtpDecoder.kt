/*
 * Builds one string from key-masked byte or short tables and logs it at debug level through Timber
 * whenever the object is invoked with a ResponseSuccess. decodeString finds each helper method by
 * reflection through ReflectionHelper.findClass, takes its name from buildString, and caches it in
 * ReflectionHelper.cache under a fixed integer id. The keys, data tables and the counters that
 * step modulo 128 are held on the singleton and shared by every call. The init block runs initKeys
 * first, so the keys are set before the first invoke decodes anything.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import timber.log.Timber
import java.lang.reflect.Method

internal object SendOtpDecoder : (ResponseSuccess) -> Unit {

    /**
     * Keys and table entries are widened to Long, XORed with this value and then truncated back to
     * Int, Byte or Short at each use, so the stored keys are never used raw.
     */
    private const val MASK: Long = -0x31bfa15d8c06fb83L
    /**
     * buildString reads its per-character deltas from this table.
     */
    private var encodedBytes: ByteArray = byteArrayOf()
    private var encodedSeed = 235
    /**
     * Each of these counters is advanced by adding a constant and keeping the remainder mod 128,
     * so it stays within 0..127 (for example, stateB 1 plus 83 gives stateA 84).
     */
    private var flowIndex = 0
    private var flowCounter = 1
    private var stateA = 0
    private var stateB = 1
    private var keyOne = 0
    private var keyTwo = 0
    private var keyThree = 0
    private var dataBytes: ByteArray? = null
    private var dataShorts: ShortArray? = null

    /**
     * With stateB at 1, i is 84, which is even, so construction finishes without throwing.
     */
    init {
        initKeys()
        val i = stateB + 83
        stateA = i % 128
        if (i % 2 != 0) throw NullPointerException()
    }

    /**
     * Sets the raw keys and an empty byte table; decodeString XORs the keys with MASK at each use.
     */
    fun initKeys() {
        keyOne = -1157343288; keyTwo = 1945699353; keyThree = 1333810054
        dataBytes = byteArrayOf()
    }

    // Rethrows the underlying cause of a failed reflective call.
    private inline fun <T> wrap(block: () -> T): T =
        try { block() }
        catch (t: Throwable) { throw t.cause ?: t }

    // Decodes an obfuscated string; helper methods are resolved reflectively and cached.
    private fun decodeString(
        lengthKey: Int,
        offset: Int,
        shift: Short,
        threshold: Int,
        mask2: Byte,
        out: Array<Any?>,
    ) {
        // The cache is keyed by integer id, so each reflected Method is looked up once and then
        // reused; id 518462785 is shared by two lookup sites, and whichever runs first fills it
        // for the other.
        val cache = ReflectionHelper.cache
        val state = DecodeState()
        val result = StringBuilder()
        var length: Int = wrap {
            val localArray = arrayOf<Any?>(lengthKey, keyTwo)
            var method = cache[518462785]
            if (method == null) {
                // The sign of the packed position is reduced to -1, 0 or 1 before it forms the
                // first findClass argument.
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val owner = ReflectionHelper.findClass(
                    ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar(),
                    44 - TextUtils.indexOf("", '0'),
                    1870 - View.MeasureSpec.getMode(0),
                ) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                buildString(0, 0, encodedBytes.size.toByte().toInt(), nameOut)
                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                cache[518462785] = method
            }
            (method as Method).invoke(null, *localArray) as Int
        }

        // A result of -1 selects the path that derives the length from the tables; the other
        // result is used directly as the character count.
        val isNegative = length == -1
        if (isNegative) {
            val step = flowIndex + 35
            flowCounter = step % 128
            val parity = step % 2
        } else {
            val step = flowIndex + 17
            flowCounter = step % 128
            val parity = step % 2
        }

        if (isNegative) {
            // When a byte table exists, each byte is passed through a single-int reflected helper
            // into a fresh copy; dataBytes itself is left as it is.
            var decoded: ByteArray? = dataBytes
            if (decoded != null) {
                val source = decoded
                val copy = ByteArray(source.size)
                for (index in source.indices) {
                    val value = source[index]
                    copy[index] = wrap {
                        val localArray = arrayOf<Any?>(value.toInt())
                        var method = cache[-532552691]
                        if (method == null) {
                            val first = (6322 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            val owner = ReflectionHelper.findClass(
                                first,
                                78 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                                ExpandableListView.getPackedPositionType(0L) + 1531,
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildString(0, 0, 3, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache[-532552691] = method
                        }
                        (method as Method).invoke(null, *localArray) as Byte
                    }
                }
                decoded = copy
            }
            // With a byte table, the length is an entry at a helper-derived index plus the masked
            // keyTwo, truncated to a byte (-128..127); otherwise it is read from dataShorts and
            // truncated to a short.
            length = if (decoded != null) {
                val source = dataBytes
                val key = keyOne
                val index: Int = wrap {
                    val localArray = arrayOf<Any?>(offset, key)
                    var method = cache[518462785]
                    if (method == null) {
                        val first = TextUtils.indexOf("", "").toChar()
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectionHelper.findClass(
                            first,
                            (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 44,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1870,
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        buildString(0, 0, encodedBytes.size.toByte().toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[518462785] = method
                    }
                    (method as Method).invoke(null, *localArray) as Int
                }
                ((source!![index].toLong() xor MASK).toInt().toByte() + (keyTwo.toLong() xor MASK).toInt()).toByte().toInt()
            } else {
                ((dataShorts!![offset + (keyOne.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                        (keyTwo.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }

        // A length of zero or less skips all decoding, so out[0] receives an empty builder's text.
        if (length > 0) {
            val indexCandidate = offset + length - 2 + (keyOne.toLong() xor MASK).toInt()
            val extra = if (isNegative) {
                // On the -1 path, the start index gains 1 when flowCounter+11 is even; for
                // example, flowCounter 17 gives 28, so extra is 1 and flowIndex becomes 28.
                val step = flowCounter + 11
                flowIndex = step % 128
                if (step % 2 == 0) 1 else 0
            } else {
                0
            }
            state.index = indexCandidate + extra

            val counterKey = keyThree
            // The reflected helper gets the state, threshold, keyThree and the builder, and its
            // return value is cast to StringBuilder; state.current after the call becomes the
            // first character.
            val target: Any? = wrap {
                val localArray = arrayOf<Any?>(state, threshold, counterKey, result)
                var method = cache[-566690819]
                if (method == null) {
                    val owner = ReflectionHelper.findClass(
                        ((ViewConfiguration.getScrollBarSize() shr 8) + 44414).toChar(),
                        46 - android.os.Process.getGidForName(""),
                        ExpandableListView.getPackedPositionGroup(0L) + 1789,
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    buildString(0, 0, 0, nameOut)
                    method = owner.getMethod(
                        nameOut[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                    )
                    cache[-566690819] = method
                }
                (method as Method).invoke(null, *localArray)
            }
            (target as StringBuilder).append(state.current)
            state.previous = state.current

            var decoded: ByteArray? = dataBytes
            if (decoded != null) {
                val source = decoded
                val copy = ByteArray(source.size)
                for (index in source.indices) {
                    val step = flowIndex + 27
                    flowCounter = step % 128
                    val parity = step % 2
                    copy[index] = (source[index].toLong() xor MASK).toInt().toByte()
                }
                decoded = copy
            }
            // This flag decides whether the loop below reads dataBytes or dataShorts.
            val hasDataBytes = decoded != null

            state.position = 1
            // The loop adds length-1 characters while walking state.index downward, and each one
            // is an offset from the one before; for example, previous code 97, a masked entry plus
            // shift of 3 and mask2 0 give code 100.
            while (state.position < length) {
                if (hasDataBytes) {
                    val value = (dataBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask2.toInt())).toChar()
                } else {
                    val value = (dataShorts!![state.index--].toLong() xor MASK).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask2.toInt())).toChar()
                }
                result.append(state.current)
                state.previous = state.current
                state.position++
            }
        }

        // out[0] is always written, even when no characters were decoded.
        out[0] = result.toString()
    }

    /**
     * Produces numLower*2+1 characters: the first code is 106-2*seedKey, and each later one
     * subtracts the next encodedBytes entry, starting at index numChars*2+4; with numLower 0, only
     * the first is built, so seedKey 10 gives code 86.
     */
    private fun buildString(
        numChars: Short,
        numLower: Int,
        seedKey: Int,
        out: Array<Any?>,
    ) {
        var base = 106 - seedKey * 2
        var value = numChars * 2 + 4
        val source: ByteArray? = encodedBytes
        val arr = ByteArray(numLower * 2 + 1)
        val last = arr.size - 1

        var key = 0
        if (source == null) {
            val next = value + 1
            base = value - base
            value = next
        }

        while (true) {
            arr[key] = base.toByte()
            if (key == last) break
            key++
            base += -source!![value++]
        }

        // Masking with 255 maps negative bytes to codes 128..255 instead of negative values.
        out[0] = String(CharArray(arr.size) { index -> (arr[index].toInt() and 255).toChar() })
    }

    override fun invoke(response: ResponseSuccess) {
        val i = stateB + 33
        stateA = i % 128
        val i1 = if (i % 2 != 0) 87 else 51

        val j = stateA + 25
        stateB = j % 128
        val j1 = j % 2
        val logger = Timber.Forest
        val minVolume = AudioTrack.getMinVolume()
        // Each decoder argument comes from a platform call with a fixed input, such as this sign
        // of the minimum volume reduced to -1, 0 or 1, combined with a constant.
        val lengthKey = -73 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val offset = View.MeasureSpec.getSize(0) + 922922059
        val shift = (-1 - MotionEvent.axisFromString("")).toShort()
        val threshold = -1014585260 - View.MeasureSpec.getMode(0)
        val mask = (android.os.Process.getGidForName("") + 1).toByte()
        val result = arrayOfNulls<Any>(1)
        decodeString(lengthKey, offset, shift, threshold, mask, result)
        // The interned result is logged at debug level through Timber.Forest, so whether it
        // appears depends on the planted trees.
        logger.d((result[0] as String).intern())
        val k = stateA + 39
        stateB = k % 128
        val k1 = k % 2

        if (i1 != 51) throw NullPointerException()
    }
}
