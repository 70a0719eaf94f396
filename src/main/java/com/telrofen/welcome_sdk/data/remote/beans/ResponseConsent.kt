/*
 * Holds a five-field consent payload (title, body, footer, action, link) parsed from an OkHttp
 * response body, and provides accessors, equality, hashing and a labelled string form.
 * fromResponse parses the body as JSON, takes the first element of one array and reads each field
 * with optString, obtaining every JSON key and every toString label from one of several decoders
 * that run on key state held in the companion. Those decoders load helper classes through
 * ReflectionRegistry.loadClass and store the resolved Method in ReflectionRegistry.methodCache
 * under fixed integer keys, so later calls skip the lookup. Most methods also advance shared
 * counters modulo 128, and the parity of those counters decides whether a call returns or throws.
 * The companion init must run initNameTable, initKeys and initParseNameTable before any decoder
 * reads the tables and keys.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharState
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.IntState
import com.telrofen.welcome_sdk.LongState
import com.telrofen.welcome_sdk.ReflectionRegistry
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Stores the five constructor arguments in private properties of the same names. Instances come
 * from fromResponse and are read through title(), body() and footer(), while action and link are
 * reached only through equals, hashCode and toString.
 */
public class ResponseConsent(
    title: String,
    body: String,
    footer: String,
    action: String,
    link: String
) {

    /**
     * Wraps this instance in a one-element array and routes it through dispatch, which passes the
     * array to readTitle. The cast to String holds because readTitle returns the title property.
     */
    public fun title(): String = dispatch(arrayOf<Any?>(this), 404974393, -404974393, System.identityHashCode(this)) as String

    /**
     * Returns body only when stateCounterB is odd: an odd seed makes both seed + 119 and seed + 67
     * even, so neither check throws, while an even seed makes the first sum odd and raises
     * ArithmeticException. With stateCounterB at 1, step is 120, stateCounterA becomes 120,
     * exitStep is 68 and stateCounterA ends at 68.
     */
    public fun body(): String {
        val seed = stateCounterB
        val step = seed + 119
        stateCounterA = step % 128
        val body = this.body
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // This sum uses the seed read on entry, not the stateCounterA just written, and differs
        // from step by 52, so the second check always repeats the parity outcome of the first.
        val exitStep = seed + 67
        stateCounterA = exitStep % 128
        if (exitStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return body
    }

    /**
     * Like body(), this returns only when stateCounterB is odd: an odd counter gives an even step,
     * and reduced keeps that even parity because 128 is even.
     */
    public fun footer(): String {
        val step = stateCounterB + 123
        val reduced = step % 128
        stateCounterA = reduced
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val footer = this.footer
        // reduced is even here, so exitStep is odd, the second check passes and stateCounterB
        // stays odd. With stateCounterB at 1: step 124, stateCounterA 124, exitStep 239,
        // stateCounterB 111.
        val exitStep = reduced + 115
        stateCounterB = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
        return footer
    }

    private val title: String = title
    private val body: String = body
    private val footer: String = footer
    private val action: String = action
    private val link: String = link


    /**
     * Two instances are equal when all five fields match, compared in the order title, body,
     * footer, action, link. Each exit writes one state counter, and with stateCounterA even and
     * stateCounterB odd every exit returns normally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseConsent) return false

        if (title != other.title) {
            val step = stateCounterB + 75
            stateCounterA = step % 128
            return false
        }
        if (body != other.body) {
            val step = stateCounterA + 5
            stateCounterB = step % 128
            return false
        }
        // Equal footers fall through to action and link, and only a full match reaches true. Its
        // check throws when stateCounterA is odd, because step has to be odd to pass.
        if (footer == other.footer) {
            if (action != other.action) return false
            if (link == other.link) {
                val step = stateCounterA + 71
                stateCounterB = step % 128
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return true
            }
            return false
        }

        // Reached only on a footer mismatch. An odd stateCounterB makes step even and false is
        // returned, while an even one leads to the ArithmeticException below.
        val step = stateCounterB + 5
        stateCounterA = step % 128
        if (step % 2 == 0) {
            return false
        }
        throw ArithmeticException("/ by zero")
    }

    /**
     * Combines the five field hashes with multiplier 31 in the same field order as equals, so
     * equal instances hash alike, and Int arithmetic wraps on overflow. For example, a title hash
     * of 1 with zero for the other four gives 31^4 = 923521.
     */
    override fun hashCode(): Int {
        val step = stateCounterA + 79
        stateCounterB = step % 128
        val result = (((title.hashCode() * 31 +
                body.hashCode()) * 31 +
                footer.hashCode()) * 31 +
                action.hashCode()) * 31 +
                link.hashCode()
        // When stateCounterA is even on entry, stateCounterB becomes odd, exitStep is even and the
        // hash is returned. An odd stateCounterA leads to the NullPointerException instead.
        val exitStep = stateCounterB + 119
        stateCounterA = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Builds the text from six decoded labels interleaved with the five fields, in the same order
     * as equals. Each label is interned before it is appended, and the capacity of 146 only
     * presizes the builder.
     */
    override fun toString(): String {
        val builder = StringBuilder(146)
        val minVolume = AudioTrack.getMinVolume()
        val titleLabel = arrayOfNulls<Any>(1)
        // The comparison chain maps the sign of AudioTrack.getMinVolume() to 1, 0 or -1 before the
        // constant is added, and decodeXor stores the sum as the key in its state object.
        decodeXor("", (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 19531, titleLabel)
        builder.append((titleLabel[0] as String).intern()).append(title)
        val bodyLabel = arrayOfNulls<Any>(1)
        decodeRounds("", (ViewConfiguration.getTapTimeout() shr 16) + 8, bodyLabel)
        builder.append((bodyLabel[0] as String).intern()).append(body)
        val footerLabel = arrayOfNulls<Any>(1)
        decodeXor("", 1151 - (ViewConfiguration.getScrollDefaultDelay() shr 16), footerLabel)
        builder.append((footerLabel[0] as String).intern()).append(footer)
        val actionLabel = arrayOfNulls<Any>(1)
        decodeRounds("", TextUtils.indexOf("", "") + 17, actionLabel)
        builder.append((actionLabel[0] as String).intern()).append(action)
        val linkLabel = arrayOfNulls<Any>(1)
        decodeRounds("", Color.blue(0) + 14, linkLabel)
        builder.append((linkLabel[0] as String).intern()).append(link)
        val closingLabel = arrayOfNulls<Any>(1)
        decodeRounds("", (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1, closingLabel)
        // The last label closes the text after link. The counter write that follows leaves
        // stateCounterB odd when stateCounterA is even.
        val text = builder.append((closingLabel[0] as String).intern()).toString()
        val step = stateCounterA + 101
        stateCounterB = step % 128
        return text
    }

    public companion object {
        /**
         * Each mask is XORed with the stored value it pairs with before that value is used:
         * XOR_MASK with xorKey, ROUND_MASK with roundKeyA and roundKeyB, TABLE_MASK with table
         * entries, indexKey and lengthKey, and STREAM_MASK with streamKey.
         */
        private const val XOR_MASK = 0x6ba7f17f6f12e72aL
        private const val ROUND_MASK = 0x2c3d7ae1ad7749dL
        // 0xce405ea273f9047d
        private const val TABLE_MASK = -0x31bfa15d8c06fb83L
        // 0xdaaf585690f7c644
        private const val STREAM_MASK = -0x2550a7a96f0839bcL

        /**
         * Set by initNameTable. decodeMemberName reads textNameBytes as its table of deltas.
         */
        private var textNameBytes: ByteArray? = null
        private var textNameSeed = 0
        /**
         * Round and mix key characters for decodeRounds, plus the long key for decodeXor. They
         * hold zero until initKeys runs from the companion init.
         */
        private var roundKeyA = '\u0000'
        private var roundKeyB = '\u0000'
        private var mixKeyA = '\u0000'
        private var mixKeyB = '\u0000'
        private var xorKey = 0L

        // Opaque branch counters; their parity decides the guarded paths.
        private var textCounterA = 0
        private var textCounterB = 1
        /**
         * Starting from these values, every write to stateCounterA leaves it even and every write
         * to stateCounterB leaves it odd, and that pairing lets each guarded path in the instance
         * methods return instead of throw. The text and key counter pairs keep the same pattern,
         * even A and odd B, inside their decoders.
         */
        private var stateCounterA = 0
        private var stateCounterB = 1
        private var keyCounterA = 0
        private var keyCounterB = 1
        private var parseCounterA = 0
        private var parseCounterB = 1

        /**
         * Table and seed for decodeParseMemberName. Callers also mask parseNameSeed to form the
         * base and start arguments they pass to it.
         */
        private var parseNameBytes: ByteArray? = null
        private var parseNameSeed = 0
        /**
         * Sources for decodeDelta: tableBytes is read when it is non-null, tableShorts otherwise,
         * and each entry read is XORed with TABLE_MASK. indexKey and lengthKey are passed raw to
         * reflective helpers and also XORed with TABLE_MASK in the length and position sums.
         * charKey goes unchanged to the helper that yields the first character.
         */
        private var tableShorts: ShortArray? = null
        private var indexKey = -1681226328
        private var lengthKey = 1945699372
        private var charKey = -1184389671
        private var tableBytes: ByteArray? = byteArrayOf()
        /**
         * XORed with STREAM_MASK to seed IntState.expand, and also passed raw to the per-character
         * reflective helper in decodeStream.
         */
        private var streamKey = -3162694429846335842L

        /**
         * The three init calls must run before any decoder reads a table or key. The parity check
         * after them passes because stateCounterB starts at 1, which gives step 32 and
         * stateCounterA 32.
         */
        init {
            initNameTable()
            initKeys()
            initParseNameTable()
            val step = stateCounterB + 31
            stateCounterA = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        public fun fromResponse(responseBody: ResponseBody): ResponseConsent
        {
            // ResponseBody.string() reads the whole body into memory and the body can be consumed
            // only once. JSONObject throws JSONException when the text is not a JSON object.
            val jsonObject = JSONObject(responseBody.string())
            // complexToFraction(0, 0f, 0f) feeds the sign comparison in the decodeDelta arguments
            // below, which adds -1, 0 or 1 to the seed constant.
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val itemsKey = arrayOfNulls<Any>(1)
            decodeDelta(
                Color.argb(0, 0, 0, 0) - 82,
                ExpandableListView.getPackedPositionType(0L) + 399277611,
                (Color.blue(0) + 112).toShort(),
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 895573695,
                (ViewConfiguration.getTapTimeout() shr 16).toByte(),
                itemsKey
            )
            // getJSONArray throws JSONException when the decoded key is absent or its value is not
            // an array. getJSONObject(0) throws when the array is empty, and only the first
            // element is read.
            val jsonArray = jsonObject.getJSONArray((itemsKey[0] as String).intern())
            val item = jsonArray.getJSONObject(0)

            // The title and body keys come from decodeStream and the other four keys from
            // decodeDelta. optString returns an empty string instead of throwing when a key is
            // missing, so absent fields become empty properties.
            val titleKey = arrayOfNulls<Any>(1)
            decodeStream("", View.getDefaultSize(0, 0), titleKey)
            val title: String = item.optString((titleKey[0] as String).intern())

            val bodyKey = arrayOfNulls<Any>(1)
            decodeStream("", ImageFormat.getBitsPerPixel(0) + 1, bodyKey)
            val body: String = item.optString((bodyKey[0] as String).intern())

            val complexToFloat = TypedValue.complexToFloat(0)
            val footerKey = arrayOfNulls<Any>(1)
            decodeDelta(
                (ViewConfiguration.getEdgeSlop() shr 16) - 82,
                399277619 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                (-85 - (ViewConfiguration.getEdgeSlop() shr 16)).toShort(),
                View.getDefaultSize(0, 0) + 895573712,
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toByte(),
                footerKey
            )
            val footer: String = item.optString((footerKey[0] as String).intern())

            val actionKey = arrayOfNulls<Any>(1)
            decodeDelta(
                KeyEvent.getDeadChar(0, 0) - 82,
                Color.argb(0, 0, 0, 0) + 399277623,
                (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 112).toShort(),
                View.resolveSize(0, 0) + 895573710,
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte(),
                actionKey
            )
            val action: String = item.optString((actionKey[0] as String).intern())

            val linkKey = arrayOfNulls<Any>(1)
            decodeDelta(
                -82 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 399277637,
                (TextUtils.lastIndexOf("", '0', 0, 0) + 65).toShort(),
                895573695 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                (-1 - TextUtils.lastIndexOf("", '0')).toByte(),
                linkKey
            )
            val link: String = item.optString((linkKey[0] as String).intern())

            // parseCounterB is never written in this class, so it stays 1 and step is always 56.
            // parseCounterA is set to 56 and the check does not throw.
            val consent = ResponseConsent(title, body, footer, action, link)
            val step = parseCounterB + 55
            parseCounterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return consent
        }

        /**
         * Takes the instance as args[0] and returns readTitle's result. The three Int arguments do
         * not affect that result.
         */
        @JvmStatic
        public fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? = readTitle(args)

        /**
         * xorKey and the two round keys are used only after XOR with their masks, while the two
         * mix keys are passed as they are to the reflective round helper in decodeRounds.
         */
        @JvmStatic
        public fun initKeys() {
            xorKey = 6905896796438690571L
            roundKeyB = '\u120f'
            mixKeyB = '\ue781'
            roundKeyA = '\ud97b'
            mixKeyA = '\u34ae'
        }

        /**
         * Resets the table that decodeMemberName reads. With an empty table, only calls with a
         * length argument of 0 avoid indexing into it, and every call in this class passes 0.
         */
        @JvmStatic
        public fun initNameTable() {
            textNameBytes = byteArrayOf()
            textNameSeed = 234
        }

        /**
         * Sets the table and seed for decodeParseMemberName. In decodeStream, parseNameSeed and 3
         * gives base 1 and start 0.
         */
        public fun initParseNameTable() {
            parseNameBytes = byteArrayOf()
            parseNameSeed = 221
        }

        /**
         * Returns the title only when stateCounterA is even: seed + 39 is then odd and skips the
         * throw, and stateCounterB ends at (seed + 27) % 128, which is odd. With stateCounterA at
         * 32, stateCounterB is set to 71 and then to 59.
         */
        private fun readTitle(args: Array<Any?>): Any? {
            val consent = args[0] as ResponseConsent
            val seed = stateCounterA
            val step = seed + 39
            stateCounterB = step % 128
            val title = consent.title
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            stateCounterB = (seed + 27) % 128
            return title
        }

        // Decodes a label through a per-character XOR with reflectively resolved helpers.
        private fun decodeXor(encoded: String, key: Int, out: Array<Any?>) {
            // Runs only when textCounterB is odd. state.key carries the key argument into the
            // reflective helpers, and mixed holds one long per input character until the second
            // pass narrows them to chars.
            val entryStep = textCounterB + 63
            textCounterA = entryStep % 128
            if (entryStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val chars = encoded.toCharArray()
            val state = LongState()
            state.key = key
            val length = chars.size
            val mixed = LongArray(length)
            state.index = 0
            val step = textCounterA + 121
            textCounterB = step % 128
            // The loop never changes state.index itself. It relies on the second reflective call,
            // which receives state, to advance the index, so a helper that left the index
            // unchanged would loop forever.
            while (state.index < chars.size) {
                val position = state.index
                val current = chars[position]
                val cache = ReflectionRegistry.methodCache
                val value = try {
                    // Each helper is looked up once per cache key and kept in
                    // ReflectionRegistry.methodCache, so later characters and later calls reuse
                    // the Method. The name built by decodeMemberName selects the member, and
                    // invoke(null, ...) requires that member to be static.
                    var method = cache.get(-1904888598)
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass(
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 17617).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 34,
                            AndroidCharacter.getMirror('0').code + 3411
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMemberName(1, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        cache.put(-1904888598, method)
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // InvocationTargetException wraps whatever the helper threw, so the cause is
                    // rethrown when there is one and the caught throwable otherwise.
                    throw e.cause ?: e
                }
                // Each helper result is XORed with the effective key, xorKey xor XOR_MASK, before
                // it is stored.
                mixed[position] = value xor (xorKey xor XOR_MASK)
                try {
                    var method = cache.get(-1274062438)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionRegistry.loadClass(
                            (59077 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 79,
                            1357 - zoomControlsTimeout.compareTo(0L)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMemberName(0, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1274062438, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each mixed long as a char. It advances
            // state.index through the same cached helper as the first pass.
            val output = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val innerStep = textCounterB + 39
                textCounterA = innerStep % 128
                output[position] = mixed[position].toInt().toChar()
                try {
                    val cache = ReflectionRegistry.methodCache
                    var method = cache.get(-1274062438)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionRegistry.loadClass(
                            (currentThreadTimeMillis.compareTo(-1L) + 59076).toChar(),
                            79 - KeyEvent.normalizeMetaState(0),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1356
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMemberName(0, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1274062438, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers read the result from this one-element array and cast it to String.
            out[0] = String(output)
        }

        // Decodes a label two characters at a time over sixteen mixing rounds.
        private fun decodeRounds(encoded: String, length: Int, out: Array<Any?>) {
            // Requires textCounterB to be odd on entry. The input is consumed in pairs, so an odd
            // character count makes chars[position + 1] index past the end.
            val entryStep = textCounterB + 97
            textCounterA = entryStep % 128
            if (entryStep % 2 != 0) {
                throw NullPointerException()
            }
            val chars = encoded.toCharArray()
            val state = CharState()
            val output = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            val step = textCounterA + 7
            textCounterB = step % 128
            while (state.index < chars.size) {
                val position = state.index
                pair[0] = chars[position]
                pair[1] = chars[position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending at
                // 58224 - 16 * 40503 = -589824. Each round first updates pair[1] from pair[0],
                // then updates pair[0] from the new pair[1].
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val low = pair[1]
                    val high = pair[0]
                    // The mix term is (high + sum) xor ((high shl 4) + k), where k is the low 16
                    // bits of roundKeyA xor ROUND_MASK. It goes to the reflective round helper
                    // together with high ushr 5, the old low char and mixKeyA, and the helper's
                    // Char result becomes the new pair[1].
                    val firstMix = (high.code + sum) xor
                            ((high.code shl 4) + (roundKeyA.code.toLong() xor ROUND_MASK).toInt().toChar().code)
                    val firstShift = high.code ushr 5
                    val cache = ReflectionRegistry.methodCache
                    val firstValue = try {
                        var method = cache.get(1571858007)
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass(
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 37,
                                Drawable.resolveOpacity(0, 0) + 3422
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMemberName(53, 0, 0, nameOut)
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(nameOut[0] as String, intType, intType, intType, intType)
                            cache.put(1571858007, method)
                        }
                        (method as Method).invoke(null, low.code, firstMix, firstShift, mixKeyA.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = firstValue
                    val other = pair[0]
                    val secondMix = (firstValue.code + sum) xor
                            ((firstValue.code shl 4) + (roundKeyB.code.toLong() xor ROUND_MASK).toInt().toChar().code)
                    val secondShift = firstValue.code ushr 5
                    // The same step runs for the other half using the new value, roundKeyB and
                    // mixKeyB. It shares cache key 1571858007, so once the first half has stored
                    // the Method, the load branch here is skipped.
                    val secondValue = try {
                        var method = cache.get(1571858007)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val owner = ReflectionRegistry.loadClass(
                                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 37,
                                (ViewConfiguration.getEdgeSlop() shr 16) + 3422
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMemberName(53, 0, 0, nameOut)
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(nameOut[0] as String, intType, intType, intType, intType)
                            cache.put(1571858007, method)
                        }
                        (method as Method).invoke(null, other.code, secondMix, secondShift, mixKeyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = secondValue
                    sum -= 40503
                    round++
                }
                // The finished pair is written at the current index before the helper moves
                // state.index on. That call is the only thing that makes the outer loop progress.
                val target = state.index
                output[target] = pair[0]
                output[target + 1] = pair[1]
                try {
                    val cache = ReflectionRegistry.methodCache
                    var method = cache.get(-1973798904)
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass(
                            Color.argb(0, 0, 0, 0).toChar(),
                            45 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 2072
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMemberName(49, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1973798904, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept, so length must not exceed the input size.
            // With textCounterA even, exitStep is odd and the result is stored.
            val decoded = String(output, 0, length)
            val exitStep = textCounterA + 77
            textCounterB = exitStep % 128
            if (exitStep % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = decoded
        }

        // Builds a reflective member name from the name table.
        private fun decodeMemberName(base: Int, start: Int, length: Int, out: Array<Any?>) {
            // The output has length * 2 + 1 bytes. The first byte is 119 - base, and each later
            // byte adds the next table entry to the previous value, reading from index 4 - start *
            // 4 onward.
            val table = textNameBytes
            var value = 119 - base
            var index = 3 - start * 4
            val bytes = ByteArray(length * 2 + 1)
            val last = bytes.size - 1
            var position = 0
            // A null table shifts the first byte by the starting index, 3 - start * 4. Every later
            // step still dereferences the table, so only a length of 0 works without one.
            if (table == null) {
                value += index
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as bytes.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = table!![index] + value
            }
        }

        // Decodes a JSON key as a running sum over table entries.
        private fun decodeDelta(lengthSeed: Int, start: Int, shift: Short, seed: Int, mask: Byte, out: Array<Any?>) {
            // The length comes from a reflective int helper given lengthSeed and lengthKey. A
            // result of -1 switches to reading the length from the tables, and any other value is
            // used directly.
            val state = DecodeState()
            val builder = StringBuilder()
            var length = try {
                val cache = ReflectionRegistry.methodCache
                var method = cache.get(518462785)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val owner = ReflectionRegistry.loadClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 45,
                        1871 - elapsedRealtimeNanos.compareTo(0L)
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeParseMemberName((parseNameSeed and 0x2a).toByte().toInt(), 0, 0, nameOut)
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod(nameOut[0] as String, intType, intType)
                    cache.put(518462785, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable is 1 only on the table path, and it is later added into the start
            // position.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                val step = keyCounterA + 85
                keyCounterB = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                var bytes = tableBytes
                if (bytes != null) {
                    val size = bytes.size
                    val mapped = ByteArray(size)
                    for (i in 0 until size) {
                        val raw = bytes[i]
                        val mappedByte = try {
                            val cache = ReflectionRegistry.methodCache
                            var method = cache.get(-532552691)
                            if (method == null) {
                                val owner = ReflectionRegistry.loadClass(
                                    (Color.red(0) + 6323).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 77,
                                    1531 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeParseMemberName(7, 0, 0, nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                cache.put(-532552691, method)
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[i] = mappedByte
                    }
                    bytes = mapped
                }
                if (bytes != null) {
                    val table = tableBytes
                    val offsetKey = indexKey
                    val index = try {
                        val cache = ReflectionRegistry.methodCache
                        var method = cache.get(518462785)
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass(
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 45,
                                1870 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeParseMemberName((parseNameSeed and 0x2a).toByte().toInt(), 0, 0, nameOut)
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(nameOut[0] as String, intType, intType)
                            cache.put(518462785, method)
                        }
                        (method as Method).invoke(null, start, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte, XORed with the low bits of TABLE_MASK, is added to
                    // lengthKey xor TABLE_MASK and truncated to a signed byte, so lengths read
                    // from tableBytes fall in -128..127. The short branch does the same with
                    // tableShorts over a 16-bit range.
                    length = ((table!![index].toLong() xor TABLE_MASK).toInt().toByte() +
                            (lengthKey.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((tableShorts!![start + (indexKey.toLong() xor TABLE_MASK).toInt()].toLong() xor TABLE_MASK).toInt().toShort() +
                            (lengthKey.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of 0 or less leaves the builder empty, so out[0] receives an empty string.
            if (length > 0) {
                // Entries are read backwards from this position, one for each character after the
                // first. For example, start 10, length 3, an effective indexKey of 5 and fromTable
                // 1 give position 10 + 3 - 2 + 5 + 1 = 17.
                state.position = start + length - 2 + (indexKey.toLong() xor TABLE_MASK).toInt() + fromTable
                // The helper receives state, seed, charKey and builder and returns the builder.
                // The first character appended is state.current, which this code reads right after
                // the call.
                val target = try {
                    val cache = ReflectionRegistry.methodCache
                    var method = cache.get(-566690819)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = ReflectionRegistry.loadClass(
                            (44415 - globalActionKeyTimeout.compareTo(0L)).toChar(),
                            46 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1789
                        ) as Class<*>
                        val nameBase = parseNameBytes!!.size.toByte()
                        val nameStart = (nameBase - 4).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeParseMemberName(nameBase.toInt(), nameStart.toInt(), nameStart.toInt(), nameOut)
                        val intType = Int::class.javaPrimitiveType
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, intType, intType, Any::class.java)
                        cache.put(-566690819, method)
                    }
                    (method as Method).invoke(null, state, seed, charKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                // With keyCounterA even, innerStep is odd and each byte is XORed with the low
                // eight bits of TABLE_MASK. hasTable then chooses between tableBytes and
                // tableShorts for the loop below.
                var bytes = tableBytes
                if (bytes != null) {
                    val step = keyCounterA + 37
                    keyCounterB = step % 128
                    val size = bytes.size
                    val mapped = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val innerStep = keyCounterA + 77
                        keyCounterB = innerStep % 128
                        if (innerStep % 2 == 0) {
                            mapped[i] = (bytes[i] * -3584761251563502467L).toInt().toByte()
                            i /= 1
                            continue
                        }
                        mapped[i] = (bytes[i].toLong() xor TABLE_MASK).toInt().toByte()
                        i++
                    }
                    bytes = mapped
                }
                val hasTable = if (bytes != null) 1 else 0
                state.count = 1
                // Each further character is the previous one plus ((entry + shift), truncated, xor
                // mask), so the key is a running sum of deltas. For example, previous code 100,
                // entry 3, shift 2 and mask 0 give 100 + 5 = 105. The loop throws if keyCounterB
                // is even.
                while (state.count < length) {
                    val step = keyCounterB + 17
                    keyCounterA = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    if (hasTable != 0) {
                        // Byte entries are shifted and cut back to a signed byte, and mask is
                        // sign-extended from a byte before the XOR. The post-decrement walks the
                        // table toward lower indices.
                        val raw = (tableBytes!![state.position--].toLong() xor TABLE_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((raw + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val raw = (tableShorts!![state.position--].toLong() xor TABLE_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((raw + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Decodes a JSON key with a keystream seeded from the stream key.
        private fun decodeStream(encoded: String, length: Int, out: Array<Any?>) {
            // IntState.expand returns a char array whose first four chars act as a repeating key.
            // Each later char is XORed with the char at position % 4, then replaced by a
            // reflective helper's result; that helper also receives the offset past the header and
            // the raw streamKey.
            val entryStep = keyCounterB + 81
            keyCounterA = entryStep % 128
            val chars = encoded.toCharArray()
            val state = IntState()
            val stream = IntState.expand(streamKey xor STREAM_MASK, chars, length)
            // Starting at 4 skips the header. As in the other decoders, state.index advances only
            // through the second reflective call.
            state.index = 4
            while (state.index < stream.size) {
                val position = state.index
                val step = keyCounterB + 89
                keyCounterA = step % 128
                state.offset = position - 4
                val offset = state.offset
                val mixed = (stream[position].code xor stream[position % 4].code).toLong()
                val cache = ReflectionRegistry.methodCache
                val value = try {
                    var method = cache.get(972293972)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = ReflectionRegistry.loadClass(
                            (elapsedRealtime.compareTo(0L) + 47053).toChar(),
                            TextUtils.indexOf("", "") + 78,
                            723 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val nameBase = (parseNameSeed and 3).toByte()
                        val nameStart = (nameBase - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeParseMemberName(nameBase.toInt(), nameStart.toInt(), nameStart.toInt(), nameOut)
                        val longType = Long::class.javaPrimitiveType
                        method = owner.getMethod(nameOut[0] as String, longType, longType, longType)
                        cache.put(972293972, method)
                    }
                    (method as Method).invoke(null, mixed, offset.toLong(), streamKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                stream[position] = value
                try {
                    var method = cache.get(-452156091)
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass(
                            View.MeasureSpec.getSize(0).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 35,
                            2275 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeParseMemberName(0, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(-452156091, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The header is dropped, so expand must return at least four chars, or the String
            // constructor gets a negative count. With keyCounterA even, exitStep is odd and the
            // result is stored.
            val decoded = String(stream, 4, stream.size - 4)
            val exitStep = keyCounterA + 79
            keyCounterB = exitStep % 128
            if (exitStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            out[0] = decoded
        }

        // Builds a reflective member name from the parse name table.
        private fun decodeParseMemberName(base: Int, start: Int, length: Int, out: Array<Any?>) {
            // Follows the same pattern as decodeMemberName with different constants. The output
            // has length * 3 + 1 bytes, the first byte is 114 - base * 2, and table reads start at
            // start * 4 + 4, each adding the next entry to the previous byte.
            val table = parseNameBytes
            var index = start * 4 + 4
            val size = length * 3 + 1
            var value = 114 - base * 2
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            // A null table replaces the first byte with index + last and skips one entry. Later
            // steps still dereference the table, so a length of 0 is the only case that avoids it.
            if (table == null) {
                value = index + last
                index++
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = table!![index]
                index++
                value = next + value
            }
        }
    }
}
