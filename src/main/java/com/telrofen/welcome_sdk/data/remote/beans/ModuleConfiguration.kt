/*
 * Models per-module settings as a sealed hierarchy, one configuration type per verification step
 * plus a singleton meaning no settings. Only fromJson builds an instance from JSON. It decodes a
 * key name at runtime, reads the array stored under that key and turns a non-empty array into a
 * DynamicFormsConfiguration, otherwise returning EmptyConfiguration. Key decoding goes through
 * decodeString, which resolves helper methods by reflection, caches them in
 * DecodeLoader.methodCache and asks decodeName to build their names from keyBytes. Several members
 * update static counters whose parity selects a branch, so these counters are state shared by
 * every call and instance.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.DecodeLoader
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.IdScan
import java.lang.reflect.Method
import java.nio.ByteBuffer
import org.json.JSONObject
import androidx.annotation.Keep as JsonFactory

/**
 * The constructor is private, so every subtype must be declared inside this class body, and
 * callers can match exhaustively on the nested types listed here.
 */
sealed class ModuleConfiguration private constructor() {

    /**
     * Stateless singleton that fromJson returns when the input holds no usable dynamic forms
     * array.
     */
    object EmptyConfiguration : ModuleConfiguration()

    /**
     * The only subtype fromJson builds, holding the screens parsed from a non-empty array.
     */
    class DynamicFormsConfiguration(private val screens: List<DynamicForms.Screen>) : ModuleConfiguration()

    class CustomFieldsConfiguration(
        private val screens: List<CustomField>,
        private val title: String,
    ) : ModuleConfiguration()

    class DocumentCaptureConfiguration(
        val docRequired: String,
        private val selfieCaptureRequired: String,
        private val selfiePreviewRequired: String,
    ) : ModuleConfiguration()


    /**
     * Both flags are read through getters that also advance counters kept in the private
     * companion, so a call on one instance changes the state every other AESConfiguration sees.
     */
    class AESConfiguration(private val enabled: Boolean, private val required: Boolean) : ModuleConfiguration() {

        /**
         * primaryCounter starts at 0 and is written only by isRequired, always with an even value,
         * so step is always odd, the test picks 13 and enabled is returned. The side effect stores
         * step % 128 in secondaryCounter, which keeps it odd. Example: the first call gives step
         * 109 and secondaryCounter 109.
         */
        fun isEnabled(): Boolean {
            val step = primaryCounter + 109
            secondaryCounter = step % 128
            if ((if (step % 2 == 0) 1 else 13) != 1) {
                return enabled
            }
            throw NullPointerException()
        }

        /**
         * secondaryCounter starts at 1 and is written only by isEnabled, always with an odd value,
         * so step is even and required is returned. Example: after one isEnabled call, step is 134
         * and primaryCounter becomes 6, which is even and keeps isEnabled on its returning path.
         */
        fun isRequired(): Boolean {
            val step = secondaryCounter + 25
            primaryCounter = step % 128
            val result = required
            // An odd step fails on purpose, as an integer division by zero would.
            if ((if (step % 2 != 0) 1 else 0) != 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        /**
         * The getters depend on these starting parities, 0 even and 1 odd, and taking the
         * remainder mod 128 never changes a parity.
         */
        private companion object {
            private var primaryCounter = 0
            private var secondaryCounter = 1
        }
    }

    class AddressConfiguration(
        private val isEnabled: Boolean,
        private val isEditable: Boolean,
        private val isRequired: Boolean,
        private val isVisible: Boolean,
        private val label: String,
        private val hint: String
    ) : ModuleConfiguration()

    /**
     * Holds the ID capture switches and retry limits, and idType folds the two document-kind flags
     * into one choice.
     */
    class IdCaptureConfiguration(
            val enableBack: Boolean,
            private val enableId: Boolean,
            private val enablePassport: Boolean,
            private val showInstruction: Boolean,
            val enableFront: Boolean,
            private val manualCapture: Boolean,
            private val manualEdit: Boolean,
            val maxTryCount: Int,
            val maxRetryCount: Int,
            val enableAutocapture: Boolean
    ) : ModuleConfiguration() {
        // No single type when both or neither document kinds are enabled.
        fun idType(): IdScan.IdType? = if (enableId && enablePassport) {
            null
        } else if (enableId) {
            // Example: enableId true and enablePassport false reach this branch and yield ID.
            IdScan.IdType.ID
        } else if (enablePassport) {
            IdScan.IdType.PASSPORT
        } else {
            null
        }
    }

    class FaceMatchConfiguration(
            val matchIdWithSelfie: FaceMatch.MatchType,
            val enableSelfie: Boolean,
            private val idRankMatch: IdRank
    ) : ModuleConfiguration()

    class GovtValidationConfiguration(
            private val enableGovt: Boolean,
            val isMock: Boolean
    ) : ModuleConfiguration()

    class EKYBConfiguration(
            private val skipPhotos: EKYC.DataInputSource,
            private val showStartModal: EKYC.DataInputSource,
            val allowReupload: Boolean,
            val allowManualReview: Boolean,
            val enableEkyb: Boolean,
            private val showEndModal: EKYC.DataInputSource
    ) : ModuleConfiguration()

    class EKYCConfiguration(
            val enableEkyc: Boolean,
            val showX: EKYC.DataInputSource,
            val showTutorial: Boolean,
            private val isLiveness: EKYC.DataInputSource,
            val recordVideo: Boolean,
            val enableBack: EKYC.DataInputSource,
            val maxLikeness: Boolean,
            private val minLikeness: EKYC.DataInputSource,
            val tryLimit: Boolean,
            private val maxTryCount: EKYC.DataInputSource,
            val learnMode: Boolean,
            val maxRetryCount: EKYC.DataInputSource,
            val enableMic: Boolean,
            private val previewVideo: EKYC.DataInputSource
    ) : ModuleConfiguration()

    class EmailConfiguration(
            val enableEmail: Boolean,
            private val resultId: Int
    ) : ModuleConfiguration()

    class FinishGPTConfiguration(
            val finishProcess: String
    ) : ModuleConfiguration()

    /**
     * This companion gives extension functions and properties a `ModuleConfiguration.`
     * receiver to attach to.
     */
    companion object {
        private var outerCounter = 1
        private var outerParity = 0

        private var byteTable: ByteArray? = null
        private const val byteTableOffset = 0
        private var innerStep = 0
        private var innerStepLimit = 0
        private var decodeCounter = 0
        private var decodeParity = 0
        private var charTable: CharArray? = null
        private var charKey: Long = 0

        // Kotlin initialises companion members in textual order, so this block runs before the
        // second init block and before the properties declared further down. It fills byteTable
        // through initStaticData first, then sets the decode counters, charTable and charKey.
        init {
            initStaticData()
            innerStep = 0
            innerStepLimit = 1
            decodeCounter = 0
            decodeParity = 1
            val chars = CharArray(1162)
            ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 1162)
            charTable = chars
            charKey = 8403687434665779303L
        }

        // Rolling counter; an odd step fails on purpose.
        init {
            // With outerCounter at 1, step is 2 and outerParity becomes 2, so the check picks 77
            // and class initialisation continues.
            val step = outerCounter + 1
            outerParity = step % 128
            if ((if (step % 2 != 0) 96 else 77) == 96) {
                throw NullPointerException()
            }
        }

        // Sets the byte table the static initialiser reads, as the other holders' init functions do.
        @JvmStatic
        fun initStaticData() {
            byteTable = byteArrayOf()
        }

        // ── Key material for name decoding ────────────────────────────────────
        private var keyBytes: ByteArray? = null
        private var keyByteCount = 0
        // decodeString rewrites branchState from branchSeed on every character, and parseSeed and
        // parseState play the same role inside fromJson.
        private var branchState = 0
        private var branchSeed = 0
        private var parseSeed = 0
        private var parseState = 0
        private var encodedChars: CharArray? = null
        // Passed unchanged as the seed argument to the mixing helper for every character.
        private var decodeKey = 0L

        // ── String decoding ───────────────────────────────────────────────────
        // Decodes `length` characters starting at `offset` through reflectively
        // loaded helpers and stores the resulting string in out[0].
        private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            try {
                // Nothing in this method increments cursor.index. Each pass calls the cached
                // advance helper with the cursor, and the loop ends only once the index reaches
                // length.
                val cursor = DecodeCursor()
                // The first pass stores one mixed long per character, and the second pass narrows
                // each value to a char.
                val decoded = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val branch = branchSeed + 35
                    branchState = branch % 128
                    // Helpers are looked up under fixed integer keys and resolved only on a cache
                    // miss, so loadClass, decodeName and getMethod run once per key and later
                    // characters reuse the cached Method.
                    val methodCache = DecodeLoader.methodCache
                    // Both branches make the same three calls with the same cache keys and differ
                    // only in the expressions that build the load arguments and read encodedChars.
                    // The parity of branchSeed + 35 chooses between them.
                    if (branch % 2 == 0) {
                        val encoded = encodedChars!![offset + position]
                        var charMethod = methodCache[1694590816]
                        if (charMethod == null) {
                            charMethod = (DecodeLoader.loadClass(
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 83,
                                Drawable.resolveOpacity(0, 0) + 3754
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            methodCache[1694590816] = charMethod
                        }
                        // Converts the code of the encoded char to a long, which is then mixed
                        // with the position, decodeKey and the caller's key char to give this
                        // position's value.
                        val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                        val index = cursor.index.toLong()
                        val seed = decodeKey
                        var mixMethod = methodCache[1489347031]
                        if (mixMethod == null) {
                            val owner = DecodeLoader.loadClass(
                                (52701 - Color.blue(0)).toChar(),
                                84 - View.MeasureSpec.getSize(0),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 1002
                            ) as Class<*>
                            val step: Byte = 0
                            val base: Byte = step
                            val name = arrayOfNulls<Any>(1)
                            // A step and count of 0 make decodeName produce a one-byte name whose
                            // byte is 99.
                            decodeName(step.toInt(), base.toInt(), base, name)
                            val longType = Long::class.javaPrimitiveType
                            mixMethod = owner.getMethod(name[0] as String, longType, longType, longType, Int::class.javaPrimitiveType)
                            methodCache[1489347031] = mixMethod
                        }
                        decoded[position] = (mixMethod as Method).invoke(null, charValue, index, seed, key.code) as Long
                        var advanceMethod = methodCache[1597948195]
                        if (advanceMethod == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = DecodeLoader.loadClass(
                                View.combineMeasuredStates(0, 0).toChar(),
                                46 - View.getDefaultSize(0, 0),
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2071
                            ) as Class<*>
                            val step: Byte = 1
                            val base = (step - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // A step of 1 with count 0 gives the single byte 97, a different name
                            // from the mixing helper's, because the first byte is 99 - 2 * step.
                            decodeName(step.toInt(), base.toInt(), base, name)
                            advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache[1597948195] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    } else {
                        val encoded = encodedChars!![offset / position]
                        var charMethod = methodCache[1694590816]
                        if (charMethod == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            charMethod = (DecodeLoader.loadClass(
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 83,
                                TextUtils.lastIndexOf("", '0') + 3755
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            methodCache[1694590816] = charMethod
                        }
                        val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                        val index = cursor.index.toLong()
                        val seed = decodeKey
                        var mixMethod = methodCache[1489347031]
                        if (mixMethod == null) {
                            val owner = DecodeLoader.loadClass(
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 52701).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 85,
                                1002 - ExpandableListView.getPackedPositionGroup(0L)
                            ) as Class<*>
                            val step: Byte = 0
                            val base: Byte = step
                            val name = arrayOfNulls<Any>(1)
                            decodeName(step.toInt(), base.toInt(), base, name)
                            val longType = Long::class.javaPrimitiveType
                            mixMethod = owner.getMethod(name[0] as String, longType, longType, longType, Int::class.javaPrimitiveType)
                            methodCache[1489347031] = mixMethod
                        }
                        decoded[position] = (mixMethod as Method).invoke(null, charValue, index, seed, key.code) as Long
                        var advanceMethod = methodCache[1597948195]
                        if (advanceMethod == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val owner = DecodeLoader.loadClass(
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 46,
                                Gravity.getAbsoluteGravity(0, 0) + 2072
                            ) as Class<*>
                            val step: Byte = 1
                            val base = (step - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(step.toInt(), base.toInt(), base, name)
                            advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache[1597948195] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    }
                }

                // The second pass reuses the same cursor after resetting it, converting each
                // stored long to a char in order.
                val chars = CharArray(length)
                cursor.index = 0
                while (true) {
                    val position = cursor.index
                    if (position >= length) {
                        // Once every position is filled, the string is written to out[0]. This is
                        // how callers receive the result, since the method returns Unit.
                        out[0] = String(chars)
                        return
                    }
                    // Same parity scheme as the first pass, this time using branchSeed + 105.
                    val branch = branchSeed + 105
                    branchState = branch % 128
                    val methodCache = DecodeLoader.methodCache
                    if (branch % 2 != 0) {
                        chars[position] = decoded[position].toInt().toChar()
                        var advanceMethod = methodCache[1597948195]
                        if (advanceMethod == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = DecodeLoader.loadClass(
                                TextUtils.indexOf("", "", 0).toChar(),
                                (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 46,
                                2071 - android.os.Process.getGidForName("")
                            ) as Class<*>
                            val step: Byte = 1
                            val base = (step - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(step.toInt(), base.toInt(), base, name)
                            advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache[1597948195] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                        throw NullPointerException()
                    }
                    chars[position] = decoded[position].toInt().toChar()
                    var advanceMethod = methodCache[1597948195]
                    if (advanceMethod == null) {
                        val owner = DecodeLoader.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            45 - TextUtils.indexOf("", '0'),
                            2120 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>
                        val step: Byte = 1
                        val base = (step - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(step.toInt(), base.toInt(), base, name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[1597948195] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // ── Method name decoding from keyBytes ────────────────────────────────
        private fun decodeName(offset: Int, start: Int, count: Byte, out: Array<Any?>) {
            // Produces count * 2 + 1 bytes. The first byte is 99 - 2 * offset, and each later byte
            // adds the next keyBytes entry, read from index start * 2 + 4 onward, to the running
            // value. Example: offset 1, start 0 and count 0 give size 1 and the single byte 97, so
            // keyBytes is never read.
            var index = start * 2 + 4
            val size = count * 2 + 1
            var value = 99 - offset * 2
            val source = keyBytes
            val result = ByteArray(size)
            var position: Int
            // With no keyBytes, the first byte is raised by size and the read index moves one
            // place further. For size 1 the loop still returns before touching the array.
            if (source == null) {
                value += size
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (++position == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so every running value
                    // becomes one char of the name.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Adding a Byte to an Int yields an Int, which is truncated to a byte only when
                // stored, so the running value can leave the byte range between steps.
                value = source!![index] + value
                index++
            }
        }

        // Installs the array that decodeName reads when it builds names longer than one byte, and
        // sets keyByteCount to 216.
        @JvmStatic
        fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keyByteCount = 216
        }

        // ── JsonFactory ────────────────────────────────────────────────────────

        @JsonFactory
        @JvmStatic
        fun fromJson(json: JSONObject): ModuleConfiguration {
            // The @JsonFactory annotation is androidx.annotation.Keep under an import alias, so
            // this entry point survives code shrinking. The three decodeString arguments are fixed
            // values built from platform calls on zero or empty inputs.
            val lCast = (20374 - Color.green(0)).toChar()
            val keyLength = 7 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val decryptSeed = 1154 - TextUtils.lastIndexOf("", '0', 0, 0)
            val decrypt = arrayOfNulls<Any>(1)
            decodeString(lCast, keyLength, decryptSeed, decrypt)
            val decryptStr = decrypt[0] as String

            // intern returns the canonical String instance. optJSONArray gives null when the key
            // is missing or its value is not an array, and both cases fall through to
            // EmptyConfiguration.
            val dynamicFormsJsonArray = json.optJSONArray(decryptStr.intern())
            if (dynamicFormsJsonArray != null) {
                val parseBranch = parseSeed + 77
                parseState = parseBranch % 128
                if (dynamicFormsJsonArray.length() <= 0) {
                    // parseSeed is private and never assigned, so it stays 0, emptyBranch is 121,
                    // which is odd, and an empty array yields EmptyConfiguration.
                    val emptyBranch = parseSeed + 121
                    parseState = emptyBranch % 128
                    if (emptyBranch % 2 == 0) {
                        throw NullPointerException()
                    }
                    return EmptyConfiguration
                }
                // Only a non-empty array reaches the parser, so fromJson returns either
                // EmptyConfiguration or DynamicFormsConfiguration, and it builds none of the other
                // subtypes.
                return DynamicFormsConfiguration(DynamicFormsResponseParser.parseDynamicFormsJsonArray(dynamicFormsJsonArray))
            }
            return EmptyConfiguration
        }
    }
}
