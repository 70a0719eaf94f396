/*
 * Reads OkHttp response bodies as JSON and builds a settings map, a face-login result or a
 * face-auth result from them. No JSON key appears as a literal: each one comes from decodeString
 * or decodeKeyed, which build text from state the companion sets up in initSeed and initConstants.
 * Those helpers call methods that are looked up by reflection once and then reused from
 * ReflectCache.methods. Small modulo-128 counters are updated throughout, and their sums decide
 * some branches. The companion init must run before any parse call, which Kotlin does when the
 * companion is first touched.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.KeyMixer
import com.telrofen.welcome_sdk.ReflectCache
import com.telrofen.welcome_sdk.StringState
import com.telrofen.welcome_sdk.data.TemplateModel
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth
import androidx.annotation.Keep as JsonFactory
import okhttp3.ResponseBody
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Parses JSON into typed response objects.
 */
class ResponseParser private constructor() {

    /**
     * All state is static and shared by every caller without locking. The parse methods and
     * decoders read and write the counters below, so concurrent calls interleave their updates.
     */
    companion object {
        /**
         * Only decodeMemberName reads seedBytes, and only for names longer than one character.
         * decodeKeyed reads seedOffset, masking it with 0x1e.
         */
        private var seedBytes: ByteArray? = null
        private var seedOffset: Int = 0

        /**
         * Set by initConstants: keyLong seeds decodeString, charTable and keyInt feed decodeKeyed,
         * and flagA and flagB choose which decodeKeyed branch runs.
         */
        private var keyLong: Long = 0L
        private var charTable: CharArray? = null
        private var keyInt: Int = 0
        private var flagA: Boolean = false
        private var flagB: Boolean = false

        /**
         * Counters kept in 0..127 by % 128. They start non-negative and only have positive
         * constants added, so the remainder never goes negative.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * The parse methods and init add constants to these two and store the sum modulo 128. At
         * the end of parseConfig and parseFaceAuth, the parity of such a sum decides whether the
         * method returns.
         */
        private var spoofState: Int = 0
        private var maskState: Int = 1

        /**
         * initSeed and initConstants run first so that the decoders find their seed, key and flags
         * set. Worked number: maskState starts at 1, so step = 124 and spoofState becomes 124 %
         * 128 = 124.
         */
        init {
            initSeed()
            initConstants()
            // Builds an instance and discards it; only its constructor side effects, if any,
            // matter here.
            ResponseParser()
            val step = maskState + 123
            spoofState = step % 128
        }

        /**
         * Reads the object stored under a decoded key and copies every member into a HashMap as a
         * string. A JSONObject cannot hold duplicate names, so each key is put once.
         */
        @JvmStatic
        @JsonFactory
        fun parseConfig(responseBody: ResponseBody): Map<String, Any> {
            // OkHttp's ResponseBody.string() reads and closes the body, so each body can be parsed
            // only once.
            val json = JSONObject(responseBody.string())
            // The length of the zero vector is 0f, so the sign expression below passes 0 as the
            // offset.
            val length = PointF.length(0f, 0f)
            val settingsName = arrayOfNulls<Any>(1)
            decodeString("", if (length > 0f) 1 else if (length == 0f) 0 else -1, settingsName)
            // getJSONObject throws JSONException when the key is missing or its value is not an
            // object. An empty object yields an empty map.
            val settings = json.getJSONObject((settingsName[0] as String).intern())
            val result = HashMap<String, Any>().also { map ->
                for (key in settings.keys()) {
                    // Each key updates the counter once, so the final check depends on how many
                    // keys the settings object has.
                    val step = spoofState + 79
                    maskState = step % 128
                    map[key] = settings.getString(key)
                }
            }
            // The returned map is produced only when this sum is even.
            val check = maskState + 15
            spoofState = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Builds a ResponseFaceLogin from five optional strings, three optional booleans and one
         * boolean that may be null. The nullable value is read first, then the others in
         * constructor order.
         */
        @JvmStatic
        @JsonFactory
        fun parseFaceLogin(responseBody: ResponseBody): ResponseFaceLogin {
            val responseJson = JSONObject(responseBody.string())
            val optionalName = arrayOfNulls<Any>(1)
            // Shifting the platform constant right by 16 gives 0 for any value below 65536, so the
            // offset here is 0.
            decodeString("", ViewConfiguration.getMinimumFlingVelocity() shr 16, optionalName)
            val optionalFlag: Boolean?
            if (!responseJson.has((optionalName[0] as String).intern())) {
                optionalFlag = null
            } else {
                val step = spoofState + 59
                maskState = step % 128
                if (step % 2 == 0) {
                    val flagName = arrayOfNulls<Any>(1)
                    decodeString("", TextUtils.indexOf("", ""), flagName)
                    responseJson.getBoolean((flagName[0] as String).intern())
                    throw NullPointerException()
                }
                val flagName = arrayOfNulls<Any>(1)
                decodeString("", TextUtils.indexOf("", ""), flagName)
                // Unlike the optBoolean reads below, getBoolean throws JSONException when the
                // value can't be read as a boolean.
                optionalFlag = responseJson.getBoolean((flagName[0] as String).intern())
                val next = maskState + 111
                spoofState = next % 128
            }

            val firstTextName = arrayOfNulls<Any>(1)
            decodeKeyed("", null, null, 127 - TextUtils.indexOf("", "", 0, 0), firstTextName)
            // optString returns an empty string for a missing key, so absent text fields never
            // fail the parse.
            val firstText = responseJson.optString((firstTextName[0] as String).intern())

            val secondTextName = arrayOfNulls<Any>(1)
            decodeString("", ViewConfiguration.getEdgeSlop() shr 16, secondTextName)
            val secondText = responseJson.optString((secondTextName[0] as String).intern())

            val thirdTextName = arrayOfNulls<Any>(1)
            // lastIndexOf on an empty string returns -1, so -1 - (-1) gives an offset of 0.
            decodeString("", -1 - TextUtils.lastIndexOf("", '0'), thirdTextName)
            val thirdText = responseJson.optString((thirdTextName[0] as String).intern())

            val fourthTextName = arrayOfNulls<Any>(1)
            decodeKeyed("", null, null, 126 - KeyEvent.getModifierMetaStateMask().toByte(), fourthTextName)
            val fourthText = responseJson.optString((fourthTextName[0] as String).intern())

            val fifthTextName = arrayOfNulls<Any>(1)
            decodeString("", Color.red(0), fifthTextName)
            val fifthText = responseJson.optString((fifthTextName[0] as String).intern())

            val firstFlagName = arrayOfNulls<Any>(1)
            decodeKeyed("", null, null, 127 - Color.blue(0), firstFlagName)
            // Color.blue(0) is 0, so the offset is 127. optBoolean yields false for a missing or
            // non-boolean value.
            val firstFlag = responseJson.optBoolean((firstFlagName[0] as String).intern())

            // The sign of the friction value picks the offset. With a positive friction the
            // expression gives 128 - 1 = 127.
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val secondFlagName = arrayOfNulls<Any>(1)
            decodeKeyed(
                "", null, null,
                128 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1),
                secondFlagName
            )
            val secondFlag = responseJson.optBoolean((secondFlagName[0] as String).intern())

            val thirdFlagName = arrayOfNulls<Any>(1)
            decodeString("", ViewConfiguration.getMaximumFlingVelocity() shr 16, thirdFlagName)
            val thirdFlag = responseJson.optBoolean((thirdFlagName[0] as String).intern())

            // The arguments follow ResponseFaceLogin's parameter order. The nullable flag read
            // first goes last.
            return ResponseFaceLogin(
                firstText,
                secondText,
                thirdText,
                fourthText,
                fifthText,
                firstFlag,
                secondFlag,
                thirdFlag,
                optionalFlag
            )
        }

        /**
         * Builds a ResponseInitFaceAuth from response fields plus a TemplateModel. The model pairs
         * a key decoded locally with a value taken from the response.
         */
        @JvmStatic
        @JsonFactory
        fun parseFaceAuth(responseBody: ResponseBody): ResponseInitFaceAuth {
            val responseJson = JSONObject(responseBody.string())

            val firstTextName = arrayOfNulls<Any>(1)
            decodeString("", ViewConfiguration.getPressedStateDuration() shr 16, firstTextName)
            val firstText = responseJson.optString((firstTextName[0] as String).intern())

            val flagName = arrayOfNulls<Any>(1)
            decodeKeyed("", null, null, 127 - View.MeasureSpec.getSize(0), flagName)
            // The explicit false default matches optBoolean's own behaviour for a missing key, so
            // absence and false read the same.
            val flag = responseJson.optBoolean((flagName[0] as String).intern(), false)

            val secondTextName = arrayOfNulls<Any>(1)
            decodeKeyed("", null, null, 127 - Color.red(0), secondTextName)
            val secondText = responseJson.optString((secondTextName[0] as String).intern())

            val templateKeyOut = arrayOfNulls<Any>(1)
            // '0' has no mirrored counterpart, so getMirror returns '0' and the offset is 48 - 48
            // = 0.
            decodeString("", 48 - AndroidCharacter.getMirror('0').code, templateKeyOut)
            // This key never comes from the JSON. It is decoded text that becomes TemplateModel's
            // first field.
            val templateKey = (templateKeyOut[0] as String).intern()

            val templateValueName = arrayOfNulls<Any>(1)
            decodeKeyed("", null, null, Color.red(0) + 127, templateValueName)
            val templateValue = responseJson.optString((templateValueName[0] as String).intern())

            val template = TemplateModel(templateKey, templateValue)

            val length = PointF.length(0f, 0f)
            val lastTextName = arrayOfNulls<Any>(1)
            decodeKeyed("", null, null, 127 - (if (length > 0f) 1 else if (length == 0f) 0 else -1), lastTextName)
            val lastText = responseJson.optString((lastTextName[0] as String).intern())

            val auth = ResponseInitFaceAuth(firstText, flag, secondText, template, lastText)
            // As in parseConfig, the result is returned only when this sum is even.
            val check = maskState + 25
            spoofState = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return auth
        }

        /**
         * flagB is set true here, so decodeKeyed always takes its byte-array branch. The other two
         * branches run only if these flags are changed later.
         */
        @JvmStatic
        fun initConstants() {
            keyLong = 2520358562549824378L
            charTable = charArrayOf()
            keyInt = -1450187941
            flagA = true
            flagB = true
        }

        /**
         * Runs in init before initConstants. decodeMemberName and decodeKeyed read what it sets.
         */
        @JvmStatic
        fun initSeed() {
            seedBytes = byteArrayOf()
            seedOffset = 232
        }

        // Builds a short member name used for reflective lookups.
        private fun decodeMemberName(byte0: Byte, byte1: Int, byte2: Int, outputArray: Array<Any?>) {
            // The first character's code is 115 minus byte0. Each later character adds one seed
            // byte to the previous value.
            var value = 115 - byte0
            // With byte2 = 0, as in every call shown, size is 1 - 0 = 1.
            val size = 1 - byte2 * 2
            val seed = seedBytes
            var position = byte1 * 2 + 4
            val bytes = ByteArray(size)
            // With no seed, the starting value comes from the position instead of byte0.
            if (seed == null) {
                val start = position
                position++
                value = start + size
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                // With size 1 the loop writes one byte and returns here, before the seed array is
                // indexed, so an empty seed is never read.
                if (++index == size) {
                    // each byte becomes the char with the same low eight bits
                    outputArray[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += seed!![position]
                position++
            }
        }

        // Decodes a string through reflectively resolved mixing steps.
        private fun decodeString(secondKey: String?, offset: Int, outputArray: Array<Any?>) {
            // Updates the shared counter. It does not affect the decoded text.
            val first = stateB + 59
            stateA = first % 128
            val chars: CharArray?
            if (secondKey != null) {
                chars = secondKey.toCharArray()
                val second = stateB + 97
                stateA = second % 128
            } else {
                chars = null
            }
            val mixer = KeyMixer()
            // The first four chars of mixed act as a header. Each later char is XORed with the
            // header char at position % 4 and then passed to the reflected method.
            val mixed = KeyMixer.mix(keyLong xor 0xdaaf585690f7c644uL.toLong(), chars, offset)
            mixer.position = 4
            while (mixer.position < mixed.size) {
                val position = mixer.position
                val index = position - 4
                mixer.offset = index
                // Example: the char at position 6 is XORed with header char 6 % 4 = 2 before the
                // reflected call gets it along with index 2 and keyLong.
                val value = (mixed[position].code xor mixed[position % 4].code).toLong()
                val key = keyLong
                val cache = ReflectCache.methods
                val decoded = try {
                    // Integer keys identify each reflected method in ReflectCache.methods, so
                    // getMethod runs only on the first call and later calls reuse the stored
                    // Method.
                    var method = cache[972293972]
                    if (method == null) {
                        val mixerClass = ReflectCache.resolveClass(
                            (AndroidCharacter.getMirror('0').code + 47006).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 78,
                            723 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // With zero for the last two arguments, decodeMemberName yields a
                        // one-character method name.
                        decodeMemberName(3, 0, 0, nameOut)
                        method = mixerClass.getMethod(
                            nameOut[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        cache[972293972] = method
                    }
                    (method as Method).invoke(null, value, index.toLong(), key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException. Rethrowing the
                    // cause passes the target's own exception to the caller.
                    throw e.cause ?: e
                }
                mixed[position] = decoded
                // Nothing else in the loop changes mixer.position, so this reflected call with the
                // mixer must advance it, or the loop would not end.
                try {
                    var method = cache[-452156091]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val stepClass = ReflectCache.resolveClass(
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            35 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 2275
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMemberName(1, 0, 0, nameOut)
                        method = stepClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[-452156091] = method
                    }
                    (method as Method).invoke(null, mixer, mixer)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four header chars are dropped from the output.
            outputArray[0] = String(mixed, 4, mixed.size - 4)
        }

        // Decodes a string from a char table using the byte, int or char payload.
        private fun decodeKeyed(firstKey: String?, offsets: IntArray?, payload: String?, offset: Int, outputArray: Array<Any?>) {
            // Builds a string by indexing a remapped char table with the reversed payload, then
            // subtracting a shift derived from keyInt. Exactly one of three branches runs, chosen
            // by flagB and then flagA.
            val first = stateB + 9
            stateA = first % 128
            val data = payload?.toCharArray()
            val bytes = firstKey?.toByteArray(charset(""))
            val state = StringState()
            var table = charTable
            // Each char is remapped through a reflected int-to-char method on every call. The
            // result stays local and is not written back to charTable.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val original = table[index]
                    mapped[index] = try {
                        val cache = ReflectCache.methods
                        var method = cache[-985690610]
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val tableClass = ReflectCache.resolveClass(
                                (Process.getGidForName("") + 42106).toChar(),
                                (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 53,
                                2845 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMemberName((seedOffset and 0x1e).toByte(), 0, 0, nameOut)
                            method = tableClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache[-985690610] = method
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }

            // The shift is computed once per call by a reflected int-to-int method and applied to
            // every output char.
            val key = keyInt
            val shift = try {
                val cache = ReflectCache.methods
                var method = cache[-353107609]
                if (method == null) {
                    val keyClass = ReflectCache.resolveClass(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        TextUtils.indexOf("", '0', 0, 0) + 32,
                        View.MeasureSpec.getSize(0) + 2244
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(6, 0, 0, nameOut)
                    method = keyClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    cache[-353107609] = method
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Reads the key bytes last to first. Each byte plus offset indexes the table, and the
            // reflected call with the state object advances state.index.
            if (flagB) {
                state.length = bytes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val index = state.index
                    val last = state.length - 1
                    // Example: at index 0 with three bytes, the char comes from bytes[2] + offset.
                    out[index] = (table!![bytes[last - index] + offset].code - shift).toChar()
                    try {
                        val cache = ReflectCache.methods
                        var method = cache[1051675494]
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val stateClass = ReflectCache.resolveClass(
                                Color.alpha(0).toChar(),
                                33 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                Gravity.getAbsoluteGravity(0, 0) + 1836
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMemberName(0, 0, 0, nameOut)
                            method = stateClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache[1051675494] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                outputArray[0] = String(out)
                return
            }

            // Used only when flagB and flagA are both false. It indexes the table with entries
            // from offsets, read from the end.
            if (!flagA) {
                state.length = offsets!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    var index = state.index
                    var length = state.length
                    val step = stateA + 59
                    stateB = step % 128
                    if (step % 2 == 0) {
                        out[index] = (table!![offsets[(length ushr 0) - index] - offset].code ushr shift).toChar()
                        index = index shr 0
                    } else {
                        length--
                        out[index] = (table!![offsets[length - index] - offset].code - shift).toChar()
                        index++
                    }
                    state.index = index
                }
                outputArray[0] = String(out)
                return
            }

            // Used when flagB is false and flagA is true. It reads the payload chars last to first
            // and subtracts offset to get each table index.
            state.length = data!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val index = state.index
                val last = state.length - 1
                val step = stateA + 37
                stateB = step % 128
                // Unlike the byte branch, offset is subtracted here before indexing, and the
                // counter step does not change which char is written.
                out[index] = (table!![data[last - index].code - offset].code - shift).toChar()
                try {
                    val cache = ReflectCache.methods
                    var method = cache[1051675494]
                    if (method == null) {
                        val stateClass = ReflectCache.resolveClass(
                            View.MeasureSpec.getSize(0).toChar(),
                            34 - TextUtils.getTrimmedLength(""),
                            TextUtils.indexOf("", '0') + 1837
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMemberName(0, 0, 0, nameOut)
                        method = stateClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[1051675494] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output has the same length as the payload, one char per payload char.
            outputArray[0] = String(out)
        }
    }
}
