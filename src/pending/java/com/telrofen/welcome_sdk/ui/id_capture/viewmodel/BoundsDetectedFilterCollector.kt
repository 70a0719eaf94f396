/*
 * Passes only bounds-detected document analysis events on to a wrapped collector, and holds
 * companion helpers that build strings at run time. decode chooses one of three input forms using
 * two flags. It maps each element through a character table and subtracts a shift, where both the
 * table mapping and the shift come from static methods found by reflection and cached in
 * ReflectionRegistry.methodCache. It writes the resulting string into out[0]. buildMethodName
 * builds the names of those methods from nameData, which initNameData must set before decode's
 * first lookup.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionRegistry

import java.lang.reflect.Method

import kotlinx.coroutines.flow.FlowCollector

class BoundsDetectedFilterCollector(
    private val downstream: FlowCollector<DocumentAnalysisEvent>,
) : FlowCollector<DocumentAnalysisEvent> {

    override suspend fun emit(event: DocumentAnalysisEvent) {
        // Any other event subtype is dropped without reaching downstream; because emit suspends on
        // downstream.emit, a slow consumer also holds back the upstream producer.
        if (event is DocumentAnalysisEvent.BoundsDetected) {
            emitTock = (emitTick + 49) % 128
            downstream.emit(event)
        }
        emitTock = (emitTick + 27) % 128
    }

    companion object {
        private var nameData: ByteArray? = null
        private var nameDataKey: Int = 0

        /**
         * Kotlin runs companion initializers in textual order, so this block must follow the
         * declarations of nameData and nameDataKey; placed before them, their own initializers
         * would overwrite what initNameData set.
         */
        init {
            initNameData()
        }

        private var decodeTick: Int = 0
        private var decodeTock: Int = 1
        private var emitTick: Int = 0
        private var emitTock: Int = 1
        /**
         * decode copies this table through a reflected mapping method and indexes only into that
         * copy; as initialized, the table has no entries.
         */
        private var charTable: CharArray? = CharArray(0)
        /**
         * Passed to a reflected method whose Int result becomes the amount subtracted from every
         * output character in decode.
         */
        private var charShiftSeed: Int = -1450187940
        /**
         * decodeFromBytes is checked first. The int-array form runs only when both flags are
         * false, and the char form runs when only decodeFromChars is true.
         */
        private var decodeFromChars = true
        private var decodeFromBytes = true

        @JvmStatic
        fun initNameData() {
            // decode reads nameData with !! before its first reflective lookup, so this must have
            // run by then.
            nameData = ByteArray(0)
            nameDataKey = 9
        }

        // Decodes an obfuscated string into out[0], resolving its helper methods reflectively.
        private fun decode(
            charInput: String?,
            byteInput: String?,
            intInput: IntArray?,
            offset: Int,
            out: Array<Any?>
        ) {
            // ISO_8859_1 encodes each char up to U+00FF as a single byte, so for such input bytes
            // lines up index for index with byteInput.
            val bytes: ByteArray? = if (byteInput != null) {
                val step = decodeTock + 89
                decodeTick = step % 128
                if (step % 2 != 0) {
                    byteInput.toByteArray(Charsets.ISO_8859_1)
                    throw NullPointerException()
                }
                byteInput.toByteArray(Charsets.ISO_8859_1)
            } else {
                null
            }
            val chars: CharArray? = if (charInput != null) {
                val step = decodeTick + 25
                decodeTock = step % 128
                if (step % 2 == 0) {
                    charInput.toCharArray()
                    throw NullPointerException()
                }
                charInput.toCharArray()
            } else {
                null
            }
            // One cursor serves whichever branch runs: position is the output index and limit is
            // the input length.
            val cursor = DecodeCursor()
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val mappedChar: Char
                    try {
                        val methodCache = ReflectionRegistry.methodCache
                        // The resolved Method is stored under this fixed key, so the class and
                        // name lookup happens only on the first miss and later decodes reuse it.
                        var method = methodCache[-985690610]
                        if (method == null) {
                            val owner = ReflectionRegistry.resolveClass(
                                (TextUtils.indexOf("", '0') + 42106).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 52,
                                2845 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // The method name depends on the current length of nameData.
                            buildMethodName(0, 0, nameData!!.size.toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methodCache[-985690610] = method
                        }
                        // Static call with a null receiver, passing the char code; each table
                        // entry is replaced by the returned Char, so the copy keeps the table's
                        // length.
                        mappedChar = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // error, and the throwable itself is rethrown when it has no cause.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            val shiftSeed = charShiftSeed
            val shift: Int
            try {
                val methodCache = ReflectionRegistry.methodCache
                var method = methodCache[-353107609]
                if (method == null) {
                    val owner = ReflectionRegistry.resolveClass(
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        31 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        Color.alpha(0) + 2244
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildMethodName(0, 0, 3, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    methodCache[-353107609] = method
                }
                // The shift is computed once per decode call and applied to every output
                // character.
                shift = (method as Method).invoke(null, shiftSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeFromBytes) {
                val step = decodeTick + 5
                decodeTock = step % 128
                // byteInput must be non-null when this branch runs, because bytes!! throws
                // otherwise.
                cursor.limit = bytes!!.size
                val result = CharArray(cursor.limit)
                cursor.position = 0
                while (true) {
                    val index = cursor.position
                    var limit = cursor.limit
                    // Empty input gives a limit of 0, so the first check returns an empty string.
                    if (index >= limit) {
                        out[0] = String(result)
                        return
                    }
                    // Input is read back to front: with limit 3, output index 0 takes bytes[2] and
                    // index 2 takes bytes[0]. The byte plus offset selects the table slot, and
                    // shift is subtracted from that slot's char code.
                    limit--
                    result[index] = (table!![bytes[limit - index] + offset].code - shift).toChar()
                    // The loop never advances cursor.position itself; it relies on the reflected
                    // two-argument method, called with the cursor, to move it toward limit.
                    try {
                        val methodCache = ReflectionRegistry.methodCache
                        var method = methodCache[1051675494]
                        if (method == null) {
                            val typeChar = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                            val typeIndex = 34 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val length = PointF.length(0.0f, 0.0f)
                            val owner = ReflectionRegistry.resolveClass(
                                typeChar,
                                typeIndex,
                                1836 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache[1051675494] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (!decodeFromChars) {
                // intInput must be non-null here. Unlike the byte branch, offset is subtracted
                // from the int before it is used as a table index, and this loop advances the
                // cursor itself.
                cursor.limit = intInput!!.size
                val result = CharArray(cursor.limit)
                cursor.position = 0
                while (true) {
                    var index = cursor.position
                    var limit = cursor.limit
                    if (index >= limit) {
                        out[0] = String(result)
                        return
                    }
                    // With five ints, output index 1 reads intInput[3].
                    limit--
                    result[index] = (table!![intInput[limit - index] - offset].code - shift).toChar()
                    index++
                    cursor.position = index
                    val step = decodeTock + 109
                    decodeTick = step % 128
                }
            }
            val step = decodeTock + 35
            decodeTick = step % 128
            // This fallback form requires charInput to be non-null.
            cursor.limit = chars!!.size
            val result = CharArray(cursor.limit)
            cursor.position = 0
            while (true) {
                val index = cursor.position
                var limit = cursor.limit
                if (index >= limit) {
                    out[0] = String(result)
                    return
                }
                val innerStep = decodeTick + 39
                decodeTock = innerStep % 128
                if (innerStep % 2 == 0) {
                    result[index] = (table!![chars[limit % index].code ushr offset].code * shift).toChar()
                    try {
                        val methodCache = ReflectionRegistry.methodCache
                        var method = methodCache[1051675494]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val owner = ReflectionRegistry.resolveClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 34,
                                (android.os.Process.myPid() shr 22) + 1836
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache[1051675494] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Uses the same back-to-front read as the other branches, with each char's
                    // code minus offset as the table index; the position advances through the
                    // reflected call below.
                    limit--
                    result[index] = (table!![chars[limit - index].code - offset].code - shift).toChar()
                    try {
                        val methodCache = ReflectionRegistry.methodCache
                        var method = methodCache[1051675494]
                        if (method == null) {
                            val owner = ReflectionRegistry.resolveClass(
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                TextUtils.lastIndexOf("", '0') + 35,
                                Color.argb(0, 0, 0, 0) + 1836
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache[1051675494] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        // Builds a reflective method name from nameData into out[0].
        private fun buildMethodName(base: Byte, lengthSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            val data = nameData
            // Every call shown passes lengthSeed 0, which gives length 1 and last 0, so the loop
            // writes one byte and returns before it reads data; a seed of n gives 4n+1 bytes.
            val length = lengthSeed * 4 + 1
            var source = base * 2 + 4
            // With valueSeed 3 the first byte is 115 - 6 = 109. Each later byte adds the next data
            // entry to the previous value, starting from index base * 2 + 4, so data holds
            // differences.
            var value = 115 - valueSeed * 2
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            // When nameData is null, the first byte becomes source + last instead of the
            // valueSeed-based value, and source moves past its starting index.
            if (data == null) {
                index = 0
                value = source++ + last
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps only the low eight bits, so running sums outside the byte range
                // wrap around.
                result[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff widens each byte as unsigned, so stored values above 127
                    // become chars 128 to 255 rather than negative codes.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = data!![source]
                index++
                source++
                value += delta
            }
        }
    }
}
