/*
 * Holds six text fields read from an identity document, builds them from OCR output, renders them
 * as a labelled string and carries them through Android Parcels. fromOcrData maps an
 * IncodeWelcome.OCRData into the model and takes the document number and expiry date from the
 * extended OCR map, using keys produced by decodeBlockString. toString and fromOcrData get their
 * literal text from three private decoders in the companion. Each decoder steps a state object and
 * calls helpers that MethodCache loads by reflection and then caches under a fixed integer id. The
 * companion's static initializer fills the tables and keys that these decoders read, so it has to
 * run before any decoding. writeToParcel and Creator.createFromParcel have to use the same field
 * order.
 */
package com.telrofen.welcome_sdk.ui.id_info

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.MethodCache
import com.telrofen.welcome_sdk.ShiftCipherState

import java.lang.reflect.Method

/**
 * Immutable value of six strings: equals, hashCode and copy come from these six properties, while
 * toString is overridden below. Parcelable support is written by hand through writeToParcel and
 * the nested Creator.
 */
data class IdInfoModel(
    val fullName: String,
    val dateOfBirth: String,
    val sex: String,
    val address: String,
    val documentNumber: String,
    val expiryDate: String
) : Parcelable {

    // The labels between the fields are stored encoded and decoded on each call.
    override fun toString(): String {
        // 178 is only the starting capacity, and the builder grows if the labels and values
        // together are longer.
        val builder = StringBuilder(178)
        // Each decoder returns its text through a one-element Array<Any?> out-parameter, and slot
        // 0 holds the String after the call returns.
        val prefix = arrayOfNulls<Any>(1)
        // The key is 50311 plus the key-repeat timeout shifted right by 16, so any timeout below
        // 65536 ms adds 0 and the key is 50311.
        decodeCharsString("", (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 50311, prefix)
        // intern() returns the pooled instance of the decoded label, which is then followed
        // directly by the field value.
        builder.append((prefix[0] as String).intern()).append(fullName)
        val afterFullName = arrayOfNulls<Any>(1)
        // The offset is 240 minus the pid shifted right by 22, so it stays 240 while the pid is
        // below 2^22. The final true asks for the reversed output.
        decodeShiftedString(
            "",
            7 - ImageFormat.getBitsPerPixel(0),
            14 - (ViewConfiguration.getLongPressTimeout() shr 16),
            240 - (android.os.Process.myPid() shr 22),
            true,
            afterFullName
        )
        builder.append((afterFullName[0] as String).intern()).append(dateOfBirth)
        val afterDateOfBirth = arrayOfNulls<Any>(1)
        // For any jump-tap timeout below 65536 ms the shift yields 0, so the key is 25057.
        decodeCharsString("", 25057 - (ViewConfiguration.getJumpTapTimeout() shr 16), afterDateOfBirth)
        builder.append((afterDateOfBirth[0] as String).intern()).append(sex)
        val afterSex = arrayOfNulls<Any>(1)
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the key works out to
        // 16800663 - 16777216 = 23447.
        decodeCharsString("", Color.rgb(0, 0, 0) + 16800663, afterSex)
        builder.append((afterSex[0] as String).intern()).append(address)
        // With data 0 and base 0 the fraction is 0, so the sign picks the middle branch and the
        // key below is 3677.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val afterAddress = arrayOfNulls<Any>(1)
        decodeCharsString(
            "",
            3677 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
            afterAddress
        )
        builder.append((afterAddress[0] as String).intern()).append(documentNumber)
        // The sign of the scroll friction is added to 5 to give the rotation, so a positive
        // friction gives a rotation of 6.
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val afterDocumentNumber = arrayOfNulls<Any>(1)
        // The length is 13 because the red channel of colour 0 is 0.
        decodeShiftedString(
            "",
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 5,
            13 - Color.red(0),
            243 - TextUtils.indexOf("", "", 0, 0),
            true,
            afterDocumentNumber
        )
        // The label decoded just above goes between the document number and the expiry date.
        builder.append((afterDocumentNumber[0] as String).intern()).append(expiryDate)
        // Elapsed time since boot is positive on a running device, so the rotation passed below is
        // 1.
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val suffix = arrayOfNulls<Any>(1)
        // The length is 1 while the key-repeat delay is below 65536 ms, and the offset is 193
        // while the touch slop is below 256.
        decodeShiftedString(
            "",
            if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1,
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1,
            (ViewConfiguration.getTouchSlop() shr 8) + 193,
            true,
            suffix
        )
        // A closing decoded piece goes after expiryDate before the builder is turned into the
        // result.
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Returns 0 because the flattened form holds only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the six strings in constructor order. createFromParcel reads them back in the same
     * order, so a change to one must be mirrored in the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeString(fullName)
        writeString(dateOfBirth)
        writeString(sex)
        writeString(address)
        writeString(documentNumber)
        writeString(expiryDate)
    }

    /**
     * Android finds this factory through the CREATOR field of the companion when it unparcels an
     * IdInfoModel.
     */
    class Creator : Parcelable.Creator<IdInfoModel> {
        /**
         * Each readString()!! throws NullPointerException on a null entry. writeToParcel only ever
         * writes non-null properties, so a round trip through this class succeeds.
         */
        override fun createFromParcel(parcel: Parcel): IdInfoModel = IdInfoModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        /**
         * Returns an array of the requested size with every slot null, as Parcel expects for typed
         * arrays.
         */
        override fun newArray(size: Int): Array<IdInfoModel?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * Byte table read by decodeMethodName whenever a name needs more than its first byte.
         */
        private var methodNameTable: ByteArray? = null
        /**
         * Mixed with a constant in decodeCharsString and XORed into every transformed char.
         */
        private var charKey = 0L
        /**
         * Passed to the reflective char-shift helper for every character in decodeShiftedString.
         */
        private var shiftKey = 0
        /**
         * Byte table read by decodeMemberName after the first byte of a name.
         */
        private var memberNameTable: ByteArray? = null
        /**
         * Raw keys for decodeBlockString. Each entry is passed through a reflective transform
         * before use as a round key, and at least 18 entries are needed because indices 16 and 17
         * are read.
         */
        private var blockKeys: IntArray? = intArrayOf()

        /**
         * Companion initializers run in textual order, so the tables and keys are set before
         * CREATOR is built and before any decoder can run.
         */
        init {
            initMethodNameTable()
            initKeys()
            initMemberNameTable()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<IdInfoModel> = Creator()

        /**
         * Overwrites both scalar keys with fixed values, so calling it again leaves later decoding
         * unchanged.
         */
        @JvmStatic
        fun initKeys() {
            charKey = -7943656154903398773L
            shiftKey = -1981027614
        }

        @JvmStatic
        fun initMethodNameTable() {
            // Replaces the method-name table, which decodeMethodName reads through the field on
            // every call.
            methodNameTable = byteArrayOf()
        }

        fun initMemberNameTable() {
            // Replaces the member-name table, which decodeMemberName reads through the field on
            // every call.
            memberNameTable = byteArrayOf()
        }

        /**
         * A null ocrData, or any missing field, yields an empty string for that property, so the
         * result never holds nulls.
         */
        @JvmStatic
        fun fromOcrData(ocrData: IncodeWelcome.OCRData?): IdInfoModel {
            // orEmpty turns a null property into an empty string.
            val fullName = ocrData?.fullName.orEmpty()
            val dateOfBirth = ocrData?.birthDate.orEmpty()
            val sex = ocrData?.gender.orEmpty()
            val address = ocrData?.address.orEmpty()

            // The extended OCR value wins over the CIC field.
            val documentNumber = (ocrData?.extendedOcrJsonData?.let { extended ->
                val key = arrayOfNulls<Any>(1)
                // The lookup key is decoded fresh on each call. Its length is 14 minus the offset
                // that TextUtils.getOffsetAfter reports.
                decodeBlockString(intArrayOf(), 14 - TextUtils.getOffsetAfter("", 0), key)
                // When the extended map has no entry for this key, the elvis chain falls back to
                // ocrData.cic and then to an empty string. The trailing cast needs the map value
                // to be a String.
                extended[(key[0] as String).intern()]
            } ?: ocrData?.cic ?: "") as String

            // Unlike the document number, the expiry date has no OCR fallback and defaults
            // straight to an empty string.
            val expiryDate = (ocrData?.extendedOcrJsonData?.let { extended ->
                val key = arrayOfNulls<Any>(1)
                // The key length is 8 while the tap timeout is below 65536 ms.
                decodeBlockString(intArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 8, key)
                extended[(key[0] as String).intern()]
            } ?: "") as String

            return IdInfoModel(fullName, dateOfBirth, sex, address, documentNumber, expiryDate)
        }

        // Decodes an encoded literal char by char; the per-char transform is resolved reflectively and cached.
        private fun decodeCharsString(text: String, key: Int, result: Array<Any?>) {
            // The output has as many characters as the input text.
            val chars = text.toCharArray()
            // The state carries the key and the loop index, and it is handed to the helpers twice
            // per call so that they can read and update both.
            val state = CharCipherState()
            state.key = key
            val length = chars.size
            val encoded = LongArray(length)
            state.index = 0
            // The loop itself never increments state.index. The loop only moves forward because
            // the reflective advance helper updates the shared state.
            while (state.index < chars.size) {
                val index = state.index
                val current = chars[index]
                val value = try {
                    val methods = MethodCache.methods
                    // The Method is looked up in a shared cache by a fixed id. On a miss it is
                    // resolved once by class loading and name decoding, then stored so later
                    // characters skip reflection.
                    var charTransform = methods[-1904888598]
                    if (charTransform == null) {
                        val cls = MethodCache.loadClass(
                            (17617 - Color.alpha(0)).toChar(),
                            android.os.Process.getGidForName("") + 34,
                            Color.argb(0, 0, 0, 0) + 3459
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // The helper's name comes from decodeMethodName with base 1, and the other
                        // helpers use different bases to get other names.
                        decodeMethodName(0, 0, 1, name)
                        charTransform = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        methods[-1904888598] = charTransform
                    }
                    (charTransform as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's own exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original error to the caller.
                    throw e.cause ?: e
                }
                // Each transformed value is XORed with charKey combined with a constant before it
                // is stored as a long.
                encoded[index] = value xor (charKey xor 0x6ba7f17f6f12e72aL)
                try {
                    val methods = MethodCache.methods
                    var advance = methods[-1274062438]
                    if (advance == null) {
                        val cls = MethodCache.loadClass(
                            (59076 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            View.MeasureSpec.getSize(0) + 79,
                            1356 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methods[-1274062438] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each long keeps only its low 16 bits through toInt().toChar().
            val decoded = CharArray(length)
            // The index must be reset because the first pass leaves it at the end of the array,
            // which would skip this loop entirely.
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                decoded[index] = encoded[index].toInt().toChar()
                try {
                    val methods = MethodCache.methods
                    var advance = methods[-1274062438]
                    if (advance == null) {
                        val cls = MethodCache.loadClass(
                            (TextUtils.getOffsetBefore("", 0) + 59077).toChar(),
                            127 - AndroidCharacter.getMirror('0').code,
                            1356 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methods[-1274062438] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the slot in result is written, so a caller-supplied array must have at least
            // one element.
            result[0] = String(decoded)
        }

        // Decodes an encoded literal by shifting each char, then optionally rotating and reversing the result.
        private fun decodeShiftedString(
            text: String,
            rotation: Int,
            length: Int,
            offset: Int,
            reverse: Boolean,
            result: Array<Any?>
        ) {
            val chars = text.toCharArray()
            val state = ShiftCipherState()
            // The output size comes from the length parameter and not from the text, so the text
            // must hold at least length characters or chars[index] throws.
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                state.current = chars[index]
                // Adds the offset to the char code and wraps to 16 bits through toChar before the
                // reflective shift is applied.
                val shifted = (offset + state.current.code).toChar()
                decoded[index] = shifted
                // The same shiftKey is passed for every character, so each char is transformed
                // independently of its neighbours.
                val key = shiftKey
                val value = try {
                    val methods = MethodCache.methods
                    var charShift = methods[680585460]
                    if (charShift == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = MethodCache.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            KeyEvent.normalizeMetaState(0) + 81,
                            2680 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 6, name)
                        charShift = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methods[680585460] = charShift
                    }
                    (charShift as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The helper's Char result is what ends up in the output at this index.
                decoded[index] = value
                try {
                    val methods = MethodCache.methods
                    // The advance helper here uses a different cache id from the one in
                    // decodeCharsString, because it works on ShiftCipherState.
                    var advance = methods[836327731]
                    if (advance == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val cls = MethodCache.loadClass(
                            (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 40,
                            (android.os.Process.myTid() shr 22) + 1987
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 3, name)
                        advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methods[836327731] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left-rotates the buffer by rotation places, which must not exceed length or
            // arraycopy throws. Example: "abcde" with rotation 2 copies "ab" to the end and "cde"
            // to the front, giving "cdeab".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc". As in the main loop, the
            // index advances only through the reflective helper.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    reversed[index] = decoded[length - index - 1]
                    try {
                        val methods = MethodCache.methods
                        var advance = methods[836327731]
                        if (advance == null) {
                            val cls = MethodCache.loadClass(
                                View.MeasureSpec.getMode(0).toChar(),
                                39 - TextUtils.lastIndexOf("", '0', 0, 0),
                                KeyEvent.normalizeMetaState(0) + 1987
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 3, name)
                            advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methods[836327731] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // decoded now points at the reversed buffer, which is what is converted to a
                // String below.
                decoded = reversed
            }
            result[0] = String(decoded)
        }

        // Builds a reflective method name from the byte table.
        private fun decodeMethodName(length: Short, offset: Short, base: Int, result: Array<Any?>) {
            // With length 0, as every call passes, size is 1. Only the first byte is written and
            // the loop returns before the table is read.
            val size = length * 2 + 1
            val table = methodNameTable
            // The first byte is 119 minus base, so each call site's base selects a different
            // one-byte name.
            var current = 119 - base
            var position = 4 - offset * 4
            val bytes = ByteArray(size)
            var index = 0
            // When the table is absent, the first byte becomes size plus the start position
            // instead of the base-derived value.
            if (table == null) {
                val start = position
                position++
                current = size + start
            }
            while (true) {
                bytes[index] = current.toByte()
                if (++index == size) {
                    // ISO-8859-1 maps each byte to a single char, so the name has exactly size
                    // characters.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Every later byte is a running sum of table deltas starting at position. This
                // dereference throws if the table is null and more than one byte is required.
                current += table!![position]
                position++
            }
        }

        // Decodes a 16-round block-encoded literal of the given length.
        private fun decodeBlockString(data: IntArray, length: Int, result: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val decoded = CharArray(data.size * 2)
            var keys = blockKeys
            // First pass over blockKeys: each key is run through the reflective transform, and
            // only the size of the result is used, as keyCount.
            if (keys != null) {
                val transformed = IntArray(keys.size)
                var i = 0
                while (i < keys.size) {
                    val key = keys[i]
                    transformed[i] = try {
                        val methods = MethodCache.methods
                        var keyTransform = methods[-2048914987]
                        if (keyTransform == null) {
                            val cls = MethodCache.loadClass(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                46 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                2071 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMemberName(-1, 0, 2, name)
                            keyTransform = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methods[-2048914987] = keyTransform
                        }
                        (keyTransform as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                keys = transformed
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // Second pass over the same raw keys. Its transformed values are copied into
            // roundKeys, so the transform runs twice per key on every call.
            var sourceKeys = blockKeys
            if (sourceKeys != null) {
                val transformed = IntArray(sourceKeys.size)
                var i = 0
                while (i < sourceKeys.size) {
                    val key = sourceKeys[i]
                    transformed[i] = try {
                        val methods = MethodCache.methods
                        var keyTransform = methods[-2048914987]
                        if (keyTransform == null) {
                            val cls = MethodCache.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                Color.blue(0) + 46,
                                AndroidCharacter.getMirror('0').code + 2024
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMemberName(-1, 0, 2, name)
                            keyTransform = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methods[-2048914987] = keyTransform
                        }
                        (keyTransform as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                sourceKeys = transformed
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Each iteration consumes two ints, data[index] and data[index + 1], as one 64-bit
            // block split into four 16-bit chars.
            while (state.index < data.size) {
                var index = state.index
                val first = data[index]
                block[0] = (first shr 16).toChar()
                block[1] = first.toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                index++
                block[3] = data[index].toChar()
                // The four chars are rejoined into two 32-bit halves, high char first.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // roundKeys is reordered before the rounds and again after them, and because the
                // array is shared across blocks, its order carries from one block to the next.
                BlockCipherState.reorderKeys(roundKeys)
                // Sixteen Feistel rounds: XOR the left half with the round key, mix it, get a new
                // right half from the round function, then swap the halves.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = try {
                        val methods = MethodCache.methods
                        var roundFunction = methods[-488173847]
                        if (roundFunction == null) {
                            val cls = MethodCache.loadClass(
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 60168).toChar(),
                                50 - TextUtils.lastIndexOf("", '0'),
                                Color.argb(0, 0, 0, 0) + 801
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMemberName(-1, 0, 3, name)
                            roundFunction = cls.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            methods[-488173847] = roundFunction
                        }
                        (roundFunction as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                // After the rounds, the halves are swapped back and XORed with round keys 16 and
                // 17, so roundKeys must have at least 18 entries.
                val outRight = left xor roundKeys[16]
                state.right = outRight
                val outLeft = right xor roundKeys[17]
                state.left = outLeft
                // ushr splits each half without sign extension, giving the high char first.
                block[0] = (outLeft ushr 16).toChar()
                block[1] = outLeft.toChar()
                block[2] = (outRight ushr 16).toChar()
                block[3] = outRight.toChar()
                BlockCipherState.reorderKeys(roundKeys)
                // The four chars go to position * 2 onward, which lines up with the input when the
                // advance helper moves the index two ints per block, so block two lands at offset
                // 4.
                val position = state.index
                decoded[position * 2] = block[0]
                decoded[position * 2 + 1] = block[1]
                decoded[position * 2 + 2] = block[2]
                decoded[position * 2 + 3] = block[3]
                try {
                    val methods = MethodCache.methods
                    var advance = methods[819596022]
                    if (advance == null) {
                        val cls = MethodCache.loadClass(
                            (31181 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            44 - TextUtils.getOffsetAfter("", 0),
                            TextUtils.indexOf("", "") + 2118
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMemberName(-1, 0, 0, name)
                        advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methods[819596022] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars and drops any padding from the last block.
            result[0] = String(decoded, 0, length)
        }

        // Builds a reflective member name from the companion's byte table.
        private fun decodeMemberName(start: Short, length: Short, base: Int, result: Array<Any?>) {
            // With length 0, as every call passes, size is 1, so the single byte written is base +
            // 108 and the table is never read.
            var current = base + 108
            var position = start + 4
            val table = memberNameTable
            val size = 1 - length * 2
            val bytes = ByteArray(size)
            var index = 0
            // When the table is absent, the first byte becomes size plus the start position
            // instead of the base-derived value.
            if (table == null) {
                current = size + position
            }
            while (true) {
                // The position moves before the size check, so the first table read is at start +
                // 5.
                position++
                val next = index + 1
                bytes[index] = current.toByte()
                if (next == size) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Later bytes are running sums of table deltas, and this throws if the table is
                // null when more than one byte is needed.
                current += table!![position]
                index = next
            }
        }
    }
}
