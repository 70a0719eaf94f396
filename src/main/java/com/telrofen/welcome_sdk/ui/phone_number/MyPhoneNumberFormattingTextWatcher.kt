/*
 * Reformats a phone-number field as the user types, using libphonenumber's as-you-type formatter
 * for one region. On each edit, every non-separator character of the current text is fed again
 * into a cleared formatter. The formatted string is written back, and the cursor goes where the
 * formatter remembered it. The TextWatcher callbacks share two flags: one ignores the watcher's
 * own replacement edit, and the other turns formatting off once separators are typed or removed,
 * until the text is down to one character. The companion object builds strings at run time from a
 * character table through reflectively resolved, cached methods.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.content.Context
import android.media.AudioTrack
import android.os.Process
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ThreadNames
import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.lang.reflect.Method
import java.util.Locale

class MyPhoneNumberFormattingTextWatcher : TextWatcher {
    /**
     * Stateful and reused across edits; formatNumber clears it before each pass, so its output
     * never depends on earlier edits.
     */
    private val formatter: AsYouTypeFormatter
    /**
     * Set by resetFormatter when the user edits separators; while true, all three callbacks skip
     * formatting.
     */
    private var stateChangeFlag = false
    /**
     * True only while afterTextChanged writes its own result back, so the callbacks triggered by
     * that replace are ignored.
     */
    private var formatFlag = false
    private var resetFlag = false
    private val phoneUtil: PhoneNumberUtil

    /**
     * The region code picks the formatting rules and defaults to the device locale's country.
     */
    constructor(context: Context, countryCode: String? = Locale.getDefault().country) {
        if (countryCode == null) {
            val message = arrayOfNulls<Any>(1)
            decodeLiteral("", false, intArrayOf(), message)
            // A null region is rejected before any formatter is built; the message text comes from
            // decodeLiteral through the one-element out array.
            throw IllegalArgumentException((message[0] as String).intern())
        }
        phoneUtil = PhoneNumberUtil.createInstance(context)
        formatter = phoneUtil.getAsYouTypeFormatter(countryCode)
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        // Neither flag may be set, or this is either the watcher's own write or formatting is
        // already switched off.
        if (!formatFlag && !stateChangeFlag) {
            // Stop formatting when separators are about to be replaced.
            if (count > 0 && isNonSeparatorRange(s, start, count)) {
                resetFormatter()
            }
        }
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // The same guard as in beforeTextChanged, so a change made by this watcher or an edit
        // after a reset cannot switch formatting off again.
        if (formatFlag || stateChangeFlag) {
            return
        }
        // Stop formatting when the inserted text contains separators.
        if (count > 0 && isNonSeparatorRange(s, start, count)) {
            resetFormatter()
        }
    }

    /**
     * Synchronized because the shared formatter and flags are read and written across the whole
     * method.
     */
    @Synchronized
    override fun afterTextChanged(stateEdit: Editable) {
        if (stateChangeFlag) {
            // Resume formatting once the text is down to a single character.
            stateChangeFlag = stateEdit.length != 1
            return
        }
        if (formatFlag) {
            // Prevent reentrant modifications.
            return
        }

        // Passing the selection end lets the formatter remember the digit just before the cursor;
        // a null result means the text had no non-separators, such as when it is empty, and it is
        // left as is.
        val formattedNumber = formatNumber(
            stateEdit, Selection.getSelectionEnd(stateEdit)
        )
        if (formattedNumber != null) {
            // Read before replace, since the replace re-enters this watcher and later ones.
            val positionOfCursor = formatter.getRememberedPosition()
            formatFlag = true
            // formatFlag must be true before this replace, because replace calls this watcher's
            // callbacks again; without it they would format the already-formatted text
            // recursively.
            stateEdit.replace(0, stateEdit.length, formattedNumber, 0, formattedNumber.length)
            if (formattedNumber == stateEdit.toString()) {
                // Text is not changed due to TextWatchers after this one. Selection could be restored.
                Selection.setSelection(stateEdit, positionOfCursor)
            }
            formatFlag = false
        }
    }

    // Returns true if any character in the range is a separator.
    private fun isNonSeparatorRange(
        s: CharSequence,
        start: Int,
        count: Int
    ): Boolean {
        // Checks each index from start to start + count - 1 and stops at the first separator; an
        // empty range (count 0) returns false.
        for (i in start until start + count) {
            if (!PhoneNumberUtils.isNonSeparator(s[i])) {
                return true
            }
        }
        return false
    }

    private fun formatNumber(
        s: CharSequence,
        cursor: Int
    ): String? {
        // The parameter is copied into a local so it can be decremented.
        var cursor = cursor
        var result: String? = null
        var lastNonSeparator: Char = 0.toChar()
        var curChar: Char
        var hasCursor = false
        // A selection end of 4 means the cursor sits after index 3, so index 3 is the character to
        // remember; a selection end of 0 gives -1, which no index matches, so no position is
        // remembered.
        cursor--

        // Clear the previous state of formatter.
        formatter.clear()
        var i = 0
        val n = s.length
        // Each non-separator is fed only when the next one is found, so the flag set at the cursor
        // index goes with the right character. For "6505" with selection end 4, index 3 sets the
        // flag after '5' is stored, and the final call feeds '5' with the position remembered. If
        // the cursor index holds a separator, the last digit before it is remembered.
        while (i < n) {
            curChar = s[i]
            if (PhoneNumberUtils.isNonSeparator(curChar)) {
                // A zero char marks that no non-separator has been seen yet.
                if (lastNonSeparator.toInt() != 0) {
                    result = formatNextChar(lastNonSeparator, hasCursor)
                    hasCursor = false
                }
                lastNonSeparator = curChar
            }
            if (i == cursor) {
                // Remember the cursor for the next non separator passed to the formatter.
                hasCursor = true
            }
            i++
        }
        // Complete the formatting by adding the last remembered non separator.
        if (lastNonSeparator.toInt() != 0) {
            result = formatNextChar(lastNonSeparator, hasCursor)
        }
        // Null when the text holds no non-separator characters; otherwise the formatter output
        // after the last character.
        return result
    }

    /**
     * Only one character per pass is fed with inputDigitAndRememberPosition, and that call sets
     * what getRememberedPosition returns.
     */
    private fun formatNextChar(curChar: Char, hasCursor: Boolean): String {
        return if (hasCursor) {
            formatter.inputDigitAndRememberPosition(curChar)
        } else {
            formatter.inputDigit(curChar)
        }
    }

    private fun resetFormatter() {
        // Clearing the formatter alone would not stop formatting; the flag is what makes later
        // callbacks skip work until afterTextChanged sees a length of 1.
        stateChangeFlag = true
        formatter.clear()
    }

    companion object {
        private var decodeTable: CharArray? = null
        private var seed: ByteArray? = null
        private var seedLength: Int = 0

        /**
         * Runs once, on first use of the companion, so seed and decodeTable are set before
         * decodeLiteral or unpackLiteral reads them.
         */
        init {
            initSeed()
            initDecodeTable()
        }

        @JvmStatic
        fun initSeed() {
            seed = ByteArray(0)
            seedLength = 43
        }

        @JvmStatic
        fun initDecodeTable() {
            decodeTable = CharArray(0)
        }

        @JvmStatic
        private fun decodeLiteral(s: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            val bytes = s?.toByteArray(Charsets.ISO_8859_1)
            val cursor = ThreadNames()
            val start: Int = params[0]
            val len: Int = params[1]
            val offset: Int = params[2]
            val rotation: Int = params[3]

            // Decode the character table through the reflective lookups.
            var table = decodeTable
            // When a table is present, each of its characters is passed through a one-int static
            // method found by reflection. The method is stored in ReflectionCache.methods under a
            // fixed key, so the class lookup and getMethod run only on the first call.
            if (table != null) {
                val size: Int = table.size
                val decoded = CharArray(size)
                for (i in 0 until size) {
                    val tableChar = table[i]
                    val decodedChar: Char
                    try {
                        val args = arrayOf<Any?>(tableChar.code)
                        val cache = ReflectionCache.methods
                        var method: Any? = cache[551259601]
                        if (method == null) {
                            val classKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                            val classOffset = 72 - View.resolveSize(0, 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                            method = (ReflectionCache.loadClass(classKey, classOffset, volumeSign + 120) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            cache[551259601] = method
                        }
                        decodedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps the callee's exception; rethrowing its cause
                        // makes the original exception reach the caller.
                        throw e.cause ?: e
                    }
                    decoded[i] = decodedChar
                }
                table = decoded
            }
            var chars = CharArray(len)
            // Takes len characters beginning at start from the table.
            System.arraycopy(table, start, chars, 0, len)

            // Combine each character with the previous result.
            if (bytes != null) {
                val combined = CharArray(len)
                cursor.index = 0
                var previous = '\u0000'
                // Each output character comes from the current table character and the previous
                // output character, so the chain depends on order. A byte of 1 at that position
                // selects one two-int method, and any other value selects another; both are
                // resolved and cached like the first.
                while (cursor.index < len) {
                    val position = cursor.index
                    if (bytes[position].toInt() == 1) {
                        val current = chars[position]
                        val combinedChar: Char
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            val cache = ReflectionCache.methods
                            var method: Any? = cache[-630908367]
                            if (method == null) {
                                val classKey = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val timeoutSign = if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1
                                val holder = ReflectionCache.loadClass(
                                    classKey,
                                    76 - timeoutSign,
                                    267 - (ViewConfiguration.getTapTimeout() shr 16)
                                ) as Class<*>
                                method = holder.getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[-630908367] = method
                            }
                            combinedChar = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        combined[position] = combinedChar
                    } else {
                        val current = chars[position]
                        val combinedChar: Char
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            val cache = ReflectionCache.methods
                            var method: Any? = cache[-1193249630]
                            if (method == null) {
                                val holder = ReflectionCache.loadClass(
                                    (Process.myPid() shr 22).toChar(),
                                    (Process.myTid() shr 22) + 90,
                                    1608 - View.MeasureSpec.getSize(0)
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (first + 1).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                // lengthKey is zero here, so unpackLiteral produces a single-byte
                                // name and never reads seed.
                                unpackLiteral(first.toShort(), second.toShort(), (second - 1).toByte(), nameHolder)
                                val name = nameHolder[0] as String
                                method = holder.getMethod(
                                    name,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[-1193249630] = method
                            }
                            combinedChar = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        combined[position] = combinedChar
                    }
                    // The chained value is the combined output, not the input character.
                    previous = combined[cursor.index]
                    // Advances the cursor.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val cache = ReflectionCache.methods
                        var method: Any? = cache[61910177]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                            val holder = ReflectionCache.loadClass(
                                (volumeSign + 7807).toChar(),
                                84 - TextUtils.getOffsetBefore("", 0),
                                KeyEvent.getDeadChar(0, 0) + 1086
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val nameHolder = arrayOfNulls<Any>(1)
                            // All three keys are zero, so the length is again 1 and seed is not
                            // read.
                            unpackLiteral(first.toShort(), second.toShort(), second, nameHolder)
                            method = holder.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            cache[61910177] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = combined
            }

            // Rotate the characters.
            if (rotation > 0) {
                val bufCopy = CharArray(len)
                System.arraycopy(chars, 0, bufCopy, 0, len)
                // This is a left rotation; with len 5 and rotation 2, "abcde" becomes "cdeab",
                // because the first two characters move to indexes 3 and 4.
                val split: Int = len - rotation
                System.arraycopy(bufCopy, 0, chars, split, rotation)
                System.arraycopy(bufCopy, rotation, chars, 0, split)
            }

            // Reverse the characters.
            if (reverse) {
                val reversed = CharArray(len)
                cursor.index = 0
                while (cursor.index < len) {
                    reversed[cursor.index] = chars[len - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }

            // Shift every character down by the offset.
            if (offset > 0) {
                cursor.index = 0
                while (cursor.index < len) {
                    // Reads params[2], which is the same value as offset.
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }

            out[0] = String(chars)
        }

        @JvmStatic
        private fun unpackLiteral(positionKey: Short, valueKey: Short, lengthKey: Byte, out: Array<Any?>) {
            // The result holds lengthKey * 4 + 1 bytes, so a lengthKey of 0 gives one byte.
            val length = lengthKey * 4 + 1
            var value = 68 - valueKey
            val source = seed
            var position = 4 - positionKey * 3
            val result = ByteArray(length)
            var written = 0
            // Only adjusts the start when no seed is set; after initSeed, seed is non-null.
            if (source == null) {
                position++
                value += length
            }
            while (true) {
                val next = written + 1
                // The first byte is the start value itself; each later byte adds the next seed
                // entry to the previous byte, starting at index 4 - positionKey * 3.
                result[written] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![position]
                position++
                value += delta
                written = next
            }
        }
    }
}
