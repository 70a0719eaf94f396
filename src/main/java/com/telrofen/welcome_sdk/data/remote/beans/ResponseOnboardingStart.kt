/*
 * Turns an onboarding start response body into a ResponseOnboardingStart and renders it back as
 * labelled text. fromJson reads the body into one JSONObject and fetches each constructor field
 * under a key that decodeMixed or decodeTable builds at runtime. readOptionalValues then fills
 * three mutable fields using literal keys. Those decoders, and the label decoders used by
 * toString, call helper methods found by reflection through ClassRegistry, cache them in
 * ClassRegistry.methodCache under fixed integer keys, and pass each helper a per-call state object
 * that the helper advances. The constants and tables in the companion feed these decoders.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ClassRegistry
import com.telrofen.welcome_sdk.MixDecoderState
import com.telrofen.welcome_sdk.ShiftDecoderState
import com.telrofen.welcome_sdk.TableDecoderState
import com.telrofen.welcome_sdk.XorDecoderState
import com.telrofen.welcome_sdk.data.FlowType
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * Only the primary-constructor properties take part in the generated equals, hashCode, copy and
 * componentN, so the three var fields declared in the body are dropped by copy() and ignored when
 * two instances are compared.
 */
data class ResponseOnboardingStart(
    val id: String?,
    val name: String?,
    val token: String?,
    val version: Int,
    val count: Int,
    val index: Int,
    val total: Int,
    val enabled: Boolean,
    val flowType: FlowType?,
    val showCloseButton: Boolean,
    val url: String?
) {
    // The values the repository's version of the start response reads besides the ones above;
    // read under the names the repository gives them (the server's key names are hidden strings).
    var interviewCode: String? = null
    var isOptInEnabled: Boolean = false
    var optInCompanyName: String? = null

    /**
     * The companion object is itself the ResponseMapper, so the class name can be passed wherever
     * a mapper for this type is expected; map and fromJson give the same result.
     */
    companion object : ResponseMapper<ResponseOnboardingStart> {
        /**
         * Source bytes for decodeLabelMethodName, walked from a computed index; its size also
         * yields the arguments used at the two lookups stored under key 836327731.
         */
        private val labelNameBytes: ByteArray? = byteArrayOf()
        /**
         * Turns into the byte arguments of two label lookups: 6 - 5 gives first 1 and second 0 in
         * decodeShifted, and 6 - 4 gives first 2 and second 0 in decodeXor.
         */
        private const val LABEL_NAME_SEED = 6
        /**
         * Passed as the second int argument of the per-character shift helper in decodeShifted.
         */
        private const val LABEL_SHIFT_KEY = -1981027733
        /**
         * Used twice in decodeXor: XORed with a second long to seed XorDecoderState.prepare, and
         * passed unchanged as the third argument of the per-character helper.
         */
        private const val LABEL_XOR_KEY = -4541922305001547086L

        /**
         * Source bytes for decodeKeyMethodName; they are only read when the requested name is
         * longer than one character.
         */
        private val keyNameBytes: ByteArray? = byteArrayOf()
        /**
         * This constant and the next three are folded into every output character of decodeMixed.
         * The long, the int and the char are each XORed with KEY_MIX_MASK and cut to their own
         * width before they are combined.
         */
        private const val KEY_MIX_LONG = 4676060209648423530L
        private const val KEY_MIX_INT = -1564220780
        private const val KEY_MIX_CHAR = '\ud26a'
        private const val KEY_MIX_MASK = 0x40e4b3fc606ed26aL
        /**
         * Shared character table that decodeTable slices by start and length; when it is non-null,
         * every entry is first passed through a helper on each call.
         */
        private val keyTableChars: CharArray? = charArrayOf()

        /**
         * Only the id key is required, because getString throws JSONException when it is absent.
         * Other missing keys fall back: version and count to 25, index and total to 3, enabled and
         * showCloseButton to false, and the strings to optString's empty default. flowType's
         * fallback is a second decoded string given to FlowType.fromName.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromJson(json: ResponseBody): ResponseOnboardingStart {
            // ResponseBody.string() reads the whole body and closes it, so the body cannot be read
            // again after this call.
            val jsonObject = JSONObject(json.string())
            // The decoder arguments come from framework calls on fixed inputs. For example,
            // -16777216 - Color.rgb(0, 0, 0) is 0 because rgb(0, 0, 0) returns 0xFF000000, which
            // is -16777216 as an Int. Each decoded key is interned before lookup.
            return readOptionalValues(jsonObject, ResponseOnboardingStart(
                id = jsonObject.getString(
                    decodeMixed("", "", (36137 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(), "",
                        646635939 - TextUtils.indexOf("", "")).intern()
                ),
                name = jsonObject.optString(
                    decodeMixed("", "", (-16777216 - Color.rgb(0, 0, 0)).toChar(), "",
                        Gravity.getAbsoluteGravity(0, 0) - 3683957).intern()
                ),
                token = jsonObject.optString(decodeTable(false, intArrayOf(), "").intern()),
                version = jsonObject.optInt(
                    decodeMixed("", "", (39792 - AndroidCharacter.getMirror('0').code).toChar(), "",
                        (Process.getThreadPriority(0) + 20) shr 6).intern(), 25
                ),
                count = jsonObject.optInt(decodeTable(false, intArrayOf(), "").intern(), 25),
                index = jsonObject.optInt(decodeTable(true, intArrayOf(), null).intern(), 3),
                total = jsonObject.optInt(
                    decodeMixed("", "", (-1 - TextUtils.indexOf("", '0', 0)).toChar(), "",
                        compareToZero(ExpandableListView.getPackedPositionForGroup(0))).intern(), 3
                ),
                enabled = jsonObject.optBoolean(decodeTable(true, intArrayOf(), null).intern(), false),
                flowType = FlowType.fromName(
                    jsonObject.optString(
                        decodeTable(false, intArrayOf(), "").intern(),
                        decodeMixed("", "", (7376 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(), "",
                            MotionEvent.axisFromString("") + 1).intern()
                    )
                ),
                showCloseButton = jsonObject.optBoolean(decodeTable(false, intArrayOf(), "").intern()),
                url = jsonObject.optString(
                    decodeMixed("", "", (Process.getGidForName("") + 57481).toChar(), "",
                        compareToZero(TypedValue.complexToFloat(0))).intern()
                )
            ))
        }

        /**
         * Mutates the instance it receives and returns that same instance; a missing string key
         * leaves its field null, and a missing optInEnabled leaves it false.
         */
        private fun readOptionalValues(json: JSONObject, start: ResponseOnboardingStart): ResponseOnboardingStart {
            start.interviewCode = json.optString("interviewCode", null)
            start.isOptInEnabled = json.optBoolean("optInEnabled", false)
            start.optInCompanyName = json.optString("optInCompanyName", null)
            return start
        }

        override fun map(responseBody: ResponseBody): ResponseOnboardingStart = fromJson(responseBody)

        // Looks up a reflective helper once and keeps it in the shared method cache.
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            val cache = ClassRegistry.methodCache
            var method = cache.get(key)
            if (method == null) {
                method = lookup()
                cache.put(key, method)
            }
            // The cast assumes that every entry stored under these keys is a Method; anything else
            // in the cache would throw ClassCastException here.
            return method as Method
        }

        // Rethrows the cause of a failed reflective call instead of its wrapper.
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Sign of value as -1, 0 or 1. The Float and Double versions return -1 for NaN, because
         * both comparisons with zero fail.
         */
        private fun compareToZero(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        private fun compareToZero(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun compareToZero(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Builds a string whose characters each take the low byte of the given bytes.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Rebuilds the name of a reflective helper used by the label decoders.
        private fun decodeLabelMethodName(first: Byte, position: Byte, size: Byte): String {
            val count = 1 - size * 4
            val source = labelNameBytes
            var current = first + 112
            var index = 4 - position * 2
            val out = ByteArray(count)
            val last = count - 1
            var i = 0
            if (source == null) {
                current += -last
                index++
            }
            // The loop writes a character before it checks for the end, so a one-character name
            // returns without ever reading source.
            while (true) {
                out[i] = current.toByte()
                if (i == last) {
                    return asciiString(out)
                }
                i++
                current += -source!![index]
                index++
            }
        }

        // Rebuilds the name of a reflective helper used by the key decoders.
        private fun decodeKeyMethodName(first: Int, size: Short, start: Short): String {
            val source = keyNameBytes
            val count = size * 3 + 1
            var index = 3 - first * 3
            var current = start + 67
            val out = ByteArray(count)
            var i = -1
            val last = count - 1
            if (source == null) {
                current = index + -current
                i = -1
            }
            while (true) {
                i++
                out[i] = current.toByte()
                if (i == last) {
                    return asciiString(out)
                }
                index++
                current += -source!![index]
            }
        }

        // Decodes a label by shifting each character, then rotating and optionally reversing the result.
        private fun decodeShifted(offset: Int, encoded: String?, length: Int, reverse: Boolean, rotation: Int): String {
            val source = encoded?.toCharArray()
            val state = ShiftDecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                state.current = source!![position]
                // Adds offset to the raw character code before the shift helper sees it. For
                // example, offset 118 and a char with code 10 give code 128.
                chars[position] = (offset + state.current.code).toChar()
                val shifted = chars[position]
                chars[position] = unwrapCause {
                    val method = cachedMethod(680585460) {
                        val owner = ClassRegistry.loadClass(
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            Color.rgb(0, 0, 0) + 16777297,
                            Color.argb(0, 0, 0, 0) + 2681
                        ) as Class<*>
                        val first = (LABEL_NAME_SEED - 5).toByte()
                        val second = (first - 1).toByte()
                        owner.getMethod(
                            decodeLabelMethodName(first, second, second),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }
                    method.invoke(null, shifted.code, LABEL_SHIFT_KEY) as Char
                }
                unwrapCause {
                    val method = cachedMethod(836327731) {
                        val owner = ClassRegistry.loadClass(
                            View.resolveSize(0, 0).toChar(),
                            compareToZero(SystemClock.elapsedRealtime()) + 39,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1987
                        ) as Class<*>
                        val first = labelNameBytes!!.size.toByte()
                        val second = (first - 4).toByte()
                        owner.getMethod(decodeLabelMethodName(first, second, second), Any::class.java, Any::class.java)
                    }
                    method.invoke(null, state, state)
                }
            }
            // Left rotation by rotation places, which must not exceed length or arraycopy throws.
            // Example: "abcde" with rotation 2 becomes "cdeab".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal comes after rotation, so with reverse on, the "cdeab" above becomes
            // "baedc"; here too the cached helper must advance state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    reversed[position] = chars[length - position - 1]
                    unwrapCause {
                        val method = cachedMethod(836327731) {
                            val owner = ClassRegistry.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                41 - compareToZero(ViewConfiguration.getZoomControlsTimeout()),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1987
                            ) as Class<*>
                            val first = labelNameBytes!!.size.toByte()
                            val second = (first - 4).toByte()
                            owner.getMethod(decodeLabelMethodName(first, second, second), Any::class.java, Any::class.java)
                        }
                        method.invoke(null, state, state)
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        // Decodes a label by XOR-ing each character against a rolling key; the first four characters are a header.
        private fun decodeXor(encoded: String?, offset: Int): String {
            val source = encoded?.toCharArray()
            val state = XorDecoderState()
            val chars = XorDecoderState.prepare(LABEL_XOR_KEY xor -0x2550a7a96f0839bcL, source, offset)
            state.index = 4
            while (state.index < chars.size) {
                val position = state.index
                state.offset = position - 4
                val mixed = (chars[position].code xor chars[position % 4].code).toLong()
                val step = state.offset.toLong()
                chars[position] = unwrapCause {
                    val method = cachedMethod(972293972) {
                        val owner = ClassRegistry.loadClass(
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 47054).toChar(),
                            78 - ExpandableListView.getPackedPositionGroup(0L),
                            723 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>
                        owner.getMethod(
                            decodeLabelMethodName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                    }
                    method.invoke(null, mixed, step, LABEL_XOR_KEY) as Char
                }
                unwrapCause {
                    val method = cachedMethod(-452156091) {
                        val owner = ClassRegistry.loadClass(
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            TextUtils.indexOf("", '0') + 36,
                            2274 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val first = (LABEL_NAME_SEED - 4).toByte()
                        val second = (first - 2).toByte()
                        owner.getMethod(decodeLabelMethodName(first, second, second), Any::class.java, Any::class.java)
                    }
                    method.invoke(null, state, state)
                }
            }
            // Drops the four header characters, so the label is chars.size - 4 long.
            return String(chars, 4, chars.size - 4)
        }

        // Decodes a key by mixing a seed, a substitution table and the encoded characters.
        private fun decodeMixed(seed: String?, encoded: String?, seedMask: Char, table: String?, tableOffset: Int): String {
            val tableSource = table?.toCharArray()
            val source = encoded?.toCharArray()
            val seedSource = seed?.toCharArray()
            val state = MixDecoderState()
            val seedChars = CharArray(seedSource!!.size)
            val tableChars = CharArray(tableSource!!.size)
            System.arraycopy(seedSource, 0, seedChars, 0, seedSource.size)
            System.arraycopy(tableSource, 0, tableChars, 0, tableSource.size)
            seedChars[0] = (seedChars[0].code xor seedMask.code).toChar()
            tableChars[2] = (tableChars[2].code + tableOffset).toChar()
            val result = CharArray(source!!.size)
            state.index = 0
            // Unlike the label decoders, this loop advances state.index itself at the end of each
            // pass, so the helpers only read the state and update it.
            while (state.index < result.size) {
                // first and second are indices returned by helpers that read the state. They must
                // fall inside tableChars and seedChars respectively.
                val first = unwrapCause {
                    val method = cachedMethod(-1061146696) {
                        val owner = ClassRegistry.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            Color.green(0) + 46,
                            2071 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>
                        owner.getMethod(decodeKeyMethodName(0, 0, 0x23), Any::class.java)
                    }
                    method.invoke(null, state) as Int
                }
                val second = unwrapCause {
                    val method = cachedMethod(-245091717) {
                        val owner = ClassRegistry.loadClass(
                            Color.green(0).toChar(),
                            39 - View.resolveSize(0, 0),
                            2533 - View.MeasureSpec.getMode(0)
                        ) as Class<*>
                        owner.getMethod(decodeKeyMethodName(0, 0, 0x24), Any::class.java)
                    }
                    method.invoke(null, state) as Int
                }
                // Reads seedChars at index % 4, so a seed shorter than four characters fails once
                // the index goes past its end.
                val weight = seedChars[state.index % 4].code * 32718
                val picked = tableChars[first]
                unwrapCause {
                    val method = cachedMethod(-1807552047) {
                        val owner = ClassRegistry.loadClass(
                            (20213 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                            74 - View.getDefaultSize(0, 0),
                            193 - Color.red(0)
                        ) as Class<*>
                        owner.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }
                    method.invoke(null, state, weight, picked.code)
                }
                val secondWeight = seedChars[second].code * 32718
                val secondPicked = tableChars[first]
                // The helper's result replaces tableChars[second], so later passes see the changed
                // table and each output character depends on all earlier ones.
                tableChars[second] = unwrapCause {
                    val method = cachedMethod(1613469844) {
                        val owner = ClassRegistry.loadClass(
                            (42105 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            52 - KeyEvent.getDeadChar(0, 0),
                            2846 - compareToZero(SystemClock.uptimeMillis())
                        ) as Class<*>
                        owner.getMethod(
                            decodeKeyMethodName(0, 0, 0x25),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }
                    method.invoke(null, secondWeight, secondPicked.code) as Char
                }
                // Takes whatever the helpers called with state left in state.output; that value is
                // then XORed with the encoded character and the companion constants.
                seedChars[second] = state.output
                val mixed = seedChars[second]
                val position = state.index
                result[position] = ((mixed.code xor source[position].code).toLong()
                        xor (KEY_MIX_LONG xor KEY_MIX_MASK)
                        xor (KEY_MIX_INT.toLong() xor KEY_MIX_MASK).toInt().toLong()
                        xor (KEY_MIX_CHAR.code.toLong() xor KEY_MIX_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index = position + 1
            }
            return String(result)
        }

        // Decodes a key from a slice of the shared character table: start, length, shift and rotation come from the layout.
        private fun decodeTable(reverse: Boolean, layout: IntArray, flags: String?): String {
            // A null flags argument skips the chained decode stage entirely; the reverse = true
            // callers in fromJson pass null.
            val flagBytes = flags?.toByteArray(charset(""))
            val state = TableDecoderState()
            val start = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            var table = keyTableChars
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (i in table.indices) {
                    val raw = table[i]
                    decodedTable[i] = unwrapCause {
                        val method = cachedMethod(551259601) {
                            val owner = ClassRegistry.loadClass(
                                View.getDefaultSize(0, 0).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 73,
                                Color.rgb(0, 0, 0) + 16777337
                            ) as Class<*>
                            owner.getMethod("", Int::class.javaPrimitiveType)
                        }
                        method.invoke(null, raw.code) as Char
                    }
                }
                table = decodedTable
            }
            var chars = CharArray(length)
            // Copies length characters from start; an out-of-range slice makes arraycopy throw
            // IndexOutOfBoundsException.
            System.arraycopy(table, start, chars, 0, length)
            if (flagBytes != null) {
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val position = state.index
                    val current = chars[position]
                    val carried = previous
                    decoded[position] = if (flagBytes[position].toInt() == 1) {
                        unwrapCause {
                            val method = cachedMethod(-630908367) {
                                val owner = ClassRegistry.loadClass(
                                    TextUtils.indexOf("", "", 0).toChar(),
                                    Color.red(0) + 75,
                                    compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 267
                                ) as Class<*>
                                owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }
                            method.invoke(null, current.code, carried.code) as Char
                        }
                    } else {
                        unwrapCause {
                            val method = cachedMethod(-1193249630) {
                                val owner = ClassRegistry.loadClass(
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                    90 - KeyEvent.getDeadChar(0, 0),
                                    1608 - TextUtils.getTrimmedLength("")
                                ) as Class<*>
                                owner.getMethod(
                                    decodeKeyMethodName(0, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            }
                            method.invoke(null, current.code, carried.code) as Char
                        }
                    }
                    // The just-decoded char becomes the next position's input, so an error in one
                    // character spreads to every later one. The helper invoked with the state must
                    // advance state.index.
                    previous = decoded[state.index]
                    unwrapCause {
                        val method = cachedMethod(61910177) {
                            val owner = ClassRegistry.loadClass(
                                (compareToZero(SystemClock.elapsedRealtime()) + 7807).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 84,
                                KeyEvent.normalizeMetaState(0) + 1086
                            ) as Class<*>
                            owner.getMethod(decodeKeyMethodName(0, 0, 1), Any::class.java, Any::class.java)
                        }
                        method.invoke(null, state, state)
                    }
                }
                chars = decoded
            }
            // Same left rotation as in decodeShifted. Example: "abcd" with rotation 1 becomes
            // "bcda".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // Subtracts shift from every code after reversal. Continuing the example, reversal
            // gives "adcb", and a shift of 1 then gives "`cba".
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = (chars[state.index].code - layout[2]).toChar()
                    state.index++
                }
            }
            return String(chars)
        }
    }

    /**
     * Builds an instance from the numeric fields, the close-button flag and the url only, leaving
     * id, name, token and flowType null and enabled false.
     */
    constructor(
        version: Int,
        count: Int,
        index: Int,
        total: Int,
        showCloseButton: Boolean,
        url: String?
    ) : this(
        id = null,
        name = null,
        token = null,
        version = version,
        count = count,
        index = index,
        total = total,
        enabled = false,
        flowType = null,
        showCloseButton = showCloseButton,
        url = url
    )

    /**
     * Appends a decoded label before each constructor field in declaration order and one trailing
     * label after url; the three body fields are not printed. Labels are decoded again on every
     * call. 344 is only the starting capacity of the builder.
     */
    override fun toString(): String {
        val builder = StringBuilder(344)
        // Many arguments here shift a framework value right by 16 or 24 bits, which gives 0 for
        // any value below that power of two. For example, getMinimumFlingVelocity() shr 16 is 0
        // for velocities under 65536, making the length 30.
        builder.append(
            decodeShifted(118 - TextUtils.indexOf("", ""), "", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 30,
                true, TextUtils.indexOf("", "", 0) + 2).intern()
        ).append(id)
        builder.append(
            decodeXor("", compareToZero(ExpandableListView.getPackedPositionForChild(0, 0)) + 1).intern()
        ).append(name)
        builder.append(
            decodeShifted(111 - KeyEvent.getDeadChar(0, 0), "", 16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                true, 10 - KeyEvent.keyCodeFromString("")).intern()
        ).append(token)
        builder.append(
            decodeShifted(112 - compareToZero(PointF.length(0.0f, 0.0f)), "", Drawable.resolveOpacity(0, 0) + 19,
                false, 19 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern()
        ).append(version)
        builder.append(
            decodeShifted((ViewConfiguration.getLongPressTimeout() shr 16) + 114, "",
                compareToZero(Process.getElapsedCpuTime()) + 22, false, TextUtils.getCapsMode("", 0, 0) + 17).intern()
        ).append(count)
        builder.append(decodeXor("", Process.myTid() shr 22).intern()).append(index)
        builder.append(
            decodeShifted(compareToZero(SystemClock.elapsedRealtimeNanos()) + 112, "", 23 - KeyEvent.getDeadChar(0, 0),
                false, TextUtils.indexOf("", "", 0) + 7).intern()
        ).append(total)
        builder.append(decodeXor("", Color.green(0)).intern()).append(enabled)
        // The sign is taken against -1 rather than 0: any thread time of 0 or more gives 1, so the
        // rotation passed below is 3 - 1 = 2.
        val threadTime = SystemClock.currentThreadTimeMillis()
        builder.append(
            decodeShifted(ExpandableListView.getPackedPositionChild(0L) + 108, "",
                (ViewConfiguration.getPressedStateDuration() shr 16) + 11, true,
                3 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).intern()
        ).append(flowType)
        builder.append(decodeXor("", View.resolveSize(0, 0)).intern()).append(showCloseButton)
        builder.append(decodeXor("", TextUtils.getCapsMode("", 0, 0)).intern()).append(url)
        builder.append(decodeXor("", compareToZero(Process.getElapsedCpuTime()) - 1).intern())
        return builder.toString()
    }
}
