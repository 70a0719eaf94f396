/*
 * Logs a prefix string followed by the text given at construction whenever the action runs. The
 * prefix is built on each call by decryptString: it first maps the companion's key words element
 * by element through a static method found by reflection. It then pushes each pair of input ints
 * through sixteen Feistel-style rounds and writes four chars per pair into a buffer. Reflected
 * methods are looked up once, stored in ReflectionCache.methodCache under fixed int keys, and
 * named by strings that decodeName builds from the byte table. The companion counters tempA,
 * tempB, flagA and flagB are shared mutable state that decoding and invoke keep rewriting.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.StringDecoder
import java.lang.reflect.Method
import y60.Logger
import io.reactivex.disposables.Disposable

/**
 * Callback run once the OpenTok stream recording was stopped; logs a message followed by the given text.
 */
internal class StopOpenTokStreamRecordingAction(private val text: String) : (Disposable) -> Unit {
    /**
     * Holds the tables and counters shared by every instance, so all decoding goes through this
     * one set of static state.
     */
    private companion object {
        /**
         * Byte deltas that decodeName adds, one per output byte after the first.
         */
        private val stringTable: ByteArray
        private var tableSeed = 0
        init { 
            stringTable = ByteArray(0) 
            tableSeed = 171 
        }
        /**
         * Source words that decryptString transforms into its round keys before each decode.
         */
        private val keyWords: IntArray
        /**
         * Rolling counters that are updated mod 128; their parity picks branches in decryptString.
         */
        private var flagA = 0
        private var flagB = 1
        private var tempA = 0
        private var tempB = 1
        init { 
            keyWords = intArrayOf() 
            flagB = 1 
            flagA = 0 
            tempA = 0 
            tempB = 1 
        }

        /**
         * Decodes the given encrypted words into a string of [textLength] chars and stores it in os[0].
         */
        private fun decryptString(keys: IntArray, textLength: Int, os: Array<Any?>) {
            // Carries the decode position and the two 32-bit halves, high and low, of the current
            // block between rounds and the reflective calls.
            val language = StringDecoder()
            val cs = CharArray(4)
            // Each input int yields two 16-bit chars, so the buffer holds twice as many chars as
            // there are keys.
            val cs1 = CharArray(keys.size * 2)
            var keyWords1: IntArray? = keyWords
            var e: Throwable? = null
            // This block runs exactly once; a break out of it or out of the inner loop skips the
            // normal return and lands on the rethrow at the end.
            l1@ do {
                if (keyWords1 != null) {
                    // With tempB = 1, i1 = 64 and tempA becomes 64; 64 is even, so the copy starts
                    // at index 0, while an odd sum would start it at 1.
                    var i1 = tempB + 63
                    tempA = i1 % 128
                    var length: Int
                    var is1: IntArray
                    var i2: Int
                    if (i1 % 2 != 0) {
                        length = keyWords1.size
                        is1 = IntArray(length)
                        i2 = 1
                    } else {
                        length = keyWords1.size
                        is1 = IntArray(length)
                        i2 = 0
                    }
                    while (i2 < length) {
                        val i3 = keyWords1[i2]
                        var intValue: Int
                        try {
                            val os1 = arrayOf<Any?>(i3)
                            val methodCache = ReflectionCache.methodCache
                            // The resolved Method is cached under a fixed key, so class lookup and
                            // name building only run on the first miss.
                            var o = methodCache[-2048914987]
                            if (o == null) {
                                val packedPositionForGroup =
                                    ExpandableListView.getPackedPositionForGroup(0)
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                // Each platform value is reduced to its sign (-1, 0 or 1) before
                                // an offset is added; for example, a positive CPU time gives 47 -
                                // 1 = 46.
                                val cameraFacing = ReflectionCache.resolveClass(
                                    (if (packedPositionForGroup < 0) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                                    47 - (if (elapsedCpuTime < 0) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 2072
                                ) as Class<*>
                                val b1 = 0.toByte()
                                val b2 = b1
                                val os2 = arrayOfNulls<Any>(1)
                                // With i = 0, decodeName yields a one-byte name, and s = 1 sets
                                // that byte.
                                decodeName(b1.toInt(), b2, (b2 + 1).toShort(), os2)
                                o = cameraFacing.getMethod(os2[0] as String, Int::class.java)
                                methodCache[-2048914987] = o
                            }
                            // Method.invoke wraps anything the target throws, so a failure here
                            // ends the whole decode through the rethrow below.
                            intValue = (o as Method).invoke(null, *os1) as Int
                        } catch (e1: Throwable) {
                            e = e1
                            break@l1
                        }
                        is1[i2] = intValue
                        i2++
                        i1 = tempA + 23
                        tempB = i1 % 128
                        val i5 = i1 % 2
                    }
                    keyWords1 = is1
                }
                // Takes the size of the mapped first array; the copy below moves that many mapped
                // words into the round-key array is1.
                var length = keyWords1!!.size
                val is1 = IntArray(length)
                // The second pass maps the original key words again through the same cached
                // method, and the parity of tempA + 117 picks the branch.
                var keyWords2 = keyWords
                if (keyWords2 != null) {
                    val length1 = keyWords2.size
                    val is2 = IntArray(length1)
                    var i1 = 0
                    while (i1 < length1) {
                        var i2 = tempA + 117
                        tempB = i2 % 128
                        if (i2 % 2 == 0) {
                            val i3 = keyWords2[i1]
                            var intValue: Int
                            try {
                                val os1 = arrayOf<Any?>(i3)
                                val methodCache = ReflectionCache.methodCache
                                var o = methodCache[-2048914987]
                                if (o == null) {
                                    val cameraFacing = ReflectionCache.resolveClass(
                                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 46,
                                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2072
                                    ) as Class<*>
                                    val b1 = 0.toByte()
                                    val b2 = b1
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeName(b1.toInt(), b2, (b2 + 1).toShort(), os2)
                                    o = cameraFacing.getMethod(os2[0] as String, Int::class.java)
                                    methodCache[-2048914987] = o
                                }
                                intValue = (o as Method).invoke(null, *os1) as Int
                            } catch (e1: Throwable) {
                                e = e1
                                break@l1
                            }
                            is2[i1] = intValue
                            i1 = i1 shr 0
                        } else {
                            val i3 = keyWords2[i1]
                            var intValue: Int
                            try {
                                val os1 = arrayOf<Any?>(i3)
                                val methodCache = ReflectionCache.methodCache
                                var o = methodCache[-2048914987]
                                if (o == null) {
                                    val cameraFacing = ReflectionCache.resolveClass(
                                        Color.alpha(0).toChar(),
                                        46 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                        2072 - Color.blue(0)
                                    ) as Class<*>
                                    val b1 = 0.toByte()
                                    val b2 = b1
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeName(b1.toInt(), b2, (b2 + 1).toShort(), os2)
                                    o = cameraFacing.getMethod(os2[0] as String, Int::class.java)
                                    methodCache[-2048914987] = o
                                }
                                intValue = (o as Method).invoke(null, *os1) as Int
                            } catch (e1: Throwable) {
                                e = e1
                                break@l1
                            }
                            is2[i1] = intValue
                            i1++
                        }
                    }
                    keyWords2 = is2
                }
                // The mapped words become the round keys; is1[0..15] feed the rounds and is1[16]
                // and is1[17] the final whitening.
                System.arraycopy(keyWords2!!, 0, is1, 0, length)
                language.pos = 0
                // The loop ends only when language.pos reaches keys.size; index is a local copy,
                // so the loop body itself never writes pos.
                l2@ while (true) {
                    var index = language.pos
                    if (index < keys.size) {
                        val i1 = keys[index]
                        // Two consecutive ints are split into four 16-bit chars and rejoined as
                        // the high and low halves, so keys must have an even number of entries
                        // from each pos.
                        cs[0] = (i1 shr 16).toChar()
                        val c = cs[0]
                        cs[1] = i1.toChar()
                        val c1 = cs[1]
                        cs[2] = (keys[index + 1] shr 16).toChar()
                        val c2 = cs[2]
                        index++
                        cs[3] = keys[index].toChar()
                        val c3 = cs[3]
                        language.high = (c.code shl 16) + c1.code
                        language.low = (c2.code shl 16) + c3.code
                        StringDecoder.expandKeys(is1)
                        // In each round, high is mixed with one subkey, a reflective call combines
                        // the result, and the halves swap, with the call's return value becoming
                        // the new low.
                        for (i2 in 0..15) {
                            language.high = language.high xor is1[i2]
                            val values = StringDecoder.mix(language.high)
                            var intValue: Int
                            try {
                                val os1 = arrayOf<Any?>(language, values, language, language)
                                val methodCache = ReflectionCache.methodCache
                                var o = methodCache[-488173847]
                                if (o == null) {
                                    val c4 =
                                        ((ViewConfiguration.getTouchSlop() shr 8) + 60168).toChar()
                                    val i3 =
                                        51 + TextUtils.getCapsMode("", 0, 0)
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    val cameraFacing = ReflectionCache.resolveClass(
                                        c4,
                                        i3,
                                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 800
                                    ) as Class<*>
                                    val b1 = 0.toByte()
                                    val b2 = b1
                                    val os2 = arrayOfNulls<Any>(1)
                                    // Here s = 0, so the one-byte name differs from the one built
                                    // for the per-word mapping method.
                                    decodeName(b1.toInt(), b2, b2.toShort(), os2)
                                    o = cameraFacing.getMethod(
                                        os2[0] as String,
                                        Any::class.java,
                                        Int::class.java,
                                        Any::class.java,
                                        Any::class.java
                                    )
                                    methodCache[-488173847] = o
                                }
                                intValue = (o as Method).invoke(null, *os1) as Int
                            } catch (e1: Throwable) {
                                e = e1
                                break@l2
                            }
                            language.high = language.low
                            language.low = intValue
                        }
                        var values = language.high
                        var i2 = language.low
                        // The halves are swapped once more while each is xored with the last two
                        // round keys, which undoes the swap left over from round sixteen.
                        values = values xor is1[16]
                        language.low = values
                        i2 = i2 xor is1[17]
                        language.high = i2
                        // The new high half is written first, as two chars, then the new low half,
                        // giving four output chars per block at cs1[pos * 2].
                        cs[0] = (i2 ushr 16).toChar()
                        cs[1] = i2.toChar()
                        cs[2] = (values ushr 16).toChar()
                        cs[3] = values.toChar()
                        StringDecoder.expandKeys(is1)
                        val pos3 = language.pos
                        cs1[pos3 * 2] = cs[0]
                        cs1[pos3 * 2 + 1] = cs[1]
                        cs1[pos3 * 2 + 2] = cs[2]
                        cs1[pos3 * 2 + 3] = cs[3]
                        // This call receives the decoder state twice and returns nothing; the
                        // loop's progress relies on what it does with language.
                        try {
                            val os1 = arrayOf<Any?>(language, language)
                            val methodCache = ReflectionCache.methodCache
                            var o = methodCache[819596022]
                            if (o == null) {
                                val cameraFacing = ReflectionCache.resolveClass(
                                    (31181 - Color.red(0)).toChar(),
                                    44 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    KeyEvent.keyCodeFromString("") + 2118
                                ) as Class<*>
                                val b1 = 0.toByte()
                                val b2 = b1
                                val os2 = arrayOfNulls<Any>(1)
                                // Here s = 3, giving yet another one-byte method name.
                                decodeName(b1.toInt(), b2, (b2 + 3).toShort(), os2)
                                o = cameraFacing.getMethod(
                                    os2[0] as String,
                                    Any::class.java,
                                    Any::class.java
                                )
                                methodCache[819596022] = o
                            }
                            (o as Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            e = e1
                            break@l2
                        }
                    } else {
                        // The buffer is cut to textLength chars, so any padding chars from the
                        // last block are dropped.
                        os[0] = String(cs1, 0, textLength)
                        return
                    }
                }
            } while (false)
            // The cause is rethrown when present, so a reflective failure surfaces as the target's
            // own exception rather than its wrapper.
            throw (e!!.cause ?: e)
        }

        /**
         * Builds a method name from the byte table and stores it in os[0].
         */
        private fun decodeName(i: Int, b: Byte, s: Short, os: Array<Any?>) {
            val bs = stringTable
            // The first output byte is 111 - s; for s = 1 that is 110.
            var value = 111 - s
            // Each unit of i adds four bytes, and i = 0 gives a single byte.
            val size = i * 4 + 1
            // A b of 0 starts reading the table at index 4; every later byte is the previous byte
            // plus the next table entry.
            var tableIndex = 4 - b * 4
            val bytes = ByteArray(size)
            var pos = 0
            if (bs == null) {
                tableIndex++
                value = size + value
            }
            // The loop returns as soon as pos reaches size, so for a one-byte name it returns
            // before it reads stringTable.
            while (true) {
                bytes[pos] = value.toByte()
                if (++pos == size) {
                    os[0] = String(bytes, 0, bytes.size, Charsets.ISO_8859_1)
                    return
                }
                val b2 = bs[tableIndex]
                tableIndex++
                value += b2
            }
        }
    }

    override fun invoke(disposable: Disposable) {
        // Initial capacity only; the buffer grows when the decoded prefix and text need more room.
        val builder = StringBuilder(42)
        val keys = intArrayOf()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The sign of the scroll friction picks the length: positive gives 27 - 1 = 26, zero gives
        // 27 and negative gives 28.
        val textLength = 27 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val os = arrayOfNulls<Any>(1)
        decryptString(keys, textLength, os)
        // Interning makes equal decoded prefixes share one String instance before it is joined
        // with the text and logged.
        Logger.d(builder.append((os[0] as String).intern()).append(text).toString())
        // The double negation leaves the sum unchanged, so flagA becomes (flagB + 115) % 128; with
        // flagB = 1 that is 116.
        flagA=-(-(flagB + 115)) 
        flagA=flagA % 128 
    }
}
