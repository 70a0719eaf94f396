/*
 * Defines the two screen-recording events, each wrapping a ScreenRecordModule. Their equality and
 * hashing follow the module reference, and toString places the module between two text fragments
 * decoded at run time. Each class has its own private companion of counters, tables and keys.
 * Every member adds a constant to one counter, stores the sum modulo 128 in the other, and lets
 * the sum's parity choose the branch. decode builds the fragments through methods looked up
 * reflectively, whose names come from buildName over keyBytes. Each resolved Method is stored in
 * ReflectionCache.methods under a fixed integer key, so the lookup runs once per key.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import java.lang.reflect.Method

/**
 * Screen recording status changes.
 */
sealed interface VideoRecordingEvent {

    /** Indicates that we started screen recording successfully */
    class VideoRecordingStarted(private val module: ScreenRecordModule) : VideoRecordingEvent {

        /**
         * Adds 49 to flowSeed and stores the sum modulo 128 in flowState. Only an even sum reaches
         * the comparison: with the starting flowSeed of 1 the sum is 50, so the comparison runs.
         */
        override fun equals(other: Any?): Boolean {
            val seed = flowSeed
            val step = seed + 49
            var next = step % 128
            flowState = next
            if (step % 2 == 0) {
                if (this !== other) {
                    // For a different type, next is advanced by 113 and saved into flowSeed modulo
                    // 128 before false is returned.
                    if (other !is VideoRecordingStarted) {
                        next += 113
                        flowSeed = next % 128
                        return false
                    }
                    // Modules are compared by reference, not with equals. On a mismatch the result
                    // comes from the parity of seed + 125: with seed 1 that is 126, even, so false
                    // is returned.
                    if (module !== other.module) {
                        val mixed = seed + 125
                        flowState = mixed % 128
                        return mixed % 2 != 0
                    }
                    // Same module: next was 50 in the starting example, so 50 + 33 = 83, odd, and
                    // the method returns true.
                    next += 33
                    flowSeed = next % 128
                    if (next % 2 != 0) {
                        return true
                    }
                    throw NullPointerException()
                }
                // The same reference returns true without touching the counters further.
                return true
            }
            throw NullPointerException()
        }

        /**
         * Returns the module's own hash, so two events that equals treats as equal (same module)
         * hash alike. With flowSeed 1, step is 6 (even) and the second gate is 1 + 91 = 92 (even),
         * so the hash is returned.
         */
        override fun hashCode(): Int {
            val step = flowSeed + 5
            flowState = step % 128
            if (step % 2 == 0) {
                val hash = module.hashCode()
                val next = flowSeed + 91
                flowState = next % 128
                if (next % 2 == 0) {
                    return hash
                }
                throw NullPointerException()
            }
            module.hashCode()
            throw NullPointerException()
        }

        /**
         * Decodes a prefix and a suffix and places the module's own toString between them. Each
         * decode call writes its String into slot 0 of a one-element array.
         */
        override fun toString(): String {
            val module = this.module
            // The capacity of 46 only sizes the buffer in advance; the builder grows if the text
            // is longer.
            val builder = StringBuilder(46)
            // The offset is 127 minus the key-repeat timeout shifted right by 16 bits; decode adds
            // or subtracts it from each input code before the table lookup.
            val firstOffset = 127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val first = arrayOfNulls<Any>(1)
            decode(null, "", null, firstOffset, first)
            val withModule = builder.append((first[0] as String).intern()).append(module)
            // Color.green(0) extracts bits 8 to 15 of zero, so this offset is 127.
            val secondOffset = Color.green(0) + 127
            val second = arrayOfNulls<Any>(1)
            decode(null, "", null, secondOffset, second)
            val text = withModule.append((second[0] as String).intern()).toString()
            // Updating the counter here has no effect on the returned text.
            val step = flowState + 121
            flowSeed = step % 128
            return text
        }

        /**
         * Every field here is static to the class, so all instances and all calls share the
         * counters and tables.
         */
        private companion object {
            // Table from which reflective method names are built
            @JvmStatic
            private var keyBytes: ByteArray? = byteArrayOf()

            @JvmStatic
            private var keyBase: Int = 231

            // Counters that only steer the control flow of the members below
            @JvmStatic
            private var decodeState: Int = 0

            @JvmStatic
            private var decodeSeed: Int = 1

            @JvmStatic
            private var flowState: Int = 0

            @JvmStatic
            private var flowSeed: Int = 1

            /**
             * Characters that decode passes through a reflective mapping before any lookup. decode
             * fills a local copy per call and leaves this array unchanged.
             */
            @JvmStatic
            private var charTable: CharArray? = charArrayOf()

            /**
             * Passed to a reflective method; the Int it returns becomes the shift subtracted from
             * every character decode looks up.
             */
            @JvmStatic
            private var tableKey: Int = -1450187961

            /**
             * useByteInput is tested first, so when both flags are true, decode takes the byte
             * path and returns there.
             */
            @JvmStatic
            private var useCharInput: Boolean = true

            @JvmStatic
            private var useByteInput: Boolean = true

            // Decodes an obfuscated string into out[0] using the character table
            @JvmStatic
            private fun decode(text: String?, encoded: String?, codes: IntArray?, offset: Int, out: Array<Any?>) {
                // bytes is null when encoded is null; the byte path then fails at its non-null
                // assertion.
                val bytes = encoded?.toByteArray(charset(""))
                val chars: CharArray? = if (text != null) {
                    val step = decodeSeed + 25
                    decodeState = step % 128
                    text.toCharArray()
                } else {
                    null
                }
                // Holds index and length. The byte and char paths advance index only through a
                // reflective call that receives this object.
                val state = DecodeState()
                var table = charTable
                val source = table
                // Maps each table character through a reflective method taking its code as an Int.
                // The mapped copy replaces table for this call only.
                if (source != null) {
                    val length = source.size
                    val mapped = CharArray(length)
                    var index = 0
                    while (index < length) {
                        val step = decodeSeed + 117
                        decodeState = step % 128
                        if (step % 2 != 0) {
                            val code = source[index]
                            val value = try {
                                val cache = ReflectionCache.methods
                                // The Method is resolved on first use, with a name from buildName
                                // with base 0 (so value starts at 107), and cached under
                                // -985690610; later calls skip loadClass and getMethod.
                                var method = cache[-985690610]
                                if (method == null) {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val loaded = ReflectionCache.loadClass(
                                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 42104).toChar(),
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 52,
                                        2845 - View.resolveSizeAndState(0, 0, 0)
                                    ) as Class<*>
                                    val first: Byte = 0
                                    val second: Byte = first
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(first.toInt(), second.toInt(), second.toInt(), name)
                                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    cache[-985690610] = method
                                }
                                (method as Method).invoke(null, code.code) as Char
                            } catch (e: Throwable) {
                                // Method.invoke wraps errors thrown by the target. Rethrowing the
                                // cause surfaces the target's own exception, falling back to e
                                // when there is no cause.
                                throw e.cause ?: e
                            }
                            mapped[index] = value
                            index *= 0
                        } else {
                            // This branch stores the mapped character and moves to the next index.
                            val code = source[index]
                            val value = try {
                                val cache = ReflectionCache.methods
                                var method = cache[-985690610]
                                if (method == null) {
                                    val loaded = ReflectionCache.loadClass(
                                        (42105 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                        View.MeasureSpec.getMode(0) + 52,
                                        (ViewConfiguration.getTouchSlop() shr 8) + 2845
                                    ) as Class<*>
                                    val first: Byte = 0
                                    val second: Byte = first
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(first.toInt(), second.toInt(), second.toInt(), name)
                                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    cache[-985690610] = method
                                }
                                (method as Method).invoke(null, code.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[index] = value
                            index++
                        }
                    }
                    table = mapped
                }
                // Computes the shift once per call from tableKey; the same value is subtracted
                // from every output character below.
                val shift = try {
                    val cache = ReflectionCache.methods
                    var method = cache[-353107609]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val loaded = ReflectionCache.loadClass(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            31 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            2244 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        // The third argument is 1 here, so buildName starts at 1 * 2 + 107 = 109
                        // instead of 107.
                        buildName(first.toInt(), second.toInt(), (second + 1).toByte().toInt(), name)
                        method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-353107609] = method
                    }
                    (method as Method).invoke(null, tableKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Reads the input back to front: with length 3, result[0] takes bytes[2] and
                // result[2] takes bytes[0]. Each byte plus offset indexes the table, then the
                // shift is subtracted.
                if (useByteInput) {
                    state.length = bytes!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (true) {
                        val index = state.index
                        var last = state.length
                        if (index >= last) {
                            out[0] = String(result)
                            return
                        }
                        // last becomes the final index, so last - index mirrors the output
                        // position.
                        last--
                        result[index] = (table!![bytes[last - index] + offset].code - shift).toChar()
                        // The loop has no increment of its own. It ends only because this
                        // reflective call, given state twice, moves state.index toward
                        // state.length.
                        try {
                            val cache = ReflectionCache.methods
                            var method = cache[1051675494]
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass(
                                    Color.blue(0).toChar(),
                                    ExpandableListView.getPackedPositionGroup(0L) + 34,
                                    1835 - TextUtils.indexOf("", '0', 0, 0)
                                ) as Class<*>
                                val first: Byte = 0
                                // The key table's length, truncated to a byte, is the base for the
                                // method name. keyBytes must be non-null here.
                                val size = keyBytes!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(first.toInt(), first.toInt(), size.toInt(), name)
                                method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[1051675494] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Reached only when useByteInput is false. It mirrors the byte path but subtracts
                // offset from each character code before the lookup.
                if (useCharInput) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (true) {
                        val index = state.index
                        var last = state.length
                        if (index >= last) {
                            out[0] = String(result)
                            return
                        }
                        last--
                        result[index] = (table!![chars[last - index].code - offset].code - shift).toChar()
                        try {
                            val cache = ReflectionCache.methods
                            var method = cache[1051675494]
                            if (method == null) {
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val loaded = ReflectionCache.loadClass(
                                    (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
                                    34 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    KeyEvent.getDeadChar(0, 0) + 1836
                                ) as Class<*>
                                val first: Byte = 0
                                val size = keyBytes!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(first.toInt(), first.toInt(), size.toInt(), name)
                                method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[1051675494] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Reached only when both flags are false; codes must then be non-null. Unlike the
                // other two paths, this one advances position itself.
                var position = 0
                state.length = codes!!.size
                val result = CharArray(state.length)
                while (true) {
                    state.index = position
                    position = state.index
                    var last = state.length
                    if (position >= last) {
                        break
                    }
                    last--
                    result[position] = (table!![codes[last - position] - offset].code - shift).toChar()
                    // Local increment. state.index is reassigned from position at the top of each
                    // pass.
                    position++
                }
                // With an empty codes array, the result is an empty String.
                out[0] = String(result)
            }

            // Builds a reflective method name from the key table into out[0]
            @JvmStatic
            private fun buildName(count: Int, start: Int, base: Int, out: Array<Any?>) {
                // The first byte is base * 2 + 107; with base 0 that is 107. keyIndex is 4 - start
                // * 4, so start 0 begins reading at keyBytes[4].
                var value = base * 2 + 107
                var keyIndex = 4 - start * 4
                val key = keyBytes
                // A count of 0 gives a one-byte name, and the loop returns after writing that
                // first byte without reading keyBytes.
                val size = count * 4 + 1
                val name = ByteArray(size)
                var index = -1
                val last = size - 1
                // With no key table, the first byte becomes last minus the old keyIndex: for count
                // 0 and start 0 that is 0 - 4 = -4, truncated to a byte.
                if (key == null) {
                    val previous = keyIndex
                    keyIndex++
                    value = last + -previous
                }
                // Each later byte is the previous value minus the next keyBytes entry. ISO_8859_1
                // maps each byte to one character, so the name has exactly size characters.
                while (true) {
                    index++
                    name[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(name, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = key!![keyIndex]
                    keyIndex++
                    value += -delta
                }
            }
        }
    }

    /** Indicates that uploading of the screen recording started */
    class VideoRecordingUploadStarted(private val module: ScreenRecordModule) : VideoRecordingEvent {

        /**
         * For the same reference, the result depends on flowSeed + 95: with flowSeed 1 that is 96,
         * even, so it returns true.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val step = flowSeed + 95
                flowState = step % 128
                return step % 2 == 0
            }
            // Same type: true only when both events hold the very same module reference; no
            // counter is touched on this path.
            if (other is VideoRecordingUploadStarted) {
                return module === other.module
            }
            // Any other object: flowSeed + 1 = 2 in the starting state, even, so the method
            // returns false.
            val step = flowSeed + 1
            flowState = step % 128
            if (step % 2 == 0) {
                return false
            }
            throw NullPointerException()
        }

        /**
         * Gated on flowState rather than flowSeed: from 0, the sums 29 and 27 are both odd, so the
         * module's hash is returned, consistent with equals.
         */
        override fun hashCode(): Int {
            val step = flowState + 29
            flowSeed = step % 128
            if (step % 2 != 0) {
                val hash = module.hashCode()
                val next = flowState + 27
                flowSeed = next % 128
                if (next % 2 != 0) {
                    return hash
                }
                throw NullPointerException()
            }
            module.hashCode()
            throw NullPointerException()
        }

        /**
         * Builds the text like the first class's toString, but with a mask and shift per fragment
         * for the cipher variant of decode.
         */
        override fun toString(): String {
            val module = this.module
            val builder = StringBuilder(52)
            val firstMask = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
            // Color.blue(0) is 0, so the first shift is -1985143609 itself; decode keeps only its
            // low 16 bits.
            val firstShift = -1985143609 - Color.blue(0)
            val first = arrayOfNulls<Any>(1)
            decode("", "", firstMask, "\u0000\u0000\u0000\u0000", firstShift, first)
            val withModule = builder.append((first[0] as String).intern()).append(module)
            val secondMask = (49299 - KeyEvent.keyCodeFromString("")).toChar()
            val secondShift = View.resolveSizeAndState(0, 0, 0) + 464254477
            val second = arrayOfNulls<Any>(1)
            decode("", "", secondMask, "\u0000\u0000\u0000\u0000", secondShift, second)
            val text = withModule.append((second[0] as String).intern()).toString()
            // From flowState 0 the sum is 61, odd, so the text is returned.
            val step = flowState + 61
            flowSeed = step % 128
            if (step % 2 != 0) {
                return text
            }
            throw NullPointerException()
        }

        private companion object {
            // Table from which reflective method names are built
            @JvmStatic
            private var keyBytes: ByteArray? = byteArrayOf()

            @JvmStatic
            private var keyBase: Int = 94

            // Counters that only steer the control flow of the members below
            @JvmStatic
            private var decodeState: Int = 0

            @JvmStatic
            private var decodeSeed: Int = 1

            @JvmStatic
            private var flowState: Int = 0

            @JvmStatic
            private var flowSeed: Int = 1

            /**
             * longKey, intKey and charKey are each XORed with the same 64-bit constant inside
             * decode before being mixed into every output character.
             */
            @JvmStatic
            private var longKey: Long = 4676060209648423530L

            @JvmStatic
            private var intKey: Int = 1617875562

            @JvmStatic
            private var charKey: Char = '\u53bf'

            // Decodes an obfuscated string into out[0] with a reflective stream cipher
            @JvmStatic
            private fun decode(key: String?, encoded: String?, mask: Char, table: String?, shift: Int, out: Array<Any?>) {
                // Copies table and key into fresh arrays, since the loop below overwrites entries
                // in both copies.
                var step = decodeSeed
                val first = step + 45
                decodeState = first % 128
                val tableChars: CharArray? = if (table != null) {
                    step += 89
                    decodeState = step % 128
                    if (step % 2 != 0) {
                        table.toCharArray()
                        throw ArithmeticException("/ by zero")
                    } else {
                        table.toCharArray()
                    }
                } else {
                    null
                }
                val encodedChars: CharArray? = if (encoded == null) {
                    null
                } else {
                    val chars = encoded.toCharArray()
                    val next = decodeSeed + 71
                    decodeState = next % 128
                    chars
                }
                val keyChars: CharArray? = if (key != null) {
                    val next = decodeSeed + 77
                    decodeState = next % 128
                    if (next % 2 == 0) {
                        key.toCharArray()
                    } else {
                        key.toCharArray()
                        throw ArithmeticException("/ by zero")
                    }
                } else {
                    null
                }
                val state = CipherState()
                // keyChars and tableChars must be non-null; the assertions throw otherwise.
                val keyLength = keyChars!!.size
                val keyCopy = CharArray(keyLength)
                val tableLength = tableChars!!.size
                val tableCopy = CharArray(tableLength)
                System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
                System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
                // Only the first key character is masked. toChar keeps just the low 16 bits of
                // shift before it is added to the third table character.
                keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
                tableCopy[2] = tableCopy[2] + shift.toChar().code
                val length = encodedChars!!.size
                val result = CharArray(length)
                state.index = 0
                // For each output character, the code reads a table index and a key index from
                // state, then updates state from the key and table. It writes one mixed character
                // into the table and state.currentChar into the key, then XORs currentChar with
                // the encoded character.
                while (state.index < length) {
                    var tableIndex = 0
                    var keyIndex = 0
                    try {
                        val cache = ReflectionCache.methods
                        var firstMethod = cache[-1061146696]
                        if (firstMethod == null) {
                            val loaded = ReflectionCache.loadClass(
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                46 - ExpandableListView.getPackedPositionGroup(0L),
                                Color.blue(0) + 2072
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // Passing start -1 makes buildName begin at keyIndex 3, and it
                            // increments before each read, so the first entry read is keyBytes[4].
                            // Base 0 gives a first byte of 102.
                            buildName(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte(), name)
                            firstMethod = loaded.getMethod(name[0] as String, Any::class.java)
                            cache[-1061146696] = firstMethod
                        }
                        tableIndex = (firstMethod as Method).invoke(null, state) as Int
                        var secondMethod = cache[-245091717]
                        if (secondMethod == null) {
                            val loaded = ReflectionCache.loadClass(
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                39 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                2533 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // Negating -1 gives base 1, so this name starts at 103.
                            buildName(zero.toInt(), minusOne.toShort(), (-minusOne).toByte(), name)
                            secondMethod = loaded.getMethod(name[0] as String, Any::class.java)
                            cache[-245091717] = secondMethod
                        }
                        keyIndex = (secondMethod as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // state.index % 4 runs from 0 to 3, so this step needs a key copy with at
                    // least four characters. 32718 scales the key code before the reflective call.
                    val product = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    try {
                        val cache = ReflectionCache.methods
                        var method = cache[-1807552047]
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(
                                (ExpandableListView.getPackedPositionChild(0L) + 20214).toChar(),
                                Color.red(0) + 74,
                                193 - TextUtils.indexOf("", "")
                            ) as Class<*>
                            method = loaded.getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache[-1807552047] = method
                        }
                        (method as Method).invoke(null, state, product, tableChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val keyProduct = keyCopy[keyIndex].code * 32718
                    val current = tableCopy[tableIndex]
                    val mixedChar = try {
                        val cache = ReflectionCache.methods
                        var method = cache[1613469844]
                        if (method == null) {
                            val classChar = (42105 - Color.blue(0)).toChar()
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val loaded = ReflectionCache.loadClass(
                                classChar,
                                (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 53,
                                2844 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // Base -1 + 3 = 2, so this name starts at 104.
                            buildName(zero.toInt(), minusOne.toShort(), (minusOne + 3).toByte(), name)
                            method = loaded.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache[1613469844] = method
                        }
                        (method as Method).invoke(null, keyProduct, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table slot at keyIndex is replaced, so later characters see a table
                    // changed by earlier ones. Output therefore depends on processing in order.
                    tableCopy[keyIndex] = mixedChar
                    val currentChar = state.currentChar
                    keyCopy[keyIndex] = currentChar
                    val position = state.index
                    // intKey's term is cut to 32 bits by toInt and charKey's to 16 bits by toChar.
                    // The final toInt().toChar() keeps the low 16 bits of the whole XOR.
                    val mixed = (currentChar.code xor encodedChars[position].code).toLong() xor
                            (longKey xor 0x40e4b3fc606ed26aL) xor
                            (intKey.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong() xor
                            (charKey.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong()
                    result[position] = mixed.toInt().toChar()
                    // This path advances state.index itself, one character per pass.
                    state.index = position + 1
                }
                out[0] = String(result)
            }

            // Builds a reflective method name from the key table into out[0]
            @JvmStatic
            private fun buildName(count: Int, start: Short, base: Byte, out: Array<Any?>) {
                // The first byte is base + 102 and the length is count * 2 + 1. Callers pass count
                // 0, so the name is a single byte.
                var value = base + 102
                val size = count * 2 + 1
                val key = keyBytes
                var keyIndex = start + 4
                val name = ByteArray(size)
                var index: Int
                // With no key table, the first byte is size minus keyIndex: for count 0 and start
                // -1 that is 1 - 3 = -2.
                if (key == null) {
                    val previous = keyIndex
                    index = 0
                    value = size + -previous
                } else {
                    index = 0
                }
                while (true) {
                    keyIndex++
                    val next = index + 1
                    name[index] = value.toByte()
                    if (next == size) {
                        out[0] = String(name, Charsets.ISO_8859_1)
                        return
                    }
                    // Read only when more than one byte is needed; each later byte subtracts the
                    // next keyBytes entry from the previous value.
                    val delta = key!![keyIndex]
                    index = next
                    value += -delta
                }
            }
        }
    }
}
