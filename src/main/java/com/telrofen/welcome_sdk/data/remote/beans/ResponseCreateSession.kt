/*
 * Holds the four string fields of a session-creation response and parses them from a JSON HTTP
 * body. fromResponse reads the body, looks up each field under a key string built at runtime by
 * decodeJsonKey, and passes the values to the constructor; toString builds its labels the same way
 * through decodeString. Both decoders run their per-character steps through static helper methods
 * found by reflection and cached in the shared ReflectionHelper.methodCache. The companion
 * counters are shared by every instance and change on each accessor call, and their parity decides
 * whether an accessor returns or throws, so results depend on the whole call history.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionHelper
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * The constructor stores its four arguments unchanged; parsing and validation happen only in
 * fromResponse.
 */
class ResponseCreateSession(sessionId: String, token: String, flowId: String, extra: String) {

    /**
     * equals, hashCode and toString read these backing fields directly, so they skip the counter
     * checks made by the public getters.
     */
    private val sessionIdValue: String = sessionId
    private val tokenValue: String = token
    private val flowIdValue: String = flowId
    private val extraValue: String = extra

    val sessionId: String
        get() {
            // Returns only when flagB + 1 is even and throws ArithmeticException otherwise.
            // Example: right after companion init flagB is 1, so step is 2, flagA becomes 2 and
            // the value is returned.
            val step = flagB + 1
            flagA = step % 128
            val value = sessionIdValue
            if (step % 2 != 0) {
                throw ArithmeticException()
            }
            return value
        }

    val token: String
        get() {
            // Opposite parity to sessionId: returns only when flagA + 63 is odd. Example: with
            // flagA at 36 after init, step is 99, flagB becomes 99, then flagA becomes (99 + 107)
            // % 128 = 78 and the token is returned; an even step throws NullPointerException.
            val step = flagA + 63
            flagB = step % 128
            if (step % 2 != 0) {
                val value = tokenValue
                flagA = (flagB + 107) % 128
                return value
            }
            throw NullPointerException()
        }

    val flowId: String
        get() {
            // The only getter with no throwing branch; it still advances flagA and then flagB.
            val step = flagB + 85
            flagA = step % 128
            val value = flowIdValue
            flagB = (flagA + 63) % 128
            return value
        }

    val extra: String
        get() {
            // Returns only when flagA + 37 is odd, so it succeeds for even flagA values and throws
            // NullPointerException for odd ones.
            val step = flagA + 37
            flagB = step % 128
            if (step % 2 != 0) {
                return extraValue
            }
            throw NullPointerException()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseCreateSession) return false

        // Fields are compared in order sessionId, token, flowId, extra, and the first mismatch
        // decides the result, so the later comparisons and counter updates never run.
        if (sessionIdValue != other.sessionIdValue) {
            val step = flagA + 19
            flagB = step % 128
            return false
        }
        if (tokenValue != other.tokenValue) return false
        if (flowIdValue != other.flowIdValue) {
            val step = flagA + 23
            flagB = step % 128
            return step % 2 == 0
        }
        if (extraValue != other.extraValue) return false

        // Reached only when all four fields match; the result then depends on flagB + 99 being
        // even, otherwise NullPointerException is thrown.
        val step = flagB + 99
        flagA = step % 128
        if (step % 2 == 0) return true
        else throw NullPointerException()
    }

    override fun hashCode(): Int {
        val entry = flagB + 93
        flagA = entry % 128
        // Combines the four field hashes with the usual multiplier of 31, so equal field values
        // give equal results whenever the method returns; it returns only if flagB + 17 is even,
        // that is when flagB is odd.
        val result = ((sessionIdValue.hashCode() * 31 + tokenValue.hashCode()) * 31 + flowIdValue.hashCode()) * 31 + extraValue.hashCode()
        val exit = flagB + 17
        flagA = exit % 128
        if (exit % 2 == 0) {
            return result
        }
        throw ArithmeticException()
    }

    override fun toString(): String {
        val sessionIdRes = sessionIdValue
        val tokenRes = tokenValue
        val flowIdRes = flowIdValue
        val extraRes = extraValue

        // Alternates a decoded label with each field value and ends with a decoded suffix; 140 is
        // only the starting capacity and the builder grows if needed.
        val build = StringBuilder(140)
        val sessionIdPrefix = arrayOfNulls<Any>(1)
        // The seed and shift arguments are computed from platform calls that return fixed values
        // for these zero inputs, so each label gets a fixed seed and shift.
        decodeString("", "", (Color.green(0) + 59150).toChar(), "", ExpandableListView.getPackedPositionChild(0L) + 1736533232, sessionIdPrefix)
        build.append((sessionIdPrefix[0] as String).intern()).append(sessionIdRes)
        val tokenPrefix = arrayOfNulls<Any>(1)
        decodeString("", "", View.MeasureSpec.getSize(0).toChar(), "", Process.myPid() shr 22, tokenPrefix)
        build.append((tokenPrefix[0] as String).intern()).append(tokenRes)
        val flowIdPrefix = arrayOfNulls<Any>(1)
        decodeString("", "", (ViewConfiguration.getTapTimeout() shr 16).toChar(), "", Color.blue(0), flowIdPrefix)
        build.append((flowIdPrefix[0] as String).intern()).append(flowIdRes)
        val extraPrefix = arrayOfNulls<Any>(1)
        decodeString("", "", (31357 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(), "", ViewConfiguration.getTapTimeout() shr 16, extraPrefix)
        build.append((extraPrefix[0] as String).intern()).append(extraRes)
        val suffix = arrayOfNulls<Any>(1)
        decodeString("", "", ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 33742).toChar(), "", Color.argb(0, 0, 0, 0) + 1246067572, suffix)
        val text = build.append((suffix[0] as String).intern()).toString()
        // Unlike the getters, this counter update has no parity check, so toString returns
        // whenever decoding succeeds.
        flagA = (flagB + 13) % 128
        return text
    }


    companion object {
        /**
         * Byte deltas read by decodeName when it builds a name longer than one character.
         */
        private val nameBytes: ByteArray? = ByteArray(0)

        private val nameByteOffset = 143

        /**
         * keyLong, keyInt and keyChar are filled by initKeys and folded into every character that
         * decodeString produces.
         */
        private var keyLong = 0L

        private var keyInt = 0

        private var keyChar = '\u0000'

        private var decodeCounter = 0

        private var decodeStep = 1

        /**
         * Shared parity counters for the instance accessors; each accessor writes one of them from
         * the other, so a call on any instance changes what later calls on every instance do.
         */
        private var flagA = 0

        private var flagB = 1

        /**
         * callCounterA is never written in this class, so the step in fromResponse is always 1 +
         * 81 = 82.
         */
        private var callCounterB = 0

        private var callCounterA = 1

        /**
         * Counters that decodeJsonKey advances on each pass; the only read of their parity picks
         * the branch in the reversal loop.
         */
        private var keyCounter = 0

        private var keyStep = 1

        /**
         * Source characters for decodeJsonKey; when null, the per-character helper pass is skipped
         * and the later copy reads from null.
         */
        private var keyChars: CharArray? = CharArray(0)

        /**
         * Byte deltas read by decodeKeyBytes when it builds a name longer than one character.
         */
        @JvmStatic
        private var keyBytes: ByteArray? = ByteArray(0)

        @JvmStatic
        private var keyOffset = 52

        /**
         * initKeys must run before any decoding, because decodeString reads the key fields it
         * sets. Tracing the start values: step is 1 + 35 = 36, flagA becomes 36, and the even step
         * means class loading does not throw.
         */
        init {
            initKeys()
            val step = flagB + 35
            flagA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Public and static, so a call resets the three key values to the same constants; no other
         * code in the class changes them.
         */
        @JvmStatic
        fun initKeys() {
            keyLong = 4210062791199965496L
            keyInt = 1617875562
            keyChar = '\ud26a'
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponse(body: ResponseBody): ResponseCreateSession {
            // body.string() reads the whole response and closes it, so a ResponseBody can be
            // passed here only once; invalid JSON throws JSONException.
            val jsonObject = JSONObject(body.string())
            val sessionIdKey = arrayOfNulls<Any>(1)
            decodeJsonKey("", false, intArrayOf(), sessionIdKey)
            // optString gives an empty string for a missing key, so absent fields become empty
            // values instead of failing.
            val sessionId = jsonObject.optString((sessionIdKey[0] as String).intern())
            val tokenKey = arrayOfNulls<Any>(1)
            decodeJsonKey("", true, intArrayOf(), tokenKey)
            val token = jsonObject.optString((tokenKey[0] as String).intern())
            val flowIdKey = arrayOfNulls<Any>(1)
            decodeJsonKey("", false, intArrayOf(), flowIdKey)
            val flowId = jsonObject.optString((flowIdKey[0] as String).intern())
            val extraKey = arrayOfNulls<Any>(1)
            decodeJsonKey("", false, intArrayOf(), extraKey)
            val extra = jsonObject.optString((extraKey[0] as String).intern())
            val session = ResponseCreateSession(sessionId, token, flowId, extra)
            // Because callCounterA stays at 1, step is always 82 and even, so this branch always
            // returns the new session and only changes callCounterB.
            val step = callCounterA + 81
            callCounterB = step % 128
            if (step % 2 == 0) {
                return session
            }
            throw NullPointerException()
        }

        /**
         * Casts the shared cache so that integer keys and Method values can be stored; each lookup
         * below reflects only on its first use and reuses the cached Method after that.
         */
        @Suppress("UNCHECKED_CAST")
        private fun cachedMethods(): MutableMap<Any?, Any?> = ReflectionHelper.methodCache as MutableMap<Any?, Any?>

        // Decodes an obfuscated string into out[0].
        private fun decodeString(key: String?, data: String?, seed: Char, table: String?, tableShift: Int, out: Array<Any?>) {
            // Copies key and table so the caller's strings stay untouched. Then, for each data
            // position, it asks two helpers for a table index and a key index from the shared
            // state, updates the state, mixes key and table characters, and XORs the new key
            // character with the data character and the key constants.
            val tableArray: CharArray?
            if (table != null) {
                val step = decodeCounter + 21
                decodeStep = step % 128
                tableArray = table.toCharArray()
            } else {
                tableArray = null
            }
            val dataArray = data?.toCharArray()
            val keyArray: CharArray?
            if (key == null) {
                keyArray = null
            } else {
                keyArray = key.toCharArray()
                val step = decodeStep + 31
                decodeCounter = step % 128
            }
            val state = DecodeState()
            // key, table and data must all be non-null; the !! operators throw
            // NullPointerException otherwise.
            val keyLength = keyArray!!.size
            val keyCopy = CharArray(keyLength)
            val tableLength = tableArray!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyArray, 0, keyCopy, 0, keyLength)
            System.arraycopy(tableArray, 0, tableCopy, 0, tableLength)
            // The seed changes only the first key character and tableShift only the third table
            // character, so the key needs at least one character and the table at least three.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
            val dataLength = dataArray!!.size
            val result = CharArray(dataLength)
            state.position = 0
            // state.position is the loop counter, and the helper calls receive the same state
            // object, so they see the current position.
            while (state.position < dataLength) {
                val step = decodeStep + 17
                decodeCounter = step % 128
                val cache = cachedMethods()
                // Each helper is static because it is invoked with a null receiver; its class
                // comes from ReflectionHelper.loadClass and its name from decodeName.
                val tableIndex = try {
                    var method = cache[-1061146696]
                    if (method == null) {
                        val owner = ReflectionHelper.loadClass(Color.green(0).toChar(),
                                46 - (ViewConfiguration.getTapTimeout() shr 16),
                                2072 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 2, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        cache[-1061146696] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause lets callers see the helper's own exception, and errors
                    // without a cause are rethrown as they are.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = cache[-245091717]
                    if (method == null) {
                        val lengthValue = PointF.length(0.0f, 0.0f)
                        val owner = ReflectionHelper.loadClass((TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                39 - TextUtils.indexOf("", "", 0, 0),
                                2533 - (if (lengthValue > 0.0f) 1 else if (lengthValue == 0.0f) 0 else -1)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        cache[-245091717] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only the first four key characters take part here, chosen by position modulo 4,
                // each scaled by 32718 before being passed with the table character to the
                // state-updating helper.
                val mixed = keyCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var method = cache[-1807552047]
                    if (method == null) {
                        val owner = ReflectionHelper.loadClass((Color.rgb(0, 0, 0) + 16797429).toChar(),
                                74 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                193 - Color.green(0)) as Class<*>
                        method = owner.getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        cache[-1807552047] = method
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedKey = keyCopy[keyIndex].code * 32718
                val tableCharAgain = tableCopy[tableIndex]
                val combined = try {
                    var method = cache[1613469844]
                    if (method == null) {
                        val owner = ReflectionHelper.loadClass((TextUtils.getOffsetAfter("", 0) + 42105).toChar(),
                                51 - MotionEvent.axisFromString(""),
                                (ViewConfiguration.getTapTimeout() shr 16) + 2845) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        cache[1613469844] = method
                    }
                    (method as Method).invoke(null, mixedKey, tableCharAgain.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes back at keyIndex, so later positions read the mixed table and the state's
                // current character, and each output character depends on every earlier step.
                tableCopy[keyIndex] = combined
                keyCopy[keyIndex] = state.current
                val current = keyCopy[keyIndex]
                val index = state.position
                // The long terms are truncated to a 16-bit char at the end, so only the low 16
                // bits of keyLong, keyInt and keyChar after the mask XOR affect the output.
                result[index] = ((current.code xor dataArray[index].code).toLong() xor
                        (keyLong xor 0x40e4b3fc606ed26aL) xor
                        (keyInt.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.position = index + 1
            }
            // The result has exactly as many characters as the data string.
            out[0] = String(result)
        }

        // Builds a method name from nameBytes into out[0].
        private fun decodeName(base: Byte, length: Short, start: Byte, out: Array<Any?>) {
            // Produces length * 2 + 1 characters. The first is 104 - start, and each later one
            // adds the next nameBytes entry, read from index base + 5 onward, to the previous
            // value. With length 0, as in every call here, the loop writes one character and stops
            // before reading nameBytes.
            val size = length * 2 + 1
            var index = base + 4
            val source = nameBytes
            var value = 104 - start
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // A null nameBytes only moves the first value by the starting index; any further
            // character would then fail on the !! read.
            if (source == null) {
                value = index + value
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Masking with 0xFF maps each byte to a char from 0 to 255 instead of a
                    // sign-extended negative value.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                index++
                val delta = source!![index]
                position = next
                value = delta + value
            }
        }

        // Decodes a JSON key from keyChars into out[0].
        private fun decodeJsonKey(base64: String?, reverseKeys: Boolean, offSetsOUt: IntArray, out: Array<Any?>) {
            // offSetsOUt must hold at least four ints: start offset into keyChars, key length, a
            // per-character subtraction amount, and a rotation count. base64, when given, is
            // turned into a per-position flag array that chooses between two helpers.
            val inputBytes = base64?.toByteArray(charset(""))
            val cursor = DecodeCursor()
            val keyOffsets = offSetsOUt[0]
            val keyLen = offSetsOUt[1]
            val extras = offSetsOUt[2]
            val cyclicShift = offSetsOUt[3]

            // Every keyChars character goes through a one-argument helper before the slice at
            // keyOffsets is copied out.
            var tmpChars = keyChars
            if (tmpChars != null) {
                val length = tmpChars.size
                val decoded = CharArray(length)
                var i = 0
                while (i < length) {
                    keyCounter = (keyStep + 35) % 128
                    val source = tmpChars[i]
                    decoded[i] = try {
                        val cache = cachedMethods()
                        var method = cache[551259601]
                        if (method == null) {
                            method = (ReflectionHelper.loadClass((ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                    Color.argb(0, 0, 0, 0) + 72,
                                    121 - View.MeasureSpec.getSize(0)) as Class<*>).getMethod("", Int::class.java)
                            cache[551259601] = method
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                    keyStep = (keyCounter + 63) % 128
                }
                tmpChars = decoded
            }

            var keyString = CharArray(keyLen)
            System.arraycopy(tmpChars, keyOffsets, keyString, 0, keyLen)

            // Without input bytes the copied slice is used as it is; with them each position is
            // rebuilt from its own character and the previous output character, so each output
            // depends on the one before.
            if (inputBytes != null) {
                val blob = CharArray(keyLen)
                cursor.position = 0
                var previous = '\u0000'
                while (true) {
                    val index = cursor.position
                    if (index >= keyLen) {
                        keyString = blob
                        break
                    }
                    keyStep = (keyCounter + 71) % 128
                    val source = keyString[index]
                    // A flag byte of 1 picks one helper and any other value the other; both take
                    // the same current and previous characters.
                    if (inputBytes[index].toInt() == 1) {
                        blob[index] = try {
                            val cache = cachedMethods()
                            var method = cache[-630908367]
                            if (method == null) {
                                val owner = ReflectionHelper.loadClass(TextUtils.getOffsetBefore("", 0).toChar(),
                                        Color.blue(0) + 75,
                                        267 - KeyEvent.keyCodeFromString("")) as Class<*>
                                method = owner.getMethod("", Int::class.java, Int::class.java)
                                cache[-630908367] = method
                            }
                            (method as Method).invoke(null, source.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        blob[index] = try {
                            val cache = cachedMethods()
                            var method = cache[-1193249630]
                            if (method == null) {
                                val owner = ReflectionHelper.loadClass(Drawable.resolveOpacity(0, 0).toChar(),
                                        89 - ExpandableListView.getPackedPositionChild(0L),
                                        1608 - View.getDefaultSize(0, 0)) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyBytes(0, 0, 1, name)
                                method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                cache[-1193249630] = method
                            }
                            (method as Method).invoke(null, source.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous is taken from the output, not the input, so it feeds the next
                    // position's helper call.
                    previous = blob[cursor.position]
                    // cursor.position changes only inside this helper call, so the loop ends only
                    // if the helper advances it past keyLen.
                    try {
                        val cache = cachedMethods()
                        var method = cache[61910177]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val owner = ReflectionHelper.loadClass((7808 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                    TextUtils.lastIndexOf("", '0') + 85,
                                    1086 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKeyBytes(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[61910177] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Rotates left by cyclicShift. Example: keyLen 5, shift 2 turns abcde into cdeab; the
            // first shift characters move to the end.
            if (cyclicShift > 0) {
                keyStep = (keyCounter + 85) % 128
                val tmp = CharArray(keyLen)
                System.arraycopy(keyString, 0, tmp, 0, keyLen)
                System.arraycopy(tmp, 0, keyString, keyLen - cyclicShift, cyclicShift)
                System.arraycopy(tmp, cyclicShift, keyString, 0, keyLen - cyclicShift)
            }

            // The parity of keyStep + 41 at each pass picks the branch; the even branch copies
            // characters in reverse order, moving from the end toward the start.
            if (reverseKeys) {
                val tmp = CharArray(keyLen)
                cursor.position = 0
                keyCounter = (keyStep + 95) % 128
                while (true) {
                    var index = cursor.position
                    if (index >= keyLen) {
                        break
                    }
                    val step = keyStep + 41
                    keyCounter = step % 128
                    if (step % 2 != 0) {
                        tmp[index] = keyString[(keyLen + index) shl 1]
                        index = index shr 1
                    } else {
                        tmp[index] = keyString[keyLen - index - 1]
                        index++
                    }
                    cursor.position = index
                }
                keyString = tmp
            }

            // Subtracts offSetsOUt[2] from every character code, after the rotation and reversal
            // have run.
            if (extras > 0) {
                keyStep = (keyCounter + 63) % 128
                var index = 0
                while (true) {
                    cursor.position = index
                    index = cursor.position
                    if (index >= keyLen) {
                        break
                    }
                    keyStep = (keyCounter + 77) % 128
                    keyString[index] = (keyString[index].code - offSetsOUt[2]).toChar()
                    index++
                }
            }
            // The key has exactly keyLen characters, taken from keyChars at the given offset.
            out[0] = String(keyString)
        }

        // Builds a method name from keyBytes into out[0].
        private fun decodeKeyBytes(byteLen: Short, preXor: Short, preSub: Int, out: Array<Any?>) {
            // Works like decodeName but starts from 68 - preSub and reads keyBytes from index 4 -
            // preXor * 4 onward. With byteLen 0 the size is 1, so the single character 68 - preSub
            // is produced without reading keyBytes.
            var range = 3 - preXor * 4
            val size = 1 - byteLen * 2
            val tmpBytes = keyBytes
            var preKeyValue = 68 - preSub
            val decoded = ByteArray(size)
            var decodedPos = 0
            // A null keyBytes replaces the start value with size + range; a longer output would
            // then fail on the !! read.
            if (tmpBytes == null) {
                preKeyValue = size + range
            }
            while (true) {
                range++
                val next = decodedPos + 1
                decoded[decodedPos] = preKeyValue.toByte()
                if (next == size) {
                    out[0] = String(CharArray(size) { (decoded[it].toInt() and 0xFF).toChar() })
                    return
                }
                preKeyValue += tmpBytes!![range]
                decodedPos = next
            }
        }
    }
}
