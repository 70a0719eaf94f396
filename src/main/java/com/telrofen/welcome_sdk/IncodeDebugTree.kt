/*
 * A Timber debug tree that puts a fixed prefix on each tag and shortens very long messages before
 * Timber writes them. The prefix, the fallback tag and the truncation markers all come from
 * decodeString. decodeString runs every input character through two methods looked up by
 * reflection, caches those methods in ReflectionCache.methodCache, and XORs each result with a
 * key. The companion's init must run before any decoding, because it fills decodeTable and
 * decodeKey, and decodeName reads the table. stepCounter and checkCounter are shared by every call
 * and are rewritten on each one, always kept in 0..127 by the modulo.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import timber.log.Timber

/**
 * Timber calls createStackElementTag when no explicit tag is set, and calls log for every message
 * that passes through this tree.
 */
class IncodeDebugTree : Timber.DebugTree() {

    public override fun createStackElementTag(element: StackTraceElement): String {
        // Each call moves the shared counters forward. For example, the initial checkCounter of 1
        // gives 82, which is stored in stepCounter.
        val step = checkCounter + 81
        stepCounter = step % 128
        val tag = super.createStackElementTag(element)
        if (tag != null) {
            val builder = StringBuilder(19)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // The sign of the fraction (-1, 0 or 1) is added to 35311, so the seed is one of
            // 35310, 35311 or 35312.
            val seed = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 35311
            val prefixOut = arrayOfNulls<Any>(1)
            decodeString("", seed, prefixOut)
            // intern returns the pooled instance of the decoded prefix. The prefix goes in front
            // of the class-derived tag from DebugTree.
            return builder.append((prefixOut[0] as String).intern()).append(tag).toString()
        }
        // This path runs only when the superclass yields no tag. A decoded fallback string is then
        // used as the whole tag.
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The sign of the timeout is subtracted from 35312. A positive timeout gives 35311.
        val seed = 35312 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
        val fallbackOut = arrayOfNulls<Any>(1)
        decodeString("", seed, fallbackOut)
        val fallback = (fallbackOut[0] as String).intern()
        val next = stepCounter + 123
        checkCounter = next % 128
        return fallback
    }

    /**
     * Every message goes through truncateExtremeMessage before DebugTree formats and prints it.
     */
    public override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // With the initial checkCounter of 1, step is 92. That is even, so the first branch runs.
        val step = checkCounter + 91
        stepCounter = step % 128
        if (step % 2 == 0) {
            super.log(priority, tag, truncateExtremeMessage(message), t)
            val next = checkCounter + 47
            stepCounter = next % 128
            return
        }
        super.log(priority, tag, truncateExtremeMessage(message), t)
        throw NullPointerException()
    }

    companion object {
        /**
         * decodeTable, decodeBase and decodeKey are set only by the init block and
         * initDecodeTable. The counters are rewritten by every call.
         */
        private var decodeTable: ByteArray? = null
        private var decodeBase: Int = 0
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 0
        private var stepCounter: Int = 0
        private var checkCounter: Int = 0
        private var decodeKey: Long = 0L

        /**
         * The init block runs once, when the companion is first used. It therefore precedes any
         * decodeString or decodeName call.
         */
        init {
            initDecodeTable()
            decodeCounter = 0
            decodeStep = 1
            stepCounter = 0
            checkCounter = 1
            // decodeKey is combined with a second constant inside decodeString, and the result
            // masks every mixed character.
            decodeKey = -4879967282042071671L
        }

        @JvmStatic
        fun initDecodeTable() {
            decodeTable = byteArrayOf()
            decodeBase = 34
        }

        // Truncate log messages longer than 3000 characters to their first 1000
        private fun truncateExtremeMessage(message: String): String {
            val step = stepCounter + 41
            checkCounter = step % 128
            // A message of 5000 characters keeps characters 0..999 and wraps them between a
            // decoded prefix and a decoded suffix. A message of 3000 characters or fewer is
            // returned unchanged.
            if (message.length > 3000) {
                val head = message.substring(0, 1000)
                val builder = StringBuilder(38)
                // Touch slops below 256 shift to 0, which leaves the seed at 53717.
                val prefixSeed = 53717 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val prefixOut = arrayOfNulls<Any>(1)
                decodeString("", prefixSeed, prefixOut)
                val withHead = builder.append((prefixOut[0] as String).intern()).append(head)
                // A key repeat timeout below 65536 shifts to 0, which leaves the seed at 40639.
                val suffixSeed = 40639 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val suffixOut = arrayOfNulls<Any>(1)
                decodeString("", suffixSeed, suffixOut)
                val result = withHead.append((suffixOut[0] as String).intern()).toString()
                val next = checkCounter + 75
                stepCounter = next % 128
                if (next % 2 == 0) {
                    return result
                }
                throw NullPointerException()
            }
            return message
        }

        // Decodes an obfuscated string with the given seed and stores it in out[0]
        private fun decodeString(encoded: String, seed: Int, out: Array<Any?>) {
            // This only updates the shared counters. The decoding below does not read them.
            val step = decodeStep + 53
            decodeCounter = step % 128
            val chars = encoded.toCharArray()
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            // The first pass fills this array with one masked long per input character. The second
            // pass turns those longs into characters.
            val mixed = LongArray(length)
            state.index = 0
            try {
                while (state.index < chars.size) {
                    val index = state.index
                    val c = chars[index]
                    val cache = ReflectionCache.methodCache
                    // The mixing method is resolved once and cached under a fixed key, so later
                    // characters and later calls skip the class and name lookup.
                    var mixMethod = cache[-1904888598]
                    if (mixMethod == null) {
                        val target = ReflectionCache.resolveClass(
                            (TextUtils.lastIndexOf("", '0') + 17618).toChar(),
                            MotionEvent.axisFromString("") + 34,
                            (ViewConfiguration.getTouchSlop() shr 8) + 3459
                        ) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // decodeName with a size factor of 0 builds a one-byte name.
                        decodeName(first.toInt(), second.toShort(), second.toInt(), nameOut)
                        mixMethod = target.getMethod(
                            nameOut[0] as String,
                            Int::class.java,
                            Any::class.java,
                            Any::class.java
                        )
                        cache[-1904888598] = mixMethod
                    }
                    // The method is static, because it is invoked on null. It takes the character
                    // code and the state object twice and returns a long.
                    val value = (mixMethod as Method).invoke(null, c.code, state, state) as Long
                    mixed[index] = value xor (decodeKey xor 0x6ba7f17f6f12e72aL)

                    // This loop depends on the advance call to move state.index forward, since
                    // nothing else here changes it.
                    var advanceMethod = cache[-1274062438]
                    if (advanceMethod == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val target = ReflectionCache.resolveClass(
                            (59077 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 79,
                            1356 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toShort(), second.toInt(), nameOut)
                        advanceMethod = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[-1274062438] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }

                val result = CharArray(length)
                // The index is reset because the first pass leaves it at the end of the input.
                state.index = 0
                while (state.index < chars.size) {
                    val index = state.index
                    val next = decodeStep + 39
                    decodeCounter = next % 128
                    if (next % 2 == 0) {
                        // toInt keeps the low 32 bits of the masked value, and toChar then keeps
                        // the low 16 of those, giving one UTF-16 unit per input character.
                        result[index] = mixed[index].toInt().toChar()
                        val cache = ReflectionCache.methodCache
                        var advanceMethod = cache[-1274062438]
                        if (advanceMethod == null) {
                            val target = ReflectionCache.resolveClass(
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 59077).toChar(),
                                79 - Drawable.resolveOpacity(0, 0),
                                1356 - ExpandableListView.getPackedPositionGroup(0L)
                            ) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), second.toInt(), nameOut)
                            advanceMethod = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache[-1274062438] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    } else {
                        result[index] = mixed[index].toInt().toChar()
                        val cache = ReflectionCache.methodCache
                        var advanceMethod = cache[-1274062438]
                        if (advanceMethod == null) {
                            val classChar = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 59077).toChar()
                            val classLine = Color.argb(0, 0, 0, 0) + 79
                            val minVolume = AudioTrack.getMinVolume()
                            val target = ReflectionCache.resolveClass(
                                classChar,
                                classLine,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1356
                            ) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), second.toInt(), nameOut)
                            advanceMethod = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache[-1274062438] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                        48 / 0
                    }
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the invoked method in
                // InvocationTargetException. The cause is rethrown so callers see the original
                // exception.
                throw e.cause ?: e
            }
        }

        // Builds a short method name from the decode table and stores it in out[0]
        private fun decodeName(offset: Int, position: Short, sizeFactor: Int, out: Array<Any?>) {
            // With position 0, reading starts at table index 4. The first byte written is 119
            // minus offset.
            var pos = 4 - position * 2
            var value = 119 - offset
            val table = decodeTable
            // A size factor of 0 gives a one-byte array. In that case the loop stores value and
            // returns on its first pass, without reading the table.
            val size = 1 - sizeFactor * 2
            val bytes = ByteArray(size)
            val last = size - 1
            val index: Int
            if (table == null) {
                // This branch runs only if decodeTable is null. It shifts value by the start
                // position, and the following reads then begin one index later.
                value += pos
                pos++
                index = 0
            } else {
                index = 0
            }
            var current = index
            while (true) {
                bytes[current] = value.toByte()
                if (current == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current++
                value += table!![pos]
                pos++
            }
        }
    }
}
