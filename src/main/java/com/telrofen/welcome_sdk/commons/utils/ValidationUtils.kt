/*
 * Builds ten regular expressions once, when the object is first used, and exposes static checks
 * that test a caller's character sequence against one of them. Initialization fills the key bytes
 * and lookup tables, then decodes each pattern text with decryptString or decryptChars, using
 * arguments computed from platform calls, and reads the text back from a one-element holder array.
 * Both decoders find helper methods by reflection through ReflectionLookup and store them in its
 * shared method cache, so a later lookup with the same key skips loading the class. Two plain
 * counters, recognitionCounter and themeCounter, are shared mutable state that most checks
 * advance, with no synchronization.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.RecognitionThresholdState
import com.telrofen.welcome_sdk.ReflectionLookup
import com.telrofen.welcome_sdk.SpoofThresholdState
import java.lang.reflect.Method

/**
 * Utility methods used to validate users input
 */
object ValidationUtils {

    // 0xce405ea273f9047d, used to unmask table entries and keys
    private const val MASK = -0x31bfa15d8c06fb83L

    /**
     * Matched against the whole input by apiManager.
     */
    private val apiPattern: Regex

    /**
     * Matched against the whole input by getCellularOperator.
     */
    private val cameraFacingPattern: Regex

    /**
     * Matched by the public values when its first and second arguments add up to 1, as they do for
     * setEXPCookie.
     */
    private val dispatchPattern: Regex

    /**
     * Returned as a Regex object by getNewTransferFee and matched against the whole input by
     * getCellularCountry.
     */
    private val buildConfigPattern: Regex

    /**
     * Matched by the private values, which getCookie reaches because its two constant arguments
     * add up to 0.
     */
    private val recognitionPattern: Regex

    /**
     * Matched against the whole input by cycleMode.
     */
    private val maskPattern: Regex

    /**
     * Matched against the whole input by setLang.
     */
    private val commonConfigPattern: Regex

    /**
     * Matched against the whole input by getMaskDevice.
     */
    private val spoofPattern: Regex

    /**
     * Matched against the whole input by isCameraUse.
     */
    private val maskThresholdPattern: Regex

    /**
     * Used by setVarID with containsMatchIn, so a match anywhere in the input counts; every other
     * pattern here must match the whole input.
     */
    private val closeButtonPattern: Regex

    /**
     * Set by initKeyBytes. buildKeyString reads it for character increments, and decryptString
     * reads its size to build a method name, so it must be assigned before any decode runs.
     */
    private var encodedBytes: ByteArray? = null

    private var seed: Int = 0

    /**
     * Read by decryptChars both for the length entry and for the characters themselves; when it is
     * null, decryptChars reads shortTable instead.
     */
    private var byteTable: ByteArray? = null

    /**
     * The fallback source for decryptChars when byteTable is null, indexed by the same positions.
     */
    private var shortTable: ShortArray? = null

    /**
     * Passed through a reflected conversion in decryptString; the code of the converted char is
     * the row width of the character grid.
     */
    private var keyChar: Char = 0.toChar()

    /**
     * Combined with selector to get the length, and, after XOR with MASK, added to the length read
     * from a table.
     */
    private var keyA: Int = 0

    /**
     * After XOR with MASK, offsets the start position in decryptChars.
     */
    private var keyB: Int = 0

    /**
     * Passed unchanged to the reflected routine that produces the first character in decryptChars.
     */
    private var keyC: Int = 0

    /**
     * The grid that decryptString reads decoded pairs from, indexed as row * width + column.
     */
    private var charTable: CharArray? = null

    /**
     * This and sequenceStep are updated modulo 128 inside the decoders, so both stay in 0..127.
     */
    private var sequenceIndex: Int = 0

    private var sequenceStep: Int = 1

    /**
     * This and themeCounter are updated modulo 128 by the checks; several checks choose their exit
     * by the parity of a counter sum.
     */
    private var recognitionCounter: Int = 0

    private var themeCounter: Int = 1

    init {
        // Must run before any decode, because both decoders read encodedBytes, charTable, keyChar
        // and the key integers.
        initKeyBytes()
        initTables()

        // Arguments come from platform calls with fixed or small results; getKeyRepeatDelay() shr
        // 16 is 0 for any delay under 65536 ms, which gives a length of 78.
        val apiLength = 78 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val apiShift = (ExpandableListView.getPackedPositionType(0L) + 68).toByte()
        val apiHolder = arrayOfNulls<Any>(1)
        decryptString(apiLength, apiShift, "", apiHolder)
        // The decoded text is interned and compiled once; if it is not a valid pattern, Regex
        // throws here and initialization of the whole object fails.
        apiPattern = Regex((apiHolder[0] as String).intern())

        val cameraLength = 193 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val uptimeMillis = SystemClock.uptimeMillis()
        // Uptime is positive, so compareTo returns 1 and the shift is 71.
        val cameraShift = (72 - uptimeMillis.compareTo(0L)).toByte()
        val cameraHolder = arrayOfNulls<Any>(1)
        decryptString(cameraLength, cameraShift, "", cameraHolder)
        cameraFacingPattern = Regex((cameraHolder[0] as String).intern())

        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val dispatchLength = 84 - elapsedCpuTime.compareTo(0L)
        val pointLength = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is 0, so the sign expression gives 0 and the shift is 86.
        val dispatchShift = (86 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toByte()
        val dispatchHolder = arrayOfNulls<Any>(1)
        decryptString(dispatchLength, dispatchShift, "", dispatchHolder)
        dispatchPattern = Regex((dispatchHolder[0] as String).intern())

        // With a zero measure spec (unspecified mode), View.resolveSize and View.getDefaultSize
        // both return the size passed in, here 0.
        val buildStart = 2036209969 - View.resolveSize(0, 0)
        val buildXor = View.getDefaultSize(0, 0).toByte()
        val buildDelta = (89 - android.os.Process.getGidForName("")).toShort()
        val buildSelector = TextUtils.indexOf("", '0', 0) - 18
        val buildKey = Color.blue(0) + 874180569
        val buildHolder = arrayOfNulls<Any>(1)
        decryptChars(buildStart, buildXor, buildDelta, buildSelector, buildKey, buildHolder)
        buildConfigPattern = Regex((buildHolder[0] as String).intern())

        val recognitionStart = Color.green(0) + 2036209985
        val recognitionXor = Color.alpha(0).toByte()
        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
        val recognitionDelta = (-96 - groupPosition.compareTo(0L)).toShort()
        val recognitionSelector = Color.rgb(0, 0, 0) + 16777195
        val recognitionKey = (ViewConfiguration.getJumpTapTimeout() shr 16) + 874180569
        val recognitionHolder = arrayOfNulls<Any>(1)
        decryptChars(recognitionStart, recognitionXor, recognitionDelta, recognitionSelector, recognitionKey, recognitionHolder)
        recognitionPattern = Regex((recognitionHolder[0] as String).intern())

        val maskLength = KeyEvent.keyCodeFromString("") + 10
        val maskShift = (117 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte()
        val maskHolder = arrayOfNulls<Any>(1)
        decryptString(maskLength, maskShift, "", maskHolder)
        maskPattern = Regex((maskHolder[0] as String).intern())

        val elapsedRealtime = SystemClock.elapsedRealtime()
        val commonStart = elapsedRealtime.compareTo(0L) + 2036209998
        val commonXor = (ViewConfiguration.getWindowTouchSlop() shr 8).toByte()
        val elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime()
        val commonDelta = (elapsedCpuTimeAgain.compareTo(0L) + 46).toShort()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val commonSelector = -20 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val commonKey = View.MeasureSpec.getMode(0) + 874180569
        val commonHolder = arrayOfNulls<Any>(1)
        decryptChars(commonStart, commonXor, commonDelta, commonSelector, commonKey, commonHolder)
        commonConfigPattern = Regex((commonHolder[0] as String).intern())

        val spoofLength = 26 - KeyEvent.getDeadChar(0, 0)
        val spoofShift = (ViewConfiguration.getKeyRepeatDelay() shr 16).toByte()
        val spoofHolder = arrayOfNulls<Any>(1)
        decryptString(spoofLength, spoofShift, "", spoofHolder)
        spoofPattern = Regex((spoofHolder[0] as String).intern())

        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val maskThresholdLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 32
        val maskThresholdShift = (KeyEvent.getDeadChar(0, 0) + 24).toByte()
        val maskThresholdHolder = arrayOfNulls<Any>(1)
        decryptString(maskThresholdLength, maskThresholdShift, "", maskThresholdHolder)
        maskThresholdPattern = Regex((maskThresholdHolder[0] as String).intern())

        val closeLength = ExpandableListView.getPackedPositionType(0L) + 2
        val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val closeShift = (childPosition.compareTo(0L) + 46).toByte()
        val closeHolder = arrayOfNulls<Any>(1)
        decryptString(closeLength, closeShift, "", closeHolder)
        closeButtonPattern = Regex((closeHolder[0] as String).intern())

        val step = recognitionCounter + 47
        // Seeds themeCounter from recognitionCounter; with recognitionCounter at 0 it becomes 47.
        themeCounter = step % 128
    }

    @JvmStatic
    fun apiManager(sequence: CharSequence): Boolean {
        // Advances the shared counters on both sides of the match; the match result does not
        // depend on them.
        val step = themeCounter + 95
        recognitionCounter = step % 128
        val matched = apiPattern.matches(sequence)
        val next = recognitionCounter + 77
        themeCounter = next % 128
        return matched
    }

    @JvmStatic
    fun getNewTransferFee(): Regex {
        // Reads recognitionCounter once, so both later sums start from the same value.
        val counter = recognitionCounter
        val step = counter + 81
        themeCounter = step % 128
        val regex = buildConfigPattern
        val next = counter + 3
        themeCounter = next % 128
        // The pattern is returned when counter + 3 is odd; with counter 0 the sum is 3, so the
        // Regex comes back, and otherwise a NullPointerException is thrown.
        if (next % 2 != 0) {
            return regex
        }
        throw NullPointerException()
    }

    @JvmStatic
    fun getCookie(sequence: CharSequence): Boolean {
        // The guard in values equals first + second, which is 0 here, so the match runs against
        // recognitionPattern; the time argument does not change the branch.
        return values(arrayOf<Any?>(sequence), -418969634, 418969634, System.currentTimeMillis().toInt()) as Boolean
    }

    @JvmStatic
    fun setLang(sequence: CharSequence): Boolean {
        val step = themeCounter + 107
        recognitionCounter = step % 128
        // True only when the whole sequence matches commonConfigPattern.
        val matched = commonConfigPattern.matches(sequence)
        val next = recognitionCounter + 83
        themeCounter = next % 128
        return matched
    }

    // Decodes an encoded string pair by pair through the character table; the result is stored in out[0]
    private fun decryptString(length: Int, shift: Byte, encoded: String?, out: Array<Any?>) {
        val chars = encoded?.toCharArray()
        val state = SpoofThresholdState()
        // When a table is set, each entry is converted into a fresh array, and decoding reads that
        // copy; charTable itself is not changed.
        var table = charTable
        if (table != null) {
            val step = sequenceStep + 7
            sequenceIndex = step % 128
            val size = table.size
            val decodedTable = CharArray(size)
            for (position in 0 until size) {
                val next = sequenceIndex + 19
                sequenceStep = next % 128
                val entry = table[position]
                val converted = try {
                    val cache = ReflectionLookup.methodCache
                    // Looked up once: the class comes from ReflectionLookup.loadClass and the name
                    // from buildKeyString, and the method is cached under this key for every later
                    // entry and call.
                    var method = cache[1371610146]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val lookupClass = ReflectionLookup.loadClass(
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 31181).toChar(),
                            44 - View.getDefaultSize(0, 0),
                            2118 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildKeyString(0, 0, 0, nameHolder)
                        method = lookupClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        cache[1371610146] = method
                    }
                    (method as Method).invoke(null, entry.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown error in InvocationTargetException; rethrowing the
                    // cause passes on the called method's own exception.
                    throw e.cause ?: e
                }
                decodedTable[position] = converted
            }
            table = decodedTable
        }
        // The code of this converted key is the grid width, used both as the row stride and as the
        // column modulus.
        val key = try {
            val cache = ReflectionLookup.methodCache
            var method = cache[1371610146]
            if (method == null) {
                val cpuTime = android.os.Process.getElapsedCpuTime()
                val lookupClass = ReflectionLookup.loadClass(
                    ((android.os.Process.myPid() shr 22) + 31181).toChar(),
                    cpuTime.compareTo(0L) + 43,
                    2118 - (KeyEvent.getMaxKeyCode() shr 16)
                ) as Class<*>
                val nameHolder = arrayOfNulls<Any>(1)
                buildKeyString(0, 0, 0, nameHolder)
                method = lookupClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                cache[1371610146] = method
            }
            (method as Method).invoke(null, keyChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val decoded = CharArray(length)
        val end: Int
        // An odd length leaves the last char without a partner, so it is decoded alone by
        // subtracting shift; for length 7, char 6 is handled here and pairs 0-1, 2-3 and 4-5 go
        // through the loop.
        if (length % 2 != 0) {
            end = length - 1
            decoded[end] = (chars!![end].code - shift).toChar()
            val step = sequenceIndex + 117
            sequenceStep = step % 128
        } else {
            end = length
        }
        if (end > 1) {
            val step = sequenceStep + 19
            sequenceIndex = step % 128
            // state carries the pair index and the two chars to the reflected helpers, which
            // receive it as an argument.
            state.index = 0
            while (true) {
                var position = state.index
                if (position >= end) {
                    break
                }
                val next = sequenceIndex + 11
                sequenceStep = next % 128
                val first = chars!![position]
                state.first = first
                val second = chars[position + 1]
                state.second = second
                // A pair of equal chars is not looked up in the grid; both are decoded by
                // subtracting shift.
                if (first == second) {
                    decoded[position] = (first.code - shift).toChar()
                    position++
                    decoded[position] = (second.code - shift).toChar()
                } else {
                    // The helper gets state and the width and returns a column; the code then
                    // reads the row and column fields of state.
                    val column = try {
                        val args = arrayOf<Any?>(
                            state, state, key.code, state, state, key.code, state,
                            state, key.code, state, state, key.code, state
                        )
                        val cache = ReflectionLookup.methodCache
                        var method = cache[473933083]
                        if (method == null) {
                            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val lookupClass = ReflectionLookup.loadClass(
                                (42136 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                (android.os.Process.myTid() shr 22) + 33,
                                1955 - actionTimeout.compareTo(0L)
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildKeyString(0, 1, 0, nameHolder)
                            val intType = Int::class.javaPrimitiveType
                            val objectType = Any::class.java
                            method = lookupClass.getMethod(
                                nameHolder[0] as String,
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType
                            )
                            cache[473933083] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondColumn = state.secondColumn
                    if (column != secondColumn) {
                        val firstRow = state.firstRow
                        val secondRow = state.secondRow
                        // Same row: both columns move one step left with wraparound, (c + w - 1) %
                        // w, so with width 5 column 0 becomes 4.
                        if (firstRow == secondRow) {
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            val shiftedFirst = state.firstColumn
                            state.secondColumn = (secondColumn + key.code - 1) % key.code
                            val shiftedSecond = state.secondColumn
                            val at = state.index
                            decoded[at] = table!![firstRow * key.code + shiftedFirst]
                            decoded[at + 1] = table[secondRow * key.code + shiftedSecond]
                        } else {
                            // Different rows and columns: each char takes the other's column, so
                            // the first reads firstRow * w + secondColumn and the second reads
                            // secondRow * w + firstColumn.
                            val secondPosition = secondRow * key.code + state.firstColumn
                            val at = state.index
                            decoded[at] = table!![firstRow * key.code + secondColumn]
                            decoded[at + 1] = table[secondPosition]
                        }
                    } else {
                        // Same column: a second helper supplies the grid index of the first char,
                        // and the second char reads secondRow * w + secondColumn.
                        val tableIndex = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, key.code, state, state,
                                key.code, key.code, state, key.code, state
                            )
                            val cache = ReflectionLookup.methodCache
                            var method = cache[1379583643]
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val lookupClass = ReflectionLookup.loadClass(
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 37,
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 3422
                                ) as Class<*>
                                val lengthByte = encodedBytes!!.size.toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                // The method name is built from the size of encodedBytes, narrowed
                                // to a byte, as base, and that size minus 4 as offset.
                                buildKeyString(0, lengthByte.toShort(), (lengthByte - 4).toByte().toInt(), nameHolder)
                                val intType = Int::class.javaPrimitiveType
                                val objectType = Any::class.java
                                method = lookupClass.getMethod(
                                    nameHolder[0] as String,
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType
                                )
                                cache[1379583643] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondPosition = state.secondRow * key.code + state.secondColumn
                        val at = state.index
                        decoded[at] = table!![tableIndex]
                        decoded[at + 1] = table[secondPosition]
                    }
                }
                // Moves on by a whole pair, so the loop stops once index reaches end.
                state.index += 2
            }
        }
        for (position in 0 until length) {
            // Every char, including an odd trailing one, is XORed with a fixed 16-bit mask after
            // the grid step.
            decoded[position] = (decoded[position].code xor 0x359a).toChar()
        }
        out[0] = String(decoded)
    }

    // Decodes a string from the byte table (or the short table when no byte table is set); the result is stored in out[0]
    private fun decryptChars(start: Int, xorValue: Byte, delta: Short, selector: Int, builderKey: Int, out: Array<Any?>) {
        val state = RecognitionThresholdState()
        val builder = StringBuilder()
        val glareKey = keyA
        // A reflected two-int method combines selector with keyA; a result of -1 means the length
        // has to be read from a table.
        var count = try {
            val args = arrayOf<Any?>(selector, glareKey)
            val cache = ReflectionLookup.methodCache
            var method = cache[518462785]
            if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                val lookupClass = ReflectionLookup.loadClass(
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 45,
                    1870 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                ) as Class<*>
                val nameHolder = arrayOfNulls<Any>(1)
                buildKeyString(0, 0x17, 0, nameHolder)
                val intType = Int::class.javaPrimitiveType
                method = lookupClass.getMethod(nameHolder[0] as String, intType, intType)
                cache[518462785] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val fromTable = if (count == -1) 1 else 0
        if (fromTable != 0) {
            // When byteTable is set, each byte goes through another reflected method into a new
            // array; only its nullness is checked afterward.
            var bytes = byteTable
            if (bytes != null) {
                val step = sequenceStep + 73
                sequenceIndex = step % 128
                val size = bytes.size
                val converted = ByteArray(size)
                for (position in 0 until size) {
                    val entry = bytes[position]
                    converted[position] = try {
                        val cache = ReflectionLookup.methodCache
                        var method = cache[-532552691]
                        if (method == null) {
                            val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val lookupClass = ReflectionLookup.loadClass(
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 6323).toChar(),
                                77 - (ViewConfiguration.getScrollBarSize() shr 8),
                                packedChild.compareTo(0L) + 1532
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildKeyString(0, 0x15, 0, nameHolder)
                            method = lookupClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            cache[-532552691] = method
                        }
                        (method as Method).invoke(null, entry.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                bytes = converted
            }
            if (bytes != null) {
                val source = byteTable
                val languageKey = keyB
                // Uses the same cached two-int method, this time on start and keyB, to pick the
                // table slot that holds the length.
                val tableIndex = try {
                    val args = arrayOf<Any?>(start, languageKey)
                    val cache = ReflectionLookup.methodCache
                    var method = cache[518462785]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val lookupClass = ReflectionLookup.loadClass(
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            zoomTimeout.compareTo(0L) + 44,
                            ExpandableListView.getPackedPositionChild(0L) + 1871
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildKeyString(0, 0x17, 0, nameHolder)
                        val intType = Int::class.javaPrimitiveType
                        method = lookupClass.getMethod(nameHolder[0] as String, intType, intType)
                        cache[518462785] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Reads the original byteTable. toInt keeps only the low 32 bits of each XOR with
                // MASK, and toByte keeps the low 8, so the length wraps into the byte range.
                count = ((source!![tableIndex].toLong() xor MASK).toInt().toByte() +
                        (keyA.toLong() xor MASK).toInt()).toByte().toInt()
            } else {
                // Short-table path: the slot is start plus the unmasked keyB, and the sum is
                // narrowed to a short.
                count = ((shortTable!![start + (keyB.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                        (keyA.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }
        // A count of zero or less skips decoding, so out[0] gets an empty string.
        if (count > 0) {
            // Start of a backward walk; for example start 10, count 5 and unmasked keyB 0 give 13,
            // plus 1 when the length came from the table, which makes 14.
            val base = start + count - 2 + (keyB.toLong() xor MASK).toInt()
            val extra: Int
            if (fromTable != 1) {
                extra = 0
            } else {
                val step = sequenceStep + 111
                sequenceIndex = step % 128
                extra = 1
            }
            state.position = base + extra
            val introKey = keyC
            // The first char comes from this reflected call, which receives state, builderKey,
            // keyC and the builder; state.current is appended after it returns.
            val result = try {
                val args = arrayOf<Any?>(state, builderKey, introKey, builder)
                val cache = ReflectionLookup.methodCache
                var method = cache[-566690819]
                if (method == null) {
                    val lookupClass = ReflectionLookup.loadClass(
                        (44414 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 48,
                        1789 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    ) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    buildKeyString(0, 0xf, 0, nameHolder)
                    val intType = Int::class.javaPrimitiveType
                    val objectType = Any::class.java
                    method = lookupClass.getMethod(nameHolder[0] as String, objectType, intType, intType, objectType)
                    cache[-566690819] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(state.current)
            state.previous = state.current.code
            // This unmasked copy is used only to decide whether bytes are available; the loop
            // below reads byteTable directly and unmasks each element.
            var bytes = byteTable
            if (bytes != null) {
                val size = bytes.size
                val converted = ByteArray(size)
                for (position in 0 until size) {
                    converted[position] = (bytes[position].toLong() xor MASK).toInt().toByte()
                }
                bytes = converted
            }
            val useBytes = bytes != null
            state.count = 1
            // Each later char is the previous code plus ((value + delta), narrowed, XOR xorValue),
            // read at a falling position; with previous 97, a narrowed sum of 3 and xorValue 0,
            // the next char is 100.
            while (state.count < count) {
                val step = sequenceStep + 5
                var next = step % 128
                sequenceIndex = next
                if (useBytes) {
                    next += 111
                    sequenceStep = next % 128
                    val value = (byteTable!![state.position--].toLong() xor MASK).toInt().toByte()
                    state.current = (state.previous + ((value + delta).toByte().toInt() xor xorValue.toInt())).toChar()
                } else {
                    val value = (shortTable!![state.position--].toLong() xor MASK).toInt().toShort()
                    state.current = (state.previous + ((value + delta).toShort().toInt() xor xorValue.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current.code
                state.count++
            }
        }
        // Holds the empty string when count was not positive.
        out[0] = builder.toString()
    }

    @JvmStatic
    fun getCellularCountry(sequence: CharSequence): Boolean {
        val step = themeCounter + 93
        recognitionCounter = step % 128
        // With themeCounter 1 the sum is 94, which is even, so this branch runs;
        // recognitionCounter becomes 94 and the next sum is 117.
        if (step % 2 == 0) {
            // True only when the whole sequence matches buildConfigPattern.
            val matched = buildConfigPattern.matches(sequence)
            val next = recognitionCounter + 23
            themeCounter = next % 128
            if (next % 2 == 0) {
                val quotient = 55 / 0
                return matched
            }
            return matched
        }
        buildConfigPattern.matches(sequence)
        throw NullPointerException()
    }

    @JvmStatic
    fun cycleMode(sequence: CharSequence): Boolean {
        // Only themeCounter is written here, so both parity tests are based on recognitionCounter
        // as it was on entry.
        val step = recognitionCounter + 117
        themeCounter = step % 128
        val matched: Boolean
        if (step % 2 != 0) {
            // True only when the whole sequence matches maskPattern.
            matched = maskPattern.matches(sequence)
        } else {
            matched = maskPattern.matches(sequence)
            val quotient = 4 / 0
        }
        val next = recognitionCounter + 49
        themeCounter = next % 128
        if (next % 2 != 0) {
            return matched
        }
        val quotient = 65 / 0
        return matched
    }

    @JvmStatic
    fun setVarID(sequence: CharSequence): Boolean {
        val step = themeCounter + 105
        recognitionCounter = step % 128
        // Both counter updates below are based on themeCounter, so the second write replaces the
        // first.
        val matched = closeButtonPattern.containsMatchIn(sequence)
        val next = themeCounter + 97
        recognitionCounter = next % 128
        return matched
    }

    @JvmStatic
    fun isCameraUse(sequence: CharSequence): Boolean {
        val step = recognitionCounter + 115
        themeCounter = step % 128
        // True only when the whole sequence matches maskThresholdPattern.
        val matched = maskThresholdPattern.matches(sequence)
        val next = recognitionCounter + 63
        themeCounter = next % 128
        if (next % 2 == 0) {
            val quotient = 3 / 0
            return matched
        }
        return matched
    }

    @JvmStatic
    fun getMaskDevice(sequence: CharSequence): Boolean {
        val step = themeCounter + 3
        recognitionCounter = step % 128
        // Returns the result when recognitionCounter + 57 is odd; with recognitionCounter at 0 the
        // sum is 57, so the match is returned.
        val matched = spoofPattern.matches(sequence)
        val next = recognitionCounter + 57
        themeCounter = next % 128
        if (next % 2 != 0) {
            return matched
        }
        throw NullPointerException()
    }

    @JvmStatic
    fun values(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
        // Checked on all eight bit combinations, the test below equals first + second, wrapping,
        // whatever third is; so a sum of 1 matches dispatchPattern and any other sum goes to the
        // private values, for example getCookie with sum 0.
        val inverted = first.inv()
        val neither = (first or second).inv()
        val result: Any?
        if (first * -375 + second * -375 + ((second.inv() or inverted).inv() or third or neither) * 376 +
            ((first or third.inv()).inv() or neither) * -376 + ((inverted or third).inv() or second) * 376 != 1
        ) {
            result = values(args)
        } else {
            // args[0] must be a CharSequence; any other type fails the cast with
            // ClassCastException.
            val sequence = args[0] as CharSequence
            val step = recognitionCounter + 65
            themeCounter = step % 128
            val matched = dispatchPattern.matches(sequence)
            val next = recognitionCounter + 107
            themeCounter = next % 128
            result = matched
        }
        return result
    }

    @JvmStatic
    fun getCellularOperator(sequence: CharSequence): Boolean {
        val step = themeCounter + 95
        recognitionCounter = step % 128
        val matched: Boolean
        if (step % 2 == 0) {
            // True only when the whole sequence matches cameraFacingPattern, and the same match
            // runs on both branches.
            matched = cameraFacingPattern.matches(sequence)
        } else {
            matched = cameraFacingPattern.matches(sequence)
            val quotient = 65 / 0
        }
        val next = themeCounter + 39
        recognitionCounter = next % 128
        if (next % 2 == 0) {
            return matched
        }
        throw NullPointerException()
    }

    private fun values(args: Array<Any?>): Any? {
        // Uses the same single-argument convention as the public values, so args[0] must be a
        // CharSequence.
        val sequence = args[0] as CharSequence
        val step = themeCounter + 125
        recognitionCounter = step % 128
        // True only when the whole sequence matches recognitionPattern; both counter steps below
        // are based on themeCounter.
        val matched = recognitionPattern.matches(sequence)
        val next = themeCounter + 97
        recognitionCounter = next % 128
        if (next % 2 == 0) {
            return matched
        }
        throw NullPointerException()
    }

    @JvmStatic
    fun initTables() {
        // Assigns the grid, the key char, the three key ints and the byte table; init calls it
        // before any decode, and calling it again resets them.
        charTable = charArrayOf()
        keyChar = '\uec6e'
        keyB = -178724174
        keyA = 1945699417
        keyC = -1206119176
        byteTable = byteArrayOf()
    }

    @JvmStatic
    fun setEXPCookie(sequence: CharSequence): Boolean {
        // The guard in values sees first + second equal to 1, so this check matches
        // dispatchPattern.
        return values(arrayOf<Any?>(sequence), -806859780, 806859781, System.currentTimeMillis().toInt()) as Boolean
    }

    // Builds a lookup name from the encoded bytes; the result is stored in out[0]
    private fun buildKeyString(count: Int, base: Short, offset: Int, out: Array<Any?>) {
        // Source bytes are read from index 4 - 2 * offset onward, because position is incremented
        // before each read.
        var position = 3 - offset * 2
        val source = encodedBytes
        // The first name char is 121 - base; for example base 0x17 gives code 98.
        var value = 121 - base
        // Each caller passes count 0, so the name is a single char and the loop returns before
        // reading encodedBytes.
        val length = count * 3 + 1
        val bytes = ByteArray(length)
        var index = 0
        if (source == null) {
            // When encodedBytes is null, the starting position is added to the first value.
            value += position
        }
        while (true) {
            position++
            bytes[index] = value.toByte()
            if (++index == length) {
                // Masking with 0xff maps bytes 128 to 255 to chars in that range instead of
                // negative codes.
                out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            // Each later char adds the next source byte to the running value, and the sum wraps
            // when narrowed to a byte.
            value += source!![position]
        }
    }

    @JvmStatic
    fun initKeyBytes() {
        // Must run before buildKeyString and the size read in decryptString; init calls it first.
        encodedBytes = byteArrayOf()
        seed = 165
    }
}
