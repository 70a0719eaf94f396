/*
 * Holds thirteen nullable text settings read from an HTTP response and renders them as text. The
 * companion create parses the response body into a JSONObject and fetches each setting with
 * optString, under a key that decodeJsonKey or decodeIntArrayKey builds at call time. toString
 * interleaves segments from decodeCharKey and decodeLongKey with the field values. The four
 * decoders share one pattern: each per-character step runs through a method looked up by
 * reflection once per numeric id, kept in ReflectionCache.methodCache and reused afterwards. The
 * output loops advance a state object's index through one of those reflective calls, except the
 * int path of decodeIntArrayKey. The key material and seeds live in top-level private values below
 * the class, and two small builders produce the reflective method names.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharBufferState
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.IndexCounter
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import androidx.annotation.Keep as FactoryMethod
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * All thirteen fields are nullable Strings, and the generated equals, hashCode and copy compare or
 * copy every one of them. Instances built by create never hold null, because optString returns an
 * empty string for a missing key. Instances built through the constructor directly may hold nulls.
 */
data class ResponsePaymentProofInfo(
    val config: String?,
    val featuresConfig: String?,
    val themeConfig: String?,
    val voiceRecognitionConfig: String?,
        val documentOptions: String?,
    val systemFacialRecognitionScoreThreshold: String?,
    val systemFacialMaskScoreThreshold: String?,
    val systemFacialLiveScoreThreshold: String?,
    val flowConfig: String?,
    val localizationProvider: String?,
    val showReturnButton: String?,
    val enableGlareDetection: String?,
    val enableBlurDetection: String?,
) {
    /**
     * For each field in declaration order, it decodes a label segment and appends it, then appends
     * the field value, and it ends with one closing segment. Segments are decoded again on every
     * call: only the reflective Method lookups behind the decoders are cached, not the decoded
     * text.
     */
    override fun toString(): String {
        // 418 is only the starting capacity, and the builder grows if the text is longer.
        val builder = StringBuilder(418)
        // Each decoder reports its result by writing slot 0 of a fresh one-element array. It fills
        // that slot before it returns normally, so the cast that follows reads the decoded String.
        val configPart = arrayOfNulls<Any>(1)
        decodeCharKey("", KeyEvent.keyCodeFromString("") + 38219, configPart)
        // intern returns the pooled instance, so repeated calls share one String per distinct
        // segment. A null field is appended as the text "null" by StringBuilder.
        builder.append((configPart[0] as String).intern()).append(config)
        val featuresConfigPart = arrayOfNulls<Any>(1)
        decodeCharKey("", 18730 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), featuresConfigPart)
        builder.append((featuresConfigPart[0] as String).intern()).append(featuresConfig)
        val themeConfigPart = arrayOfNulls<Any>(1)
        decodeCharKey("", Color.argb(0, 0, 0, 0) + 7433, themeConfigPart)
        builder.append((themeConfigPart[0] as String).intern()).append(themeConfig)
        val voiceRecognitionConfigPart = arrayOfNulls<Any>(1)
        decodeCharKey("", 30211 - floatSign(TypedValue.complexToFloat(0)), voiceRecognitionConfigPart)
        builder.append((voiceRecognitionConfigPart[0] as String).intern()).append(voiceRecognitionConfig)
        val documentOptionsPart = arrayOfNulls<Any>(1)
        // The arguments are the segment length, the starting offset into textLongTable and a char
        // that is folded into every step. Each argument is computed from a platform call on fixed
        // inputs.
        decodeLongKey(
            android.os.Process.getGidForName("") + 17,
            -1 - TextUtils.lastIndexOf("", '0', 0),
            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
            documentOptionsPart,
        )
        builder.append((documentOptionsPart[0] as String).intern()).append(documentOptions)
        val recognitionThresholdPart = arrayOfNulls<Any>(1)
        // Segments alternate between decodeCharKey and decodeLongKey with no fixed rhythm, and
        // each call takes its own key arguments, so a new segment needs its own matching call.
        decodeLongKey(
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 12,
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 15,
            ExpandableListView.getPackedPositionType(0L).toChar(),
            recognitionThresholdPart,
        )
        builder.append((recognitionThresholdPart[0] as String).intern()).append(systemFacialRecognitionScoreThreshold)
        val maskThresholdPart = arrayOfNulls<Any>(1)
        decodeCharKey("", View.resolveSizeAndState(0, 0, 0) + 48073, maskThresholdPart)
        builder.append((maskThresholdPart[0] as String).intern()).append(systemFacialMaskScoreThreshold)
        val liveThresholdPart = arrayOfNulls<Any>(1)
        decodeLongKey(
            MotionEvent.axisFromString("") + 10,
            29 - floatSign(AudioTrack.getMaxVolume()),
            View.combineMeasuredStates(0, 0).toChar(),
            liveThresholdPart,
        )
        builder.append((liveThresholdPart[0] as String).intern()).append(systemFacialLiveScoreThreshold)
        val flowConfigPart = arrayOfNulls<Any>(1)
        decodeCharKey("", (ViewConfiguration.getTouchSlop() shr 8) + 43283, flowConfigPart)
        builder.append((flowConfigPart[0] as String).intern()).append(flowConfig)
        val localizationProviderPart = arrayOfNulls<Any>(1)
        decodeLongKey(
            16 - Gravity.getAbsoluteGravity(0, 0),
            TextUtils.getOffsetBefore("", 0) + 37,
            (KeyEvent.normalizeMetaState(0) + 25309).toChar(),
            localizationProviderPart,
        )
        builder.append((localizationProviderPart[0] as String).intern()).append(localizationProvider)
        val showReturnButtonPart = arrayOfNulls<Any>(1)
        decodeLongKey(
            21 - TextUtils.indexOf("", "", 0),
            View.resolveSizeAndState(0, 0, 0) + 53,
            (17405 - View.MeasureSpec.getSize(0)).toChar(),
            showReturnButtonPart,
        )
        builder.append((showReturnButtonPart[0] as String).intern()).append(showReturnButton)
        val glareDetectionPart = arrayOfNulls<Any>(1)
        decodeCharKey("", 1186 - ImageFormat.getBitsPerPixel(0), glareDetectionPart)
        builder.append((glareDetectionPart[0] as String).intern()).append(enableGlareDetection)
        val blurDetectionPart = arrayOfNulls<Any>(1)
        decodeCharKey("", 419 - (ViewConfiguration.getFadingEdgeLength() shr 16), blurDetectionPart)
        builder.append((blurDetectionPart[0] as String).intern()).append(enableBlurDetection)
        val endPart = arrayOfNulls<Any>(1)
        // The closing segment follows the last field, so it must stay after enableBlurDetection
        // for the text to keep its shape.
        decodeCharKey("", (ViewConfiguration.getJumpTapTimeout() shr 16) + 58309, endPart)
        return builder.append((endPart[0] as String).intern()).toString()
    }

    companion object {
        @FactoryMethod
        @JvmStatic
        fun create(body: ResponseBody): ResponsePaymentProofInfo {
            // ResponseBody.string reads the whole body and closes it, so the same body cannot be
            // read again afterwards. Malformed JSON makes the JSONObject constructor throw
            // JSONException before any key is decoded.
            val jsonData = JSONObject(body.string())
            val configKey = arrayOfNulls<Any>(1)
            // The keys come from decodeJsonKey for some fields and decodeIntArrayKey for others,
            // and each call has its own key argument.
            decodeJsonKey("", MotionEvent.axisFromString("") + 28430, configKey)
            // optString never returns null: a missing key yields an empty string, and other values
            // come back as their text form.
            val config = jsonData.optString((configKey[0] as String).intern())
            val featuresConfigKey = arrayOfNulls<Any>(1)
            decodeJsonKey("", 43670 - floatSign(ViewConfiguration.getScrollFriction()), featuresConfigKey)
            val featuresConfig = jsonData.optString((featuresConfigKey[0] as String).intern())
            val themeConfigKey = arrayOfNulls<Any>(1)
            // The int array and char source are null here. That only works because keyFromBytes is
            // true, which makes decodeIntArrayKey read the byte source alone.
            decodeIntArrayKey("", null, null, (ViewConfiguration.getJumpTapTimeout() shr 16) + 127, themeConfigKey)
            val themeConfig = jsonData.optString((themeConfigKey[0] as String).intern())
            val voiceRecognitionConfigKey = arrayOfNulls<Any>(1)
            decodeIntArrayKey("", null, null, SystemClock.elapsedRealtime().compareTo(0L) + 126, voiceRecognitionConfigKey)
            val voiceRecognitionConfig = jsonData.optString((voiceRecognitionConfigKey[0] as String).intern())
            val documentOptionsKey = arrayOfNulls<Any>(1)
            decodeJsonKey("", 15559 - TextUtils.getTrimmedLength(""), documentOptionsKey)
            val documentOptions = jsonData.optString((documentOptionsKey[0] as String).intern())
            val recognitionThresholdKey = arrayOfNulls<Any>(1)
            decodeJsonKey("", (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 64793, recognitionThresholdKey)
            val systemFacialRecognitionScoreThreshold = jsonData.optString((recognitionThresholdKey[0] as String).intern())
            val maskThresholdKey = arrayOfNulls<Any>(1)
            decodeIntArrayKey("", null, null, KeyEvent.getDeadChar(0, 0) + 127, maskThresholdKey)
            val systemFacialMaskScoreThreshold = jsonData.optString((maskThresholdKey[0] as String).intern())
            val liveThresholdKey = arrayOfNulls<Any>(1)
            decodeIntArrayKey("", null, null, (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127, liveThresholdKey)
            val systemFacialLiveScoreThreshold = jsonData.optString((liveThresholdKey[0] as String).intern())
            val flowConfigKey = arrayOfNulls<Any>(1)
            decodeIntArrayKey("", null, null, 128 - SystemClock.uptimeMillis().compareTo(0L), flowConfigKey)
            val flowConfig = jsonData.optString((flowConfigKey[0] as String).intern())
            val localizationProviderKey = arrayOfNulls<Any>(1)
            decodeIntArrayKey("", null, null, View.resolveSize(0, 0) + 127, localizationProviderKey)
            val localizationProvider = jsonData.optString((localizationProviderKey[0] as String).intern())
            val showReturnButtonKey = arrayOfNulls<Any>(1)
            decodeIntArrayKey("", null, null, 127 - TextUtils.getOffsetBefore("", 0), showReturnButtonKey)
            val showReturnButton = jsonData.optString((showReturnButtonKey[0] as String).intern())
            val glareDetectionKey = arrayOfNulls<Any>(1)
            decodeJsonKey("", 34739 - (ViewConfiguration.getTapTimeout() shr 16), glareDetectionKey)
            val enableGlareDetection = jsonData.optString((glareDetectionKey[0] as String).intern())
            val blurDetectionKey = arrayOfNulls<Any>(1)
            decodeIntArrayKey("", null, null, SystemClock.currentThreadTimeMillis().compareTo(-1L) + 126, blurDetectionKey)
            val enableBlurDetection = jsonData.optString((blurDetectionKey[0] as String).intern())
            // Passing the values by name keeps each one on its field, even though all thirteen
            // have the same type and would compile in any order.
            return ResponsePaymentProofInfo(
                config = config,
                featuresConfig = featuresConfig,
                themeConfig = themeConfig,
                voiceRecognitionConfig = voiceRecognitionConfig,
                documentOptions = documentOptions,
                systemFacialRecognitionScoreThreshold = systemFacialRecognitionScoreThreshold,
                systemFacialMaskScoreThreshold = systemFacialMaskScoreThreshold,
                systemFacialLiveScoreThreshold = systemFacialLiveScoreThreshold,
                flowConfig = flowConfig,
                localizationProvider = localizationProvider,
                showReturnButton = showReturnButton,
                enableGlareDetection = enableGlareDetection,
                enableBlurDetection = enableBlurDetection,
            )
        }
    }
}

// Key material for the text segments of toString
private val textNameBytes = byteArrayOf()
/**
 * decodeCharKey XORs every transformed value with this seed and a fixed constant. Its output keeps
 * only the low 16 bits of each value, so only the low 16 bits of that mask affect the text.
 */
private val textCharSeed = 2665689137603284984L
private val textLongTable = charArrayOf()
/**
 * decodeLongKey passes this seed unchanged to its mixing step, together with the character
 * position and the key char.
 */
private val textLongSeed = 381865457034907023L

// Key material for the JSON keys read in create
private val keyNameBytes = byteArrayOf()
/**
 * This seed plays the same role for decodeJsonKey that textCharSeed plays for decodeCharKey.
 */
private val keyCharSeed = 1044888928051585078L
private val keyCharTable = charArrayOf()
/**
 * decodeIntArrayKey turns this value into a shift through a reflective call, then subtracts that
 * shift from every output char.
 */
private val keyTableOffset = -1450187822
/**
 * This flag is read only when keyFromBytes is false. With the values as set, it is never
 * consulted.
 */
private val keyFromChars = true
/**
 * When true, decodeIntArrayKey reads its byte source and ignores the int and char sources.
 */
private val keyFromBytes = true

// Same result as the JVM's three-way float comparison against zero
private fun floatSign(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

// Decodes a text segment from the long table; the steps are looked up reflectively and cached
private fun decodeLongKey(length: Int, offset: Int, key: Char, out: Array<Any?>) {
    // The loops advance state.index only through the reflective call at the end of each pass. If
    // that call stopped moving the index, the loop would not end.
    val state = IndexCounter()
    // It decodes in two passes: the first stores one Long per position, and the second narrows
    // each Long to a char.
    val decoded = LongArray(length)
    state.index = 0
    while (state.index < length) {
        val index = state.index
        // offset plus length must stay within textLongTable, or this read throws
        // ArrayIndexOutOfBoundsException.
        val c = textLongTable[offset + index]
        val cache = ReflectionCache.methodCache
        val mapped = try {
            // Each Method is looked up once under its numeric id in the shared cache and reused
            // afterwards, including by later calls of this function.
            var lookup = cache[1694590816]
            if (lookup == null) {
                val owner = ReflectionCache.loadClass(
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                    -16777133 - Color.rgb(0, 0, 0),
                    3755 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                ) as Class<*>
                lookup = owner.getMethod("", Int::class.javaPrimitiveType)
                cache.put(1694590816, lookup)
            }
            (lookup as Method).invoke(null, c.code) as Long
        } catch (e: Throwable) {
            // This unwraps the InvocationTargetException thrown by Method.invoke, so callers see
            // the invoked method's own exception. Any other failure is thrown as it is.
            throw e.cause ?: e
        }
        // The mixing step depends on the character's position, the seed and the key char, so the
        // same table char can decode differently at different positions.
        val position = state.index.toLong()
        val seed = textLongSeed
        val mixed = try {
            var mix = cache[1489347031]
            if (mix == null) {
                val owner = ReflectionCache.loadClass(
                    (52701 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                    floatSign(ViewConfiguration.getScrollFriction()) + 83,
                    1001 - TextUtils.indexOf("", '0', 0),
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // With lengthKey 0, decodeShortKey builds a one-byte name from start + 97. Here
                // start 2 gives byte 99.
                decodeShortKey(0, 2, 0, name)
                mix = owner.getMethod(
                    name[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                )
                cache.put(1489347031, mix)
            }
            (mix as Method).invoke(null, mapped, position, seed, key.code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Slot index is written before the advance call runs, because the call may move
        // state.index.
        decoded[index] = mixed
        try {
            var advance = cache[1597948195]
            if (advance == null) {
                val owner = ReflectionCache.loadClass(
                    ExpandableListView.getPackedPositionType(0L).toChar(),
                    TextUtils.indexOf("", '0', 0) + 47,
                    2072 - Color.alpha(0),
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // Start 0 gives the single byte 97. The second loop builds the same byte for this
                // id, so either loop can fill the cache slot.
                decodeShortKey(0, 0, 0, name)
                advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                cache.put(1597948195, advance)
            }
            (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // toInt().toChar() keeps the low 16 bits of each Long. For example, 0x10041 becomes the char
    // with code 0x41.
    val result = CharArray(length)
    state.index = 0
    while (state.index < length) {
        val index = state.index
        result[index] = decoded[index].toInt().toChar()
        try {
            val cache = ReflectionCache.methodCache
            var advance = cache[1597948195]
            if (advance == null) {
                // The class-loading arguments here are written differently from the first loop's.
                // The lookup runs only if the id is still missing, which the first loop prevents
                // whenever length is positive.
                val owner = ReflectionCache.loadClass(
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                    Color.alpha(0) + 46,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2072,
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeShortKey(0, 0, 0, name)
                advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                cache.put(1597948195, advance)
            }
            (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    out[0] = String(result)
}

// Builds a reflective method name for the text decoders
private fun decodeShortKey(offset: Short, start: Byte, lengthKey: Short, out: Array<Any?>) {
    // The index into textNameBytes starts at 4 - offset * 2, so offset 0 starts at index 4.
    var index = 4 - offset * 2
    val data = textNameBytes
    // The first byte is start + 97. For example, start 0x15 gives 118 and start 0x16 gives 119.
    var value = start + 97
    // lengthKey 0 gives length 1 and lengthKey -1 gives length 5. Any positive lengthKey gives a
    // negative size, and the ByteArray constructor then throws NegativeArraySizeException.
    val length = 1 - lengthKey * 4
    val bytes = ByteArray(length)
    var position = 0
    while (true) {
        val next = position + 1
        bytes[position] = value.toByte()
        // With length 1, the loop returns after writing the first byte and never reads
        // textNameBytes.
        if (next == length) {
            out[0] = String(bytes, Charsets.ISO_8859_1)
            return
        }
        // Each further byte is the previous value minus the next table byte, and it is stored as
        // its low 8 bits.
        value = -data[index] + value
        index++
        position = next
    }
}

// Builds a reflective method name for the JSON key decoders
private fun decodeByteKey(lengthKey: Byte, start: Short, offset: Int, out: Array<Any?>) {
    // The index into keyNameBytes starts at 4 - offset * 3.
    var index = 4 - offset * 3
    // The first byte is start + 107. The call sites give 107, 109, 115, 118 and 119 for starts 0,
    // 2, 8, 0xb and 0xc.
    var value = start + 107
    // lengthKey 0 gives length 1, so the function returns after the first byte without reading
    // keyNameBytes.
    val length = lengthKey * 2 + 1
    val data = keyNameBytes
    val bytes = ByteArray(length)
    // position starts at -1 and is incremented before each write, so the first write lands in slot
    // 0.
    var position = -1
    val last = length - 1
    while (true) {
        position++
        bytes[position] = value.toByte()
        if (position == last) {
            out[0] = String(bytes, Charsets.ISO_8859_1)
            return
        }
        // Each further byte is the previous value plus the next table byte.
        value += data[index]
        index++
    }
}

// Decodes a JSON key from a byte, char or int source through the mapped key table
private fun decodeIntArrayKey(byteSource: String?, ints: IntArray?, charSource: String?, key: Int, out: Array<Any?>) {
    // Only the source chosen by keyFromBytes and keyFromChars is used. The chosen source must be
    // non-null, or the !! further down throws NullPointerException.
    val chars = charSource?.toCharArray()
    val bytes = if (byteSource != null) (byteSource as java.lang.String).getBytes("") else null
    val state = CharBufferState()
    var table = keyCharTable
    // Every entry of keyCharTable is mapped through a reflective step before any lookup, so the
    // lookups below read the mapped copy rather than the stored table.
    val mappedTable = CharArray(table.size)
    var tableIndex = 0
    while (tableIndex < table.size) {
        val c = table[tableIndex]
        val mapped = try {
            val cache = ReflectionCache.methodCache
            var map = cache[-985690610]
            if (map == null) {
                val owner = ReflectionCache.loadClass(
                    (42105 - Drawable.resolveOpacity(0, 0)).toChar(),
                    View.resolveSize(0, 0) + 52,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2845,
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeByteKey(0, 0, 0, name)
                map = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                cache.put(-985690610, map)
            }
            (map as Method).invoke(null, c.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // tableIndex is a local counter, so this mapping loop does not depend on any reflective
        // advance.
        mappedTable[tableIndex] = mapped
        tableIndex++
    }
    table = mappedTable
    val tableOffset = keyTableOffset
    // The shift is computed once per call from keyTableOffset, and the same value is subtracted
    // from every output char.
    val shift = try {
        val cache = ReflectionCache.methodCache
        var resolve = cache[-353107609]
        if (resolve == null) {
            val owner = ReflectionCache.loadClass(
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                31 - View.getDefaultSize(0, 0),
                TextUtils.indexOf("", "", 0) + 2244,
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeByteKey(0, 2, 0, name)
            resolve = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            cache.put(-353107609, resolve)
        }
        (resolve as Method).invoke(null, tableOffset) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // Precedence is bytes first, then chars, then ints.
    if (!keyFromBytes) {
        if (keyFromChars) {
            val sourceChars = chars!!
            state.length = sourceChars.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val index = state.index
                val last = state.length - 1
                // The source is read from the end, so output slot 0 comes from the last source
                // char. Its code minus key must be a valid index into the mapped table.
                result[index] = (table[sourceChars[last - index].code - key].code - shift).toChar()
                try {
                    val cache = ReflectionCache.methodCache
                    var advance = cache[1051675494]
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            34 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1837,
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeByteKey(0, 8, 0, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(1051675494, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        // The int path reads sourceInts[last - index] - key as the table index and reverses the
        // order in the same way.
        val sourceInts = ints!!
        state.length = sourceInts.size
        val result = CharArray(state.length)
        var index = 0
        while (true) {
            // Writing index into state and reading it back keeps state.index equal to the local
            // counter. This loop moves forward without a reflective call.
            state.index = index
            index = state.index
            if (index >= state.length) {
                break
            }
            val last = state.length - 1
            result[index] = (table[sourceInts[last - index] - key].code - shift).toChar()
            index++
        }
        out[0] = String(result)
        return
    }
    // The byte path uses each source byte plus key as the table index. Bytes are signed in the
    // range -128 to 127, so key must keep every sum within the table.
    val sourceBytes = bytes!!
    state.length = sourceBytes.size
    val result = CharArray(state.length)
    state.index = 0
    while (state.index < state.length) {
        val index = state.index
        val last = state.length - 1
        // For example, with three source bytes, slot 0 reads sourceBytes[2]. If that byte is 5 and
        // key is 127, the lookup reads table[132], and the output is that entry's code minus
        // shift.
        result[index] = (table[sourceBytes[last - index] + key].code - shift).toChar()
        try {
            val cache = ReflectionCache.methodCache
            var advance = cache[1051675494]
            if (advance == null) {
                val owner = ReflectionCache.loadClass(
                    ExpandableListView.getPackedPositionType(0L).toChar(),
                    34 - (KeyEvent.getMaxKeyCode() shr 16),
                    1835 - TextUtils.indexOf("", '0', 0),
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // Start 8 gives byte 115, the same name the char path builds for id 1051675494, so
                // either path can fill the slot.
                decodeByteKey(0, 8, 0, name)
                advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                cache.put(1051675494, advance)
            }
            (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    out[0] = String(result)
}

// Decodes a text segment of toString; the steps are looked up reflectively and cached
private fun decodeCharKey(s: String?, key: Int, out: Array<Any?>) {
    // A null s throws NullPointerException here, before any state is created.
    val chars = s!!.toCharArray()
    // The transform step receives this state twice, and it carries the key that every step can
    // read.
    val state = DecoderState()
    state.key = key
    val length = chars.size
    val decoded = LongArray(length)
    state.index = 0
    while (state.index < chars.size) {
        val index = state.index
        val c = chars[index]
        val cache = ReflectionCache.methodCache
        // The transform takes the char code and the state and returns a Long, which is then XORed
        // with a mask that is the same for every position.
        val transformed = try {
            var transform = cache[-1904888598]
            if (transform == null) {
                val owner = ReflectionCache.loadClass(
                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 17617).toChar(),
                    33 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    floatSign(PointF.length(0.0f, 0.0f)) + 3459,
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // Start 0x15 gives byte 118. decodeJsonKey builds the same byte through
                // decodeByteKey for this shared id, so the two functions agree on the cached
                // method name.
                decodeShortKey(0, 0x15, 0, name)
                transform = owner.getMethod(
                    name[0] as String,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java,
                )
                cache.put(-1904888598, transform)
            }
            (transform as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // textCharSeed XOR the constant is the same value on every iteration. Only its low 16 bits
        // reach the result, through the narrowing in the second pass.
        decoded[index] = transformed xor (textCharSeed xor 0x6ba7f17f6f12e72aL)
        try {
            var advance = cache[-1274062438]
            if (advance == null) {
                val owner = ReflectionCache.loadClass(
                    (59077 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                    ExpandableListView.getPackedPositionChild(0L) + 80,
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 1356,
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // Start 0x16 gives byte 119, which matches decodeJsonKey's name for the shared id
                // -1274062438.
                decodeShortKey(0, 0x16, 0, name)
                advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                cache.put(-1274062438, advance)
            }
            (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The second pass must reset state.index to 0, because the first pass leaves it at the end of
    // the input.
    val result = CharArray(length)
    state.index = 0
    while (state.index < chars.size) {
        val index = state.index
        // The narrowing keeps the low 16 bits of each Long as the output char.
        result[index] = decoded[index].toInt().toChar()
        try {
            val cache = ReflectionCache.methodCache
            var advance = cache[-1274062438]
            if (advance == null) {
                val owner = ReflectionCache.loadClass(
                    (59077 - KeyEvent.getDeadChar(0, 0)).toChar(),
                    79 - View.getDefaultSize(0, 0),
                    1356 - TextUtils.getTrimmedLength(""),
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeShortKey(0, 0x16, 0, name)
                advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                cache.put(-1274062438, advance)
            }
            (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    out[0] = String(result)
}

// Decodes a JSON key read in create; the steps are looked up reflectively and cached
private fun decodeJsonKey(s: String?, key: Int, out: Array<Any?>) {
    // The structure matches decodeCharKey, except that the names come from decodeByteKey and the
    // mask from keyCharSeed. The two functions share the cache ids, so whichever runs first fills
    // them for both.
    val chars = s!!.toCharArray()
    val state = DecoderState()
    state.key = key
    val length = chars.size
    val decoded = LongArray(length)
    state.index = 0
    while (state.index < chars.size) {
        val index = state.index
        val c = chars[index]
        val cache = ReflectionCache.methodCache
        val transformed = try {
            var transform = cache[-1904888598]
            if (transform == null) {
                val owner = ReflectionCache.loadClass(
                    (TextUtils.getCapsMode("", 0, 0) + 17617).toChar(),
                    Color.green(0) + 33,
                    TextUtils.indexOf("", "") + 3459,
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // Start 0xb gives byte 118, the same name decodeCharKey builds for id -1904888598.
                decodeByteKey(0, 0xb, 0, name)
                transform = owner.getMethod(
                    name[0] as String,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java,
                )
                cache.put(-1904888598, transform)
            }
            (transform as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // keyCharSeed XOR the constant is the same on every iteration. As in decodeCharKey, only
        // its low 16 bits reach the output.
        decoded[index] = transformed xor (keyCharSeed xor 0x6ba7f17f6f12e72aL)
        try {
            var advance = cache[-1274062438]
            if (advance == null) {
                val owner = ReflectionCache.loadClass(
                    (KeyEvent.getModifierMetaStateMask().toByte() + 59078).toChar(),
                    View.getDefaultSize(0, 0) + 79,
                    1357 - floatSign(AudioTrack.getMaxVolume()),
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // Start 0xc gives byte 119, which matches the name decodeCharKey uses under the
                // same cache id.
                decodeByteKey(0, 0xc, 0, name)
                advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                cache.put(-1274062438, advance)
            }
            (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val result = CharArray(length)
    // The index is reset because the first pass leaves it at the end of the input. Without the
    // reset, the second loop would write nothing.
    state.index = 0
    while (state.index < chars.size) {
        val index = state.index
        result[index] = decoded[index].toInt().toChar()
        try {
            val cache = ReflectionCache.methodCache
            var advance = cache[-1274062438]
            if (advance == null) {
                val owner = ReflectionCache.loadClass(
                    (Drawable.resolveOpacity(0, 0) + 59077).toChar(),
                    View.resolveSize(0, 0) + 79,
                    1357 - SystemClock.uptimeMillis().compareTo(0L),
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeByteKey(0, 0xc, 0, name)
                advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                cache.put(-1274062438, advance)
            }
            (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    out[0] = String(result)
}
