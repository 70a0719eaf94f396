/*
 * Formats timestamps and calendar dates as text, or as an Int, through SimpleDateFormat in the US
 * locale. The date patterns and time zone ids are not held as literals; decryptString and
 * decryptChars build them at runtime. Each public formatter derives seed values from platform
 * calls, has a decoder fill a one-slot output array, interns the result and passes it to
 * newFormatter. The decoders read the key fields set by initKeys and the buffer set by
 * initDecodeState, both run from the init block. They also call methods found by reflection and
 * cached in RuntimeLoader.methodCache, while four counter fields shared by every caller are
 * rewritten modulo 128.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.RuntimeLoader
import com.telrofen.welcome_sdk.ShiftState
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    private var decodeOffset = 0

    /**
     * Byte source for decodeSegment, where each step after the first subtracts bytes[offset] from
     * the running value; whether it is null also changes that routine's starting value.
     */
    private var decodeBytes: ByteArray? = null

    /**
     * keyLong, keyInt and keyChar are folded into every char that decryptString writes, so
     * changing any of them changes all of its output.
     */
    private var keyLong: Long = 0L
    private var keyInt: Int = 0
    private var keyChar: Char = '\u0000'
    /**
     * Passed as the rotation argument of the per-char mapping call in decryptChars, and read again
     * for every char.
     */
    private var keyShort: Int = 0

    // Counters driving the parity checks of the obfuscated control flow.
    private var cipherCounter = 0
    /**
     * Each write is (other counter + positive constant) % 128, starting from 0 or 1, so the values
     * stay within 0..127.
     */
    private var cipherSeed = 0
    private var formatCounter = 0
    private var formatSeed = 0

    /**
     * initDecodeState and initKeys must both run before any formatter is used, because the
     * decoders read the fields they set.
     */
    init {
        initDecodeState()
        cipherCounter = 0
        cipherSeed = 1
        formatCounter = 0
        formatSeed = 1
        initKeys()
        // With formatSeed just set to 1, this gives 1 + 49 = 50, and 50 % 128 leaves formatCounter
        // at 50.
        val next = formatSeed + 49
        formatCounter = next % 128
    }

    @JvmStatic
    fun formatInTimeZone(timestamp: Long): String {
        val seed = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
        val deadChar = KeyEvent.getDeadChar(0, 0)
        val patternOut = arrayOfNulls<Any>(1)
        decryptString("", "", seed, "\u0000\u0000\u0000\u0000", deadChar, patternOut)
        val pattern = (patternOut[0] as String).intern()
        // A platform value shifted right 16 bits adds nothing when that value is below 65536, so
        // shift is then 2.
        val shift = (ViewConfiguration.getEdgeSlop() shr 16) + 2
        // Color.alpha(0) is 0, so the zone id produced by decryptChars is 3 chars long.
        val length = Color.alpha(0) + 3
        val offset = (ViewConfiguration.getEdgeSlop() shr 16) + 176
        val zoneOut = arrayOfNulls<Any>(1)
        decryptChars("", shift, length, offset, true, zoneOut)
        // The Date is rendered in the decoded zone, not the device default zone.
        val formatted = zonedFormatter(pattern, (zoneOut[0] as String).intern()).format(Date(timestamp))
        val next = formatSeed + 25
        formatCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return formatted
    }

    @JvmStatic
    fun formatTimestamp(timestamp: Long): String {
        val seed = (60205 - Drawable.resolveOpacity(0, 0)).toChar()
        val threadTime = SystemClock.currentThreadTimeMillis()
        // This maps the sign of the thread CPU time to an offset: a positive time (for example
        // 500) gives 1 - 1 = 0, and exactly 0 gives 1.
        val offset = 1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val patternOut = arrayOfNulls<Any>(1)
        decryptString("", "", seed, "\u0000\u0000\u0000\u0000", offset, patternOut)
        // newFormatter reads only args[0]; the token pair and the time seed have no effect on the
        // pattern.
        val formatted = (newFormatter(
            arrayOf<Any?>((patternOut[0] as String).intern()), -813755450, 813755450,
            System.currentTimeMillis().toInt()
        ) as SimpleDateFormat).format(Date(timestamp))
        // Bookkeeping only: the formatted text does not depend on this update.
        val next = formatCounter + 67
        formatSeed = next % 128
        return formatted
    }

    private fun decryptString(
        suffix: String,
        charsFirst: String,
        charsSecond: Char,
        mask4Digits: String,
        keyHi: Int,
        outArr: Array<Any?>
    ) {
        val entry = cipherSeed + 37
        cipherCounter = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        val maskChars = mask4Digits.toCharArray()
        val dataChars = charsFirst.toCharArray()
        val keySource = suffix.toCharArray()
        val state = CipherState()
        val keyChars = CharArray(keySource.size)
        val tableChars = CharArray(maskChars.size)
        keySource.copyInto(keyChars, 0, 0, keySource.size)
        maskChars.copyInto(tableChars, 0, 0, maskChars.size)
        // The first key char and the third table char are perturbed before the loop, so every
        // later step starts from state that depends on charsSecond and keyHi.
        keyChars[0] = (keyChars[0].code xor charsSecond.code).toChar()
        tableChars[2] = (tableChars[2].code + keyHi).toChar()
        val outChars = CharArray(dataChars.size)
        state.index = 0
        // The loop advances state.index itself at the end of each pass, and the reflective calls
        // in between also read and update the shared CipherState.
        while (state.index < dataChars.size) {
            val step = cipherSeed + 1
            cipherCounter = step % 128
            // Reflective methods are cached under fixed keys.
            val cache = RuntimeLoader.methodCache
            // Lookup pattern used throughout: try the cache under a fixed key, otherwise resolve
            // the class, build the method name with decodeSegment, call getMethod and store the
            // result. Later calls then skip the reflection work.
            val tableIndex = try {
                var method = cache[-1061146696]
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val cls = RuntimeLoader.resolveClass(
                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        46 - TextUtils.getOffsetBefore("", 0),
                        2071 - ExpandableListView.getPackedPositionChild(0L)
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeSegment(zero.toShort(), minusOne, minusOne.toInt() and 0xe, nameOut)
                    method = cls.getMethod(nameOut[0] as String, Any::class.java)
                    cache[-1061146696] = method
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the target in InvocationTargetException, so the
                // underlying cause is rethrown when present, and the throwable itself otherwise.
                throw e.cause ?: e
            }
            val keyIndex = try {
                var method = cache[-245091717]
                if (method == null) {
                    val cls = RuntimeLoader.resolveClass(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 39,
                        Color.rgb(0, 0, 0) + 16779749
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeSegment(zero.toShort(), minusOne, minusOne.toInt() and 0xd, nameOut)
                    method = cls.getMethod(nameOut[0] as String, Any::class.java)
                    cache[-245091717] = method
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // state.index % 4 cycles through key slots 0..3, so suffix needs four chars once the
            // data is four chars long. A key char of 65 gives 65 * 32718 = 2126670.
            val mixed = keyChars[state.index % 4].code * 32718
            val tableChar = tableChars[tableIndex]
            try {
                var method = cache[-1807552047]
                if (method == null) {
                    val cls = RuntimeLoader.resolveClass(
                        (20212 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        73 - TextUtils.lastIndexOf("", '0', 0, 0),
                        193 - KeyEvent.normalizeMetaState(0)
                    ) as Class<*>
                    method = cls.getMethod("", Any::class.java, Int::class.java, Int::class.java)
                    cache[-1807552047] = method
                }
                (method as Method).invoke(null, state, mixed, tableChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val keyMix = keyChars[keyIndex].code * 32718
            val tableCharNext = tableChars[tableIndex]
            val replacement = try {
                var method = cache[1613469844]
                if (method == null) {
                    val cls = RuntimeLoader.resolveClass(
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 42105).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 52,
                        (ViewConfiguration.getTouchSlop() shr 8) + 2845
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeSegment(zero.toShort(), minusOne, minusOne.toInt() and 0xc, nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                    cache[1613469844] = method
                }
                (method as Method).invoke(null, keyMix, tableCharNext.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            tableChars[keyIndex] = replacement
            keyChars[keyIndex] = state.current
            val current = keyChars[keyIndex]
            val position = state.index
            // The data char is XORed with the key char, and each key field is XORed with the same
            // 64-bit constant and narrowed before it joins in. The final toInt().toChar() keeps
            // only the low 16 bits.
            outChars[position] = ((current.code xor dataChars[position].code).toLong()
                    xor (keyLong xor 0x40e4b3fc606ed26aL)
                    xor (keyInt.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong()
                    xor (keyChar.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong()).toInt().toChar()
            state.index = position + 1
        }
        outArr[0] = String(outChars)
    }

    /**
     * Produces exactly keyHi chars. Each char is shifted by keyLen, then remapped by a reflective
     * call using keyShort. The buffer is then rotated left by keyInt when positive, and reversed
     * when reverse is set.
     */
    private fun decryptChars(
        input: String?,
        keyInt: Int,
        keyHi: Int,
        keyLen: Int,
        reverse: Boolean,
        result: Array<Any?>
    ) {
        val source: CharArray?
        if (input == null) {
            source = null
        } else {
            val entry = cipherSeed + 31
            cipherCounter = entry % 128
            if (entry % 2 != 0) {
                throw NullPointerException()
            }
            source = input.toCharArray()
        }
        val stateRef = ShiftState()
        // The size comes from keyHi, not from the input length, so input must have at least keyHi
        // chars.
        val size = keyHi
        var buffer = CharArray(size)
        stateRef.position = 0
        while (stateRef.position < size) {
            val i = stateRef.position
            stateRef.currentChar = source!![i]
            // For example, an input char of 97 with keyLen 176 becomes char 273 before the mapping
            // call replaces it.
            val shifted = (keyLen + stateRef.currentChar.code).toChar()
            buffer[i] = shifted
            val rotation = keyShort
            val cache = RuntimeLoader.methodCache
            val mapped = try {
                var method = cache[680585460]
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val cls = RuntimeLoader.resolveClass(
                        ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                        81 - KeyEvent.normalizeMetaState(0),
                        AndroidCharacter.getMirror('0').code + 2633
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeSegment(zero.toShort(), minusOne, minusOne + 4, nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                    cache[680585460] = method
                }
                (method as Method).invoke(null, shifted.code, rotation) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            buffer[i] = mapped
            try {
                var method = cache[836327731]
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val cls = RuntimeLoader.resolveClass(
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                        40 - KeyEvent.keyCodeFromString(""),
                        (KeyEvent.getMaxKeyCode() shr 16) + 1987
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeSegment(zero.toShort(), minusOne, minusOne + 1, nameOut)
                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    cache[836327731] = method
                }
                (method as Method).invoke(null, stateRef, stateRef)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // This is a left rotation. With size 5 and shift 2, "abcde" copies "ab" to slots 3..4 and
        // "cde" to slots 0..2, giving "cdeab". A shift larger than size makes copyInto throw.
        if (keyInt > 0) {
            stateRef.shift = keyInt
            val tmp = CharArray(size)
            buffer.copyInto(tmp, 0, 0, size)
            tmp.copyInto(buffer, size - stateRef.shift, 0, stateRef.shift)
            tmp.copyInto(buffer, 0, stateRef.shift, size)
        }

        // This pass fills a second array, so buffer is read intact while the result is built, and
        // buffer is replaced only after the loop.
        if (reverse) {
            val reversedBuffer = CharArray(size)
            stateRef.position = 0
            while (stateRef.position < size) {
                val fwd = stateRef.position
                val step = cipherCounter + 105
                cipherSeed = step % 128
                val cache = RuntimeLoader.methodCache
                if (step % 2 == 0) {
                    reversedBuffer[fwd] = buffer[size ushr fwd]
                    try {
                        var method = cache[836327731]
                        if (method == null) {
                            val cls = RuntimeLoader.resolveClass(
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 41,
                                1987 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeSegment(zero.toShort(), minusOne, minusOne + 1, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache[836327731] = method
                        }
                        (method as Method).invoke(null, stateRef, stateRef)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Mirrors the index so that "abc" becomes "cba". As in the first loop,
                    // position advances only through the reflective call that follows.
                    reversedBuffer[fwd] = buffer[size - fwd - 1]
                    try {
                        var method = cache[836327731]
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = RuntimeLoader.resolveClass(
                                (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 40,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1987
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeSegment(zero.toShort(), minusOne, minusOne + 1, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache[836327731] = method
                        }
                        (method as Method).invoke(null, stateRef, stateRef)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            buffer = reversedBuffer
        }

        result[0] = String(buffer)
    }

    /**
     * Returns the formatted text parsed as an Int.
     */
    @JvmStatic
    fun formatAsNumber(timestamp: Long): Int {
        val seed = (TextUtils.indexOf("", '0', 0) + 572).toChar()
        val mode = View.MeasureSpec.getMode(0)
        val patternOut = arrayOfNulls<Any>(1)
        decryptString("", "", seed, "\u0000\u0000\u0000\u0000", mode, patternOut)
        val formatted = (newFormatter(
            arrayOf<Any?>((patternOut[0] as String).intern()), -813755450, 813755450,
            System.currentTimeMillis().toInt()
        ) as SimpleDateFormat).format(Date(timestamp))
        // parseInt throws NumberFormatException unless the formatted text is an optional sign
        // followed by digits within Int range, which is at most 2147483647.
        val parsed = Integer.parseInt(formatted)
        val next = formatSeed + 99
        formatCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return parsed
    }

    @JvmStatic
    fun newFormatter(args: Array<Any?>, token: Int, tokenComplement: Int, timeSeed: Int): Any {
        val pattern = args[0] as String
        val format = SimpleDateFormat(pattern, Locale.US)
        val next = formatCounter + 119
        formatSeed = next % 128
        return format
    }

    @JvmStatic
    fun formatLowercase(timestamp: Long): String {
        val seed = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
        val offset = 186740214 - (ViewConfiguration.getEdgeSlop() shr 16)
        val patternOut = arrayOfNulls<Any>(1)
        decryptString("", "", seed, "\u0000\u0000\u0000\u0000", offset, patternOut)
        val formatted = (newFormatter(
            arrayOf<Any?>((patternOut[0] as String).intern()), -813755450, 813755450,
            System.currentTimeMillis().toInt()
        ) as SimpleDateFormat).format(Date(timestamp))
        // Locale.ROOT lowercases text fields such as month names or AM/PM markers the same way on
        // every device, so "PM" becomes "pm".
        val lowered = formatted.lowercase(Locale.ROOT)
        val next = formatSeed + 95
        formatCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("divide by zero")
        }
        return lowered
    }

    @JvmStatic
    fun formatDate(year: Int, month: Int, day: Int): String {
        val seed = ExpandableListView.getPackedPositionGroup(0L).toChar()
        val offset = -1 - ExpandableListView.getPackedPositionChild(0L)
        val patternOut = arrayOfNulls<Any>(1)
        decryptString("", "", seed, "\u0000\u0000\u0000\u0000", offset, patternOut)
        // Both the calendar and the formatter use the default time zone, so the date built here is
        // not shifted by zone when it is formatted.
        val formatted = (newFormatter(
            arrayOf<Any?>((patternOut[0] as String).intern()), -813755450, 813755450,
            System.currentTimeMillis().toInt()
        ) as SimpleDateFormat).format(GregorianCalendar(year, month, day).time)
        val next = formatSeed + 15
        formatCounter = next % 128
        return formatted
    }

    /**
     * Same as newFormatter, but it also sets the zone. TimeZone.getTimeZone returns GMT for an id
     * it does not recognise, so a bad id gives GMT output rather than an error.
     */
    private fun zonedFormatter(pattern: String, timeZoneId: String): SimpleDateFormat {
        val next = formatCounter + 27
        formatSeed = next % 128
        val format = newFormatter(
            arrayOf<Any?>(pattern), -813755450, 813755450,
            System.currentTimeMillis().toInt()
        ) as SimpleDateFormat
        format.timeZone = TimeZone.getTimeZone(timeZoneId)
        if (next % 2 == 0) {
            throw ArithmeticException("divide by zero")
        }
        return format
    }

    @JvmStatic
    fun initKeys() {
        keyLong = 4676060209648423530L
        keyInt = 1617875562
        keyChar = '\uaa5c'
        keyShort = -1981027816
    }

    /**
     * Unlike zonedFormatter, this sets no time zone, so output uses the JVM default zone.
     */
    private fun plainFormatter(pattern: String): SimpleDateFormat {
        return newFormatter(
            arrayOf<Any?>(pattern), -813755450, 813755450,
            System.currentTimeMillis().toInt()
        ) as SimpleDateFormat
    }

    /**
     * Builds a string of 1 - indexPlusOne * 3 chars, each the low byte of a running value. Every
     * caller here passes 0, so the length is 1, only the starting value is written, and
     * decodeBytes is never indexed.
     */
    private fun decodeSegment(indexPlusOne: Short, baseOffset: Byte, mask: Int, outArr: Array<Any?>) {
        val length = 1 - indexPlusOne * 3
        val bytes = decodeBytes
        var offset = baseOffset + 4
        var value = 116 - mask
        val decoded = ByteArray(length)
        if (bytes == null) {
            // A null buffer lowers the starting value by the length, so for length 1 it drops by
            // one.
            value = -length + value
        }
        var idx = 0
        while (true) {
            val next = idx + 1
            decoded[idx] = value.toByte()
            // offset moves forward before each read, so with baseOffset -1 the first byte read is
            // at index 4. A segment longer than one char needs decodeBytes to reach that far.
            offset++
            if (next == length) {
                // Each byte becomes one char with a zero high byte.
                outArr[0] = String(CharArray(length) { (decoded[it].toInt() and 0xff).toChar() })
                return
            }
            val delta = bytes!![offset]
            idx = next
            value = -delta + value
        }
    }

    @JvmStatic
    fun initDecodeState() {
        // A non-null buffer keeps decodeSegment from applying the length adjustment at its start.
        decodeBytes = byteArrayOf()
        decodeOffset = 70
    }
}
