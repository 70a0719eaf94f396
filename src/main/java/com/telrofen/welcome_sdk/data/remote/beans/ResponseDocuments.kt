/*
 * Turns an HTTP response body into a list of Document objects, and produces a labelled string form
 * of that list. The companion's map reads the body as JSON, takes an array under a key built at
 * runtime by decodeKey, and makes one Document from two string fields per element, whose keys are
 * also built by decodeKey. toString wraps the list between two labels built by decodeLabel. Both
 * decoders call helper methods found by reflection and kept in ReflectionLookup.methodCache under
 * fixed integer ids. The companion's mutable counters are shared by every instance and call,
 * updated modulo 128, and several branches depend on their parity.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharCipher
import com.telrofen.welcome_sdk.DecodeBuffer
import com.telrofen.welcome_sdk.ReflectionLookup
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Holds the list passed to the constructor by reference, without copying it, so later changes to a
 * mutable caller list show through getDocuments and toString.
 */
class ResponseDocuments(documents: List<Document>) {

    private val documentList = documents

    /**
     * The result depends on the shared counters: with stateC at 30 after init, next is 99, odd, so
     * the list is returned and stateD ends at (30 + 59) % 128 = 89.
     */
    fun getDocuments(): List<Document> {
        var counter = stateC
        val next = counter + 69
        stateD = next % 128
        // An odd next, which happens when stateC is even, reaches the return; an odd stateC leads
        // to the throw below.
        if (next % 2 != 0) {
            val list = documentList
            counter += 59
            stateD = counter % 128
            return list
        }
        throw NullPointerException()
    }

    /**
     * Builds label, then the list's own string form, then a second label; each label comes from
     * decodeLabel, and its five arguments combine a constant with the result of a platform query.
     */
    override fun toString(): String {
        val documentList2 = documentList
        // 45 is only an initial capacity for the builder; longer results grow it as usual.
        val builder = StringBuilder(45)
        val first = KeyEvent.getDeadChar(0, 0) - 47
        val start = -1497744382 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val delta = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toShort()
        val key = 928243944 - Color.blue(0)
        val xorMask = (-116 - KeyEvent.normalizeMetaState(0)).toByte()
        val prefix = arrayOfNulls<Any>(1)
        // decodeLabel reports through a one-element array, so prefix[0] holds the label
        // afterwards; the cast assumes it wrote a String, which it does on every normal return.
        decodeLabel(first, start, delta, key, xorMask, prefix)
        val sb = builder.append((prefix[0] as String).intern()).append(documentList2)
        val first2 = KeyEvent.getDeadChar(0, 0) - 47
        val start2 = -1497744355 - ImageFormat.getBitsPerPixel(0)
        val delta2 = (ViewConfiguration.getLongPressTimeout() shr 16).toShort()
        val key2 = 928243903 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val xorMask2 = (15 - ImageFormat.getBitsPerPixel(0)).toByte()
        val suffix = arrayOfNulls<Any>(1)
        decodeLabel(first2, start2, delta2, key2, xorMask2, suffix)
        val sb2 = sb.append((suffix[0] as String).intern()).toString()
        // Advances stateC from stateD, which feeds the parity check in getDocuments on its next
        // call.
        val next = stateD + 69
        stateC = next % 128
        return sb2
    }

    /**
     * Serves as the ResponseMapper for this type, so callers map a ResponseBody through the
     * companion and never construct from JSON themselves; all decoding state lives here and is
     * shared process-wide.
     */
    companion object : ResponseMapper<ResponseDocuments> {
        // Bit pattern 0xce405ea273f9047d
        private const val LABEL_MASK = -0x31bfa15d8c06fb83L

        // Bit pattern 0xdaaf585690f7c644
        private const val KEY_MASK = -0x2550a7a96f0839bcL

        /**
         * Source bytes for decodeLabelMethodName; the size of this array also picks the third
         * helper name inside decodeLabel.
         */
        private var labelNameBytes: ByteArray? = null
        private var labelNameSeed = 0
        private var labelOffset = 0
        /**
         * Character table used only when labelBytes is null; otherwise decodeLabel reads
         * labelBytes.
         */
        private var labelShorts: ShortArray? = null
        private var labelKey = 0
        private var labelBytes: ByteArray? = null
        private var labelBase = 0
        private var labelStateA = 0
        private var labelStateB = 0
        /**
         * stateC and stateD are read and written alternately by getDocuments, toString and init;
         * neither carries data, they only steer which branch runs.
         */
        private var stateC = 0
        private var stateD = 0

        private var keyNameBytes: ByteArray? = null
        private var keyNameSeed = 0
        private var keyStateA = 0
        private var keyStateB = 0
        /**
         * mapStateA and mapStateB are advanced by map and by each element in parse, and select the
         * return path in map.
         */
        private var mapStateA = 0
        private var mapStateB = 0
        private var keySeed = 0L

        /**
         * Runs once when the companion is first used, before map, getDocuments or toString can
         * execute, so the tables and seeds are set before any decoder reads them.
         */
        init {
            initLabelNameBytes()
            labelStateA = 0
            labelStateB = 1
            stateC = 0
            stateD = 1
            initLabelCipher()
            initKeyNameBytes()
            keyStateA = 0
            keyStateB = 1
            mapStateA = 0
            mapStateB = 1
            keySeed = 2644253734993640780L
            // With stateD just set to 1, stateC becomes (1 + 29) % 128 = 30.
            val next = stateD + 29
            stateC = next % 128
        }

        @JvmStatic
        fun initLabelCipher() {
            labelOffset = 717014915
            labelBase = 1945699411
            labelKey = -1152050409
            labelBytes = byteArrayOf()
        }

        @JvmStatic
        fun initLabelNameBytes() {
            labelNameBytes = byteArrayOf()
            labelNameSeed = 121
        }

        fun initKeyNameBytes() {
            keyNameBytes = byteArrayOf()
            keyNameSeed = 188
        }

        // Decodes an obfuscated label into result[0] using reflectively looked-up helpers.
        private fun decodeLabel(first: Int, start: Int, delta: Short, key: Int, xorMask: Byte, result: Array<Any?>) {
            // Works in three steps: a helper gives the character count, or -1 to take it from a
            // table; a second helper sets the first character in buffer; then the remaining
            // characters are each derived from the previous one.
            val buffer = DecodeBuffer()
            val builder = StringBuilder()
            val base = labelBase
            // The helper receives first and the raw labelBase; its Int result is the number of
            // characters to produce.
            var charCount: Int = try {
                val cache = ReflectionLookup.methodCache
                // Each helper is looked up once, stored under its id, and reused, so later calls
                // skip class loading and name building.
                var method = cache[518462785]
                if (method == null) {
                    val c = KeyEvent.normalizeMetaState(0).toChar()
                    val length = 45 - ((Process.getThreadPriority(0) + 20) shr 6)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val clazz = ReflectionLookup.loadClass(c, length,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1870) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeLabelMethodName(0, 0, 0, name)
                    method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[518462785] = method
                }
                (method as Method).invoke(null, first, base) as Int
            } catch (e: Throwable) {
                // Reflective invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing the cause gives callers the helper's own exception.
                throw e.cause ?: e
            }
            val fromTable: Int
            // -1 is the marker that the count is stored in a table rather than returned directly.
            if (charCount == -1) {
                val next = labelStateA + 11
                labelStateB = next % 128
                fromTable = 1
            } else {
                fromTable = 0
            }
            // fromTable also adds one to the starting position below.
            if (fromTable != 0) {
                var bytes = labelBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var j = 0
                    // Each byte of labelBytes goes through a single-byte helper; the copy is held
                    // in bytes only to decide which table gives the count.
                    while (j < size) {
                        val next = labelStateA + 25
                        labelStateB = next % 128
                        if (next % 2 == 0) {
                            val value = bytes[j]
                            val decodedByte = try {
                                val cache = ReflectionLookup.methodCache
                                var method = cache[-532552691]
                                if (method == null) {
                                    val clazz = ReflectionLookup.loadClass(
                                        (6322 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 77,
                                        1531 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeLabelMethodName(0, 0, 1, name)
                                    method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    cache[-532552691] = method
                                }
                                (method as Method).invoke(null, value.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[j] = decodedByte
                            j *= 0
                            continue
                        }
                        val value = bytes[j]
                        val decodedByte = try {
                            val cache = ReflectionLookup.methodCache
                            var method = cache[-532552691]
                            if (method == null) {
                                val clazz = ReflectionLookup.loadClass(
                                    (6323 - Color.argb(0, 0, 0, 0)).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 77,
                                    1531 - Color.alpha(0)) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeLabelMethodName(0, 0, 1, name)
                                method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[-532552691] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[j] = decodedByte
                        j++
                    }
                    // The decoded copy replaces bytes, so the null check below depends only on
                    // whether labelBytes was set.
                    val next = labelStateB + 125
                    labelStateA = next % 128
                    bytes = decoded
                }
                // Without a byte table, the count is one labelShorts entry at start plus the
                // unmasked offset, unmasked again and shifted by the unmasked base, then kept to
                // 16 bits.
                if (bytes == null) {
                    charCount = (((labelShorts!![start + (labelOffset.toLong() xor LABEL_MASK).toInt()].toLong() xor LABEL_MASK)
                        .toInt().toShort()) + (labelBase.toLong() xor LABEL_MASK).toInt()).toShort().toInt()
                } else {
                    // With a byte table, a helper maps start and the raw labelOffset to an index,
                    // and the entry there, unmasked and shifted by the unmasked base, is kept to 8
                    // bits.
                    val table = labelBytes
                    val offset = labelOffset
                    val index = try {
                        val cache = ReflectionLookup.methodCache
                        var method = cache[518462785]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val clazz = ReflectionLookup.loadClass(
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                AndroidCharacter.getMirror('0').code - 3,
                                (ViewConfiguration.getTouchSlop() shr 8) + 1870) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLabelMethodName(0, 0, 0, name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[518462785] = method
                        }
                        (method as Method).invoke(null, start, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    charCount = ((table!![index].toLong() xor LABEL_MASK).toInt().toByte()
                        + (labelBase.toLong() xor LABEL_MASK).toInt()).toByte().toInt()
                }
            }
            // Zero or negative counts skip all character work, leaving result[0] as an empty
            // string.
            if (charCount > 0) {
                val next = labelStateA + 77
                labelStateB = next % 128
                val position: Int
                val extra: Int
                // The parity of the counter picks how the starting index is formed; for example on
                // the odd path with start 10, charCount 5, an unmasked offset of 0 and fromTable
                // set, the index is 10 + 5 − 2 + 0 + 1 = 14.
                if (next % 2 == 0) {
                    position = start % charCount * 4 ushr (labelOffset.toLong() xor LABEL_MASK).toInt()
                    extra = if (fromTable == 0) 0 else 1
                } else {
                    position = start + charCount - 2 + (labelOffset.toLong() xor LABEL_MASK).toInt()
                    extra = if (fromTable != 0) 1 else 0
                }
                buffer.index = position + extra
                val cipherKey = labelKey
                // This helper receives buffer, key and labelKey and returns the builder; it is
                // expected to set buffer.current, which is appended as the first character and
                // becomes previous.
                val appended = try {
                    val cache = ReflectionLookup.methodCache
                    var method = cache[-566690819]
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val clazz = ReflectionLookup.loadClass(
                            ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 44415).toChar(),
                            46 - TextUtils.lastIndexOf("", '0', 0, 0),
                            1789 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLabelMethodName(0, 0, labelNameBytes!!.size.toByte().toShort(), name)
                        method = clazz.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        cache[-566690819] = method
                    }
                    (method as Method).invoke(null, buffer, key, cipherKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(buffer.current)
                buffer.previous = buffer.current
                var bytes = labelBytes
                if (bytes != null) {
                    val next2 = labelStateA + 35
                    labelStateB = next2 % 128
                    val size: Int
                    val decoded: ByteArray
                    var j: Int
                    if (next2 % 2 != 0) {
                        size = bytes.size
                        decoded = ByteArray(size)
                        j = 0
                    } else {
                        size = bytes.size
                        decoded = ByteArray(size)
                        j = 1
                    }
                    while (j < size) {
                        val next3 = labelStateB + 47
                        labelStateA = next3 % 128
                        decoded[j] = (bytes[j].toLong() xor LABEL_MASK).toInt().toByte()
                        j++
                    }
                    bytes = decoded
                }
                // A non-null labelBytes selects the byte table for every remaining character,
                // otherwise labelShorts is used.
                val useBytes = if (bytes != null) 1 else 0
                buffer.count = 1
                // Starts at 1 because the first character is already appended; each step reads the
                // table at buffer.index and moves it back one, so characters come from descending
                // positions. Example: previous 'A' (65), raw 3, delta 1, xorMask 0 gives 65 + (4
                // xor 0) = 69, 'E'.
                while (buffer.count < charCount) {
                    var state = labelStateA
                    val next4 = state + 87
                    labelStateB = next4 % 128
                    if (useBytes != 0) {
                        state += 103
                        labelStateB = state % 128
                        // The sum raw + delta is cut to a byte before the XOR, so it wraps within
                        // 8 bits; the shorts path below wraps within 16 bits.
                        val raw = (labelBytes!![buffer.index--].toLong() xor LABEL_MASK).toInt().toByte()
                        buffer.current = (buffer.previous.code + ((raw + delta).toByte().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val raw = (labelShorts!![buffer.index--].toLong() xor LABEL_MASK).toInt().toShort()
                        buffer.current = (buffer.previous.code + ((raw + delta).toShort().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(buffer.current)
                    buffer.previous = buffer.current
                    buffer.count++
                }
            }
            result[0] = builder.toString()
        }

        // Builds a reflected method name from the label name bytes into result[0].
        private fun decodeLabelMethodName(first: Byte, second: Short, third: Short, result: Array<Any?>) {
            // Builds a byte array of length 1 − second × 4 and reads it as ISO-8859-1; every call
            // here passes second 0, so the length is 1, one byte set from third is written, and
            // source is never read.
            var cursor = 3 - first * 2
            var value = third * 2 + 98
            val size = 1 - second * 4
            val source = labelNameBytes
            val bytes = ByteArray(size)
            var i = -1
            val last = size - 1
            // A null source only shifts the start value by last, which is 0 for a length of 1.
            if (source == null) {
                i = -1
                value = last + value
            }
            while (true) {
                i++
                cursor++
                bytes[i] = value.toByte()
                if (i == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = source!![cursor] + value
            }
        }

        /**
         * Reads the whole body as a string, which consumes the OkHttp body, so it can be parsed
         * only once; JSONObject throws JSONException on malformed text.
         */
        private fun parse(response: ResponseBody): ResponseDocuments {
            val json = JSONObject(response.string())
            val packedPositionType = ExpandableListView.getPackedPositionType(0L)
            val arrayKey = arrayOfNulls<Any>(1)
            decodeKey("", packedPositionType, arrayKey)
            // getJSONArray throws JSONException when the key is missing or not an array, so a
            // response without the list fails instead of giving an empty result.
            val jSONArray = json.getJSONArray((arrayKey[0] as String).intern())
            val size = jSONArray.length()
            val arrayList = ArrayList<Document>(size)
            // An empty array gives an empty list; the list is sized to the array to avoid
            // regrowth.
            for (i in 0 until size) {
                val jSONObject = jSONArray.getJSONObject(i)
                val firstKey = arrayOfNulls<Any>(1)
                decodeKey("", View.combineMeasuredStates(0, 0), firstKey)
                val sid = jSONObject.getString((firstKey[0] as String).intern())
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val secondKey = arrayOfNulls<Any>(1)
                decodeKey("", (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1, secondKey)
                // Both fields are read with getString, so a missing field in any element throws
                // and no partial list is returned.
                arrayList.add(Document(sid, jSONObject.getString((secondKey[0] as String).intern())))
                // Each element moves mapStateA, which map reads afterwards to choose its return
                // path.
                val next = mapStateB + 29
                mapStateA = next % 128
            }
            return ResponseDocuments(arrayList)
        }

        // Decodes an obfuscated JSON key into result[0] using reflectively looked-up helpers.
        private fun decodeKey(encoded: String?, seed: Int, result: Array<Any?>) {
            // keyStateA is written only in init, to 0, so next is 121, odd, and the decoding
            // branch runs.
            val next = keyStateA + 121
            keyStateB = next % 128
            if (next % 2 != 0) {
                val chars = encoded?.toCharArray()
                val cipher = CharCipher()
                // CharCipher.decodeChars turns the unmasked seed, the input characters and seed
                // into a char array whose first four entries act as a key and are left out of the
                // result.
                val decoded = CharCipher.decodeChars(keySeed xor KEY_MASK, chars, seed)
                cipher.index = 4
                while (true) {
                    val index = cipher.index
                    if (index >= decoded.size) {
                        // The result is everything after the four key characters; with keyStateA
                        // at 0, next2 is 103, odd, so the text is stored.
                        val text = String(decoded, 4, decoded.size - 4)
                        val next2 = keyStateA + 103
                        keyStateB = next2 % 128
                        if (next2 % 2 == 0) {
                            throw ArithmeticException("/ by zero")
                        }
                        result[0] = text
                        return
                    }
                    // position is the index within the result, for example index 6 gives position
                    // 2.
                    val position = index - 4
                    cipher.offset = position
                    // Each character is first XORed with the key character at index % 4, then the
                    // helper turns it, its position and keySeed into the final character.
                    val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                    val positionValue = position.toLong()
                    val seedValue = keySeed
                    val decodedChar = try {
                        val cache = ReflectionLookup.methodCache
                        var method = cache[972293972]
                        if (method == null) {
                            val c = (47054 - View.resolveSize(0, 0)).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val clazz = ReflectionLookup.loadClass(c,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 77,
                                ExpandableListView.getPackedPositionGroup(0L) + 723) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKeyMethodName(0, 0, -1, name)
                            val longType = Long::class.javaPrimitiveType
                            method = clazz.getMethod(name[0] as String, longType, longType, longType)
                            cache[972293972] = method
                        }
                        (method as Method).invoke(null, mixed, positionValue, seedValue) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = decodedChar
                    // The second helper gets the same cipher twice; cipher.index changes nowhere
                    // else in this loop, so the loop ends only when this call moves the index to
                    // the array end.
                    try {
                        val cache = ReflectionLookup.methodCache
                        var method = cache[-452156091]
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val clazz = ReflectionLookup.loadClass(
                                ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1).toChar(),
                                35 - KeyEvent.normalizeMetaState(0),
                                2274 - MotionEvent.axisFromString("")) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKeyMethodName(1, 0, -1, name)
                            method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-452156091] = method
                        }
                        (method as Method).invoke(null, cipher, cipher)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            throw NullPointerException()
        }

        /**
         * On the first call mapStateA is 0, so next is 21 and parse runs; with a non-empty array
         * parse leaves mapStateA at (21 + 29) % 128 = 50, next2 is 163, odd, and the documents are
         * returned.
         */
        override fun map(response: ResponseBody): ResponseDocuments {
            val next = mapStateA + 21
            mapStateB = next % 128
            if (next % 2 != 0) {
                val documents = parse(response)
                val next2 = mapStateA + 113
                mapStateB = next2 % 128
                if (next2 % 2 != 0) {
                    return documents
                }
                throw ArithmeticException("/ by zero")
            }
            parse(response)
            throw NullPointerException()
        }

        // Builds a reflected method name from the key name bytes into result[0].
        private fun decodeKeyMethodName(first: Byte, second: Byte, third: Byte, result: Array<Any?>) {
            // Like decodeLabelMethodName, the length is second × 4 + 1, and every call here passes
            // second 0, so one byte set from first is written and the loop returns before reading
            // source.
            var value = first * 2 + 112
            var cursor = third + 4
            val source = keyNameBytes
            val size = second * 4 + 1
            val bytes = ByteArray(size)
            var i = 0
            if (source == null) {
                value += cursor
            }
            while (true) {
                val next = i + 1
                bytes[i] = value.toByte()
                if (next == size) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                cursor++
                value += source!![cursor]
                i = next
            }
        }
    }
}
