/*
 * Holds the outcome of one ID document scan as a fixed set of values: timestamp, session, side and
 * validity flags, and several threshold and text values. Each value is exposed through a read-only
 * property. Most accessors, and some paths in hashCode, equals and dispatch, update two counters
 * kept in the companion object, so all instances share mutable state and some branches depend on
 * earlier calls. equals, toString and spoofThresholdValue all call dispatch, which mixes two
 * constants into a selector and then reads a field, compares two entities or builds a description.
 * The description's labels come from two private decoders that find static helper methods by
 * reflection, keep them in ReflectionRegistry.cache and run block and character transforms.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.KeyState
import com.telrofen.welcome_sdk.ReflectionRegistry
import com.telrofen.welcome_sdk.TextBuffer
import java.lang.reflect.Method

/**
 * The constructor stores all eleven values as private properties without checks. Only sessionId
 * and blurThreshold may be null; the other strings are non-null, so hashCode can call hashCode on
 * them directly.
 */
class IdScanResultEntity(
    private val timestamp: Long,
    private val sessionId: String?,
    private val hasBack: Boolean,
    private val isValid: Boolean,
    private val recognitionThreshold: String,
    private val commonConfig: String,
    private val maskThreshold: Int,
    private val spoofThreshold: String,
    private val valueText: String,
    private val blurThreshold: String?,
    private val glareText: String
)
{
    /**
     * Every instance holds 0 here, because nothing reassigns it. It still feeds hashCode and the
     * first check in isEqual, so two entities never differ on it.
     */
    private val version: Long = 0L

    // Every accessor advances the shared counters; their parity picks the branch taken.
    val versionValue: Long
        get() {
            var counter = flagB
            // With flagB at 1, next is 42 and flagA becomes 42. The sum is even, so version is
            // returned; an odd sum throws ArithmeticException before the second update.
            val next = counter + 41
            flagA = next % 128
            val odd = next % 2 != 0
            val result = version
            if (odd) {
                throw ArithmeticException("/ by zero")
            }
            // The second update starts from the flagB value read on entry, not from next: from 1
            // it gives 54, so flagA ends at 54.
            counter += 53
            flagA = counter % 128
            return result
        }
    val timestampValue: Long
        get() {
            // The two counters chain here. flagB 1 gives next 74 and flagA 74, then after is 131
            // and the modulus wraps flagB to 3. There is no parity test, so timestamp is always
            // returned.
            val next = flagB + 73
            flagA = next % 128
            val counter = flagA
            val result = timestamp
            val after = counter + 57
            flagB = after % 128
            return result
        }
    val isFrontSide: Boolean
        get() {
            // This returns the hasBack constructor value. From flagB 1, flagA becomes 4 and after
            // is 115, which wraps flagB to 115.
            val next = flagB + 3
            flagA = next % 128
            val counter = flagA
            val result = hasBack
            val after = counter + 111
            flagB = after % 128
            // Only an odd after returns the value; 115 is odd, so hasBack comes back. An even
            // after throws NullPointerException with both counters already written.
            if (after % 2 != 0) {
                return result
            }
            throw NullPointerException()
        }
    val isValidValue: Boolean
        get() {
            val counter = flagB
            val next = counter + 37
            flagA = next % 128
            val result = isValid
            // Both updates write flagA, and both start from the flagB read on entry, so the first
            // write is overwritten. From flagB 1, flagA ends at 112 and flagB is untouched.
            val after = counter + 111
            flagA = after % 128
            return result
        }
    val recognitionThresholdValue: String
        get() {
            val counter = flagA
            val next = counter + 109
            flagB = next % 128
            val result = recognitionThreshold
            // Reads flagA and writes flagB twice, and the second write replaces the first. From
            // flagA 0, after is 91, which is odd, so recognitionThreshold is returned; an even
            // after throws ArithmeticException.
            val after = counter + 91
            flagB = after % 128
            if (after % 2 != 0) {
                return result
            }
            throw ArithmeticException("/ by zero")
        }
    val commonConfigValue: String
        get() {
            val next = flagB + 61
            flagA = next % 128
            // Here the parity test uses next itself, and the even case is the one that returns.
            // flagB 1 gives 62, which returns commonConfig; flagA is the only counter written.
            if (next % 2 == 0) {
                return commonConfig
            }
            throw NullPointerException()
        }
    val maskThresholdValue: Int
        get() {
            val next = flagA + 97
            flagB = next % 128
            // counter is the fresh flagB, so the updates chain: flagA 0 gives flagB 97, then after
            // is 206 and flagA becomes 78. There is no branch, so maskThreshold is always
            // returned.
            val counter = flagB
            val result = maskThreshold
            val after = counter + 109
            flagA = after % 128
            return result
        }
    val spoofThresholdValue: String
        get() = dispatch(arrayOf(this), -582545086, 582545088, System.identityHashCode(this)) as String
    val valueTextValue: String
        get() {
            var counter = flagB
            val next = counter + 19
            flagA = next % 128
            // flagB 1 gives next 20, which is even, so valueText is returned and flagA is reset
            // from the entry value to 36. An odd next throws NullPointerException before the
            // second update.
            if (next % 2 == 0) {
                val result = valueText
                counter += 35
                flagA = counter % 128
                return result
            }
            throw NullPointerException()
        }
    val blurThresholdOrNull: String?
        get() {
            val next = flagA + 37
            flagB = next % 128
            val v0: String?
            if (next % 2 == 0) {
                v0 = this.blurThreshold
                throw ArithmeticException("/ by zero")
            } else {
                v0 = this.blurThreshold
            }
            return v0
        }
    val glareTextValue: String
        get() {
            val counter = flagA
            val next = counter + 49
            flagB = next % 128
            val this_0 = this.glareText
            // From flagA 0, flagB becomes 49 and then 69. 69 is odd, so glareText is returned; an
            // even after throws NullPointerException.
            val after = counter + 69
            flagB = after % 128
            if (after % 2 != 0) {
                return this_0
            }
            throw NullPointerException()
        }
    val sessionIdValue: String?
        get() {
            val next = flagB + 125
            flagA = next % 128
            val counter = flagA
            val v0 = this.sessionId
            // From flagB 1, next is 126 and sets flagA; after is 147, which wraps flagB to 19. 19
            // is odd, so sessionId, which may be null, is returned; an even after throws
            // NullPointerException.
            val after = counter + 21
            flagB = after % 128
            if (after % 2 != 0) {
                return v0
            }
            throw NullPointerException()
        }

    /**
     * Passes this and other to dispatch and casts the result to Boolean. dispatch sends any
     * selector other than 1 or 2 to isEqual, where the field comparison lives.
     */
    override fun equals(other: Any?): Boolean {
        return dispatch(arrayOf(this, other), -590842555, 590842555, System.identityHashCode(this)) as Boolean
    }

    /**
     * Folds with the usual multiplier 31 over version, timestamp, sessionId, hasBack, isValid,
     * recognitionThreshold, commonConfig, maskThreshold, spoofThreshold, valueText, blurThreshold
     * and glareText, which are the fields isEqual compares in the same order. A null string
     * contributes 0 and a boolean contributes 1 or 0. The counter writes inside never change the
     * returned value.
     */
    override fun hashCode(): Int {
        // Long.hashCode folds the 64 bits into an int. With version 0 and timestamp 5, base is (0
        // * 31 + 5) * 31 = 155.
        val base = (version.hashCode() * 31 + timestamp.hashCode()) * 31
        val session = sessionId
        var blurHash = 0
        val withSession = (base + (if (session == null) 0 else session.hashCode())) * 31
        var backFlag = if (hasBack) 1 else 0
        // This branch only advances flagA. backFlag is already 1, so the hash is the same
        // whichever way it goes.
        if (backFlag != 0) {
            val next = flagB + 89
            flagA = next % 128
            backFlag = 1
        }
        val withBack = (withSession + backFlag) * 31
        val validFlag = if (isValid) 1 else 0
        // The fold goes on with isValid as 1 or 0, then the hashCode of each remaining non-null
        // field. It multiplies by 31 after every term, so swapping two fields changes the result.
        val combined = ((((((withBack + validFlag) * 31 + recognitionThreshold.hashCode()) * 31 +
            commonConfig.hashCode()) * 31 + maskThreshold.hashCode()) * 31 +
            spoofThreshold.hashCode()) * 31 + valueText.hashCode()) * 31
        val blur = blurThreshold
        // A null blurThreshold leaves blurHash at 0 and only advances flagB; a non-null one adds
        // its own hashCode.
        if (blur == null) {
            val next = flagA + 121
            flagB = next % 128
        } else {
            blurHash = blur.hashCode()
        }
        // glareText is the last term and is added without a trailing multiply.
        return (combined + blurHash) * 31 + glareText.hashCode()
    }

    override fun toString(): String {
        // Builds its text through dispatch with this as the only argument; the describing case
        // runs when the selector comes out as 1.
        return dispatch(arrayOf(this), -1149906155, 1149906156, System.identityHashCode(this)) as String
    }

    companion object {
        /**
         * Byte table read by decodeMethodName. Each step there subtracts the entry at a rising
         * index from a running value.
         */
        private val keyBytes: ByteArray? = byteArrayOf()
        private val KEY_OFFSET: Int = 111
        /**
         * guardCounter and guardIndex are the decoders' own parity counters, kept apart from the
         * flagA and flagB pair that the accessors use.
         */
        private var guardCounter: Int = 0
        private var guardIndex: Int = 1
        /**
         * These are shared by every instance, so a call on one entity changes which branch another
         * entity's accessor takes. Updates are plain reads and writes with no locking, so
         * concurrent callers can interleave them.
         */
        private var flagA: Int = 0
        private var flagB: Int = 1
        /**
         * Source words for decodeWords. On each call they go through a reflective converter, and
         * the result becomes the round keys.
         */
        private var wordTable: IntArray? = intArrayOf()
        /**
         * Source characters for decodeText. Each char is mapped through a reflective converter
         * before the slice at keyData[0] is taken.
         */
        private var charTable: CharArray? = charArrayOf()

        // The selector mixes the two ints back to a small case number: 1 describes, 2 reads, else compares.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // The selector is a mixed arithmetic and bitwise expression over first, second and
            // seed. Only the results 1 and 2 get their own branch; every other value goes to
            // isEqual.
            val notFirst = first.inv()
            val notSecond = second.inv()
            val selector = first * 284 + second * -282 +
                ((notFirst or second).inv() or (notFirst or seed).inv()) * -283 +
                (first or notSecond).inv() * 283 +
                (notFirst or notSecond or seed).inv() * 283
            val result: Any?
            if (selector != 1) {
                if (selector != 2) {
                    result = isEqual(args)
                } else {
                    // Read case: casts args[0] and returns its spoofThreshold, advancing flagB and
                    // then flagA. From flagA 0, flagB becomes 109 and flagA becomes 42.
                    val entity = args[0] as IdScanResultEntity
                    val next = flagA + 109
                    flagB = next % 128
                    val counter = flagB
                    val spoofThreshold = entity.spoofThreshold
                    val after = counter + 61
                    flagA = after % 128
                    result = spoofThreshold
                }
            } else {
                // Describe case: appends a decoded label before each field, in field order from
                // version to glareText, and then a closing label. Each label length is small
                // arithmetic on a platform call made with fixed arguments.
                val entity = args[0] as IdScanResultEntity
                // The builder starts with room for 331 chars and grows if the text is longer.
                val builder = StringBuilder(331)
                val label1 = arrayOfNulls<Any>(1)
                decodeWords(intArrayOf(), 23 - Drawable.resolveOpacity(0, 0), label1)
                // The version slot appends the literal 0 instead of reading the field. Every
                // instance holds version 0, so the text is the same either way.
                builder.append((label1[0] as String).intern()).append(0L)
                val label2 = arrayOfNulls<Any>(1)
                decodeText(false, intArrayOf(), "", label2)
                builder.append((label2[0] as String).intern()).append(entity.timestamp)
                val label3 = arrayOfNulls<Any>(1)
                decodeText(false, intArrayOf(), "", label3)
                // A null sessionId is appended by StringBuilder as the four characters null.
                builder.append((label3[0] as String).intern()).append(entity.sessionId)
                val label4 = arrayOfNulls<Any>(1)
                decodeText(false, intArrayOf(), "", label4)
                builder.append((label4[0] as String).intern()).append(entity.hasBack)
                // maxVolume is folded to -1, 0 or 1 by its sign, so the label length is 15 minus
                // that sign. The same sign fold sets the lengths for minVolume, the packed
                // position and the point length below.
                val maxVolume = AudioTrack.getMaxVolume()
                val label5 = arrayOfNulls<Any>(1)
                decodeWords(
                    intArrayOf(),
                    15 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    label5
                )
                builder.append((label5[0] as String).intern()).append(entity.isValid)
                val label6 = arrayOfNulls<Any>(1)
                decodeText(true, intArrayOf(), "", label6)
                builder.append((label6[0] as String).intern()).append(entity.recognitionThreshold)
                val minVolume = AudioTrack.getMinVolume()
                val label7 = arrayOfNulls<Any>(1)
                decodeWords(
                    intArrayOf(),
                    12 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    label7
                )
                builder.append((label7[0] as String).intern()).append(entity.commonConfig)
                val label8 = arrayOfNulls<Any>(1)
                decodeWords(intArrayOf(), KeyEvent.normalizeMetaState(0) + 12, label8)
                builder.append((label8[0] as String).intern()).append(entity.maskThreshold)
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val label9 = arrayOfNulls<Any>(1)
                decodeWords(
                    intArrayOf(),
                    14 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                    label9
                )
                builder.append((label9[0] as String).intern()).append(entity.spoofThreshold)
                val label10 = arrayOfNulls<Any>(1)
                decodeWords(intArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 14, label10)
                builder.append((label10[0] as String).intern()).append(entity.valueText)
                val label11 = arrayOfNulls<Any>(1)
                decodeText(true, intArrayOf(), "", label11)
                // blurThreshold may also be null, and is then appended as null.
                builder.append((label11[0] as String).intern()).append(entity.blurThreshold)
                val length = PointF.length(0.0f, 0.0f)
                val label12 = arrayOfNulls<Any>(1)
                decodeWords(
                    intArrayOf(),
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 13,
                    label12
                )
                builder.append((label12[0] as String).intern()).append(entity.glareText)
                val label13 = arrayOfNulls<Any>(1)
                // This is the only label with non-empty raw words: two ints, which decodeWords
                // reads as one block of four chars.
                decodeWords(intArrayOf(-2137299160, -533499735), AndroidCharacter.getMirror('0').code - 47, label13)
                result = builder.append((label13[0] as String).intern()).toString()
                // flagA advances only after the whole string is built, so an exception from a
                // decoder above leaves it unchanged.
                val next = flagB + 103
                flagA = next % 128
            }
            return result
        }

        /**
         * Compares args[0] with args[1] field by field and returns false at the first mismatch.
         * Strings use Kotlin ==, so a null sessionId or blurThreshold equals only null.
         */
        private fun isEqual(args: Array<Any?>): Any {
            val entity = args[0] as IdScanResultEntity
            val other = args[1]
            // Identity short-circuit: returns true without reading any field, after writing flagB
            // twice from the flagA read on entry.
            if (entity === other) {
                val counter = flagA
                val next = counter + 5
                flagB = next % 128
                val after = counter + 99
                flagB = after % 128
                return true
            }
            // Any non-entity, including null, is unequal.
            if (other !is IdScanResultEntity) {
                return false
            }
            // Every instance holds version 0, so for two entities this test always passes and the
            // field checks below run.
            if (entity.version == other.version) {
                if (entity.timestamp != other.timestamp) {
                    return false
                }
                if (entity.sessionId != other.sessionId) {
                    return false
                }
                if (entity.hasBack != other.hasBack) {
                    return false
                }
                if (entity.isValid != other.isValid) {
                    return false
                }
                // This mismatch and the spoofThreshold mismatch advance flagA before returning
                // false. Most other mismatches return without touching the counters.
                if (entity.recognitionThreshold != other.recognitionThreshold) {
                    val next = flagB + 103
                    flagA = next % 128
                    return false
                }
                if (entity.commonConfig != other.commonConfig) {
                    return false
                }
                if (entity.maskThreshold != other.maskThreshold) {
                    return false
                }
                if (entity.spoofThreshold != other.spoofThreshold) {
                    val next = flagB + 101
                    flagA = next % 128
                    return false
                }
                if (entity.valueText != other.valueText) {
                    val next = flagB + 117
                    flagA = next % 128
                    return next % 2 != 0
                }
                if (entity.blurThreshold != other.blurThreshold) {
                    return false
                }
                if (entity.glareText != other.glareText) {
                    return false
                }
                return true
            }
            val next = flagB + 111
            flagA = next % 128
            if (next % 2 == 0) {
                return false
            }
            throw NullPointerException()
        }

        // Block decoder: resolves the key table through reflective helpers, then runs 16 rounds per block.
        private fun decodeWords(rawVals: IntArray, len: Int, out: Array<Any?>) {
            // state carries left, right and the block index through the loop; block holds the four
            // 16-bit chars of one block.
            val state = KeyState()
            val block = CharArray(4)
            // Each input word yields two output chars, so chars has room for every decoded char;
            // len trims it at the end.
            val chars = CharArray(rawVals.size * 2)
            var table = wordTable
            // The table is converted twice: this pass supplies only the length for keys, and the
            // second pass supplies the values copied into it.
            if (table != null) {
                val size = table.size
                val converted = IntArray(size)
                for (i in 0 until size) {
                    val next = guardCounter + 27
                    guardIndex = next % 128
                    val raw = table[i]
                    val value = try {
                        // On a cache miss, the owner class comes from lookupClass and the method
                        // name from decodeMethodName; the Method is then stored under the same
                        // key, so later calls skip the lookup. invoke passes null as the receiver,
                        // so the method must be static.
                        val cache = ReflectionRegistry.cache
                        var method = cache[-2048914987]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = ReflectionRegistry.lookupClass(
                                (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                46 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                2072 - TextUtils.getTrimmedLength("")
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toShort(), minusOne, (minusOne.toInt() and 0x2b).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-2048914987] = method
                        }
                        (method as Method).invoke(null, raw) as Int
                    } catch (e: Throwable) {
                        // Rethrows the cause when there is one. A failure inside the invoked
                        // method then comes out as its own exception rather than wrapped in
                        // InvocationTargetException.
                        throw e.cause ?: e
                    }
                    converted[i] = value
                }
                table = converted
            }
            // Throws NullPointerException if wordTable is null, because the !! runs whether or not
            // conversion happened.
            val length = table!!.size
            val keys = IntArray(length)
            var source = wordTable
            if (source != null) {
                val size = source.size
                val converted = IntArray(size)
                for (i in 0 until size) {
                    val next = guardCounter + 111
                    guardIndex = next % 128
                    val raw = source[i]
                    val value = try {
                        val cache = ReflectionRegistry.cache
                        var method = cache[-2048914987]
                        if (method == null) {
                            val owner = ReflectionRegistry.lookupClass(
                                (Process.myPid() shr 22).toChar(),
                                46 - TextUtils.getTrimmedLength(""),
                                2072 - (Process.myPid() shr 22)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toShort(), minusOne, (minusOne.toInt() and 0x2b).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-2048914987] = method
                        }
                        (method as Method).invoke(null, raw) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[i] = value
                }
                source = converted
            }
            // Copies exactly length converted words. keys needs at least 18 entries, because the
            // rounds read indexes 0 to 15 and the output step reads 16 and 17.
            System.arraycopy(source, 0, keys, 0, length)
            state.index = 0
            while (true) {
                var position = state.index
                // The loop ends when state.index reaches rawVals.size. The reflective advance call
                // at the end of each pass is what moves state.index, because position here is
                // local.
                if (position >= rawVals.size) {
                    break
                }
                val word = rawVals[position]
                // Each word splits into a high and a low 16-bit char; for example, 0x00010002
                // gives codes 1 and 2. The words at position and position + 1 form one block, so
                // rawVals must have an even length.
                val c0 = (word shr 16).toChar()
                block[0] = c0
                val c1 = word.toChar()
                block[1] = c1
                val c2 = (rawVals[position + 1] shr 16).toChar()
                block[2] = c2
                position++
                val c3 = rawVals[position].toChar()
                block[3] = c3
                // left and right rebuild the two 32-bit halves from the chars, so they equal the
                // two input words bit for bit.
                state.left = (c0.code shl 16) + c1.code
                state.right = (c2.code shl 16) + c3.code
                KeyState.swapKeys(keys)
                var round = 0
                // Round step: left is xored with the round key and mixed by roundFunction, and the
                // mixed value goes to a reflective round call. The halves then swap, with that
                // call's result as the new right.
                while (round < 16) {
                    val next = guardIndex + 121
                    guardCounter = next % 128
                    if (next % 2 == 0) {
                        state.left = state.left xor keys[round]
                        val mixed = KeyState.roundFunction(state.left)
                        val value = try {
                            val roundArgs = arrayOf<Any?>(state, mixed, state, state)
                            val cache = ReflectionRegistry.cache
                            var method = cache[-488173847]
                            if (method == null) {
                                // The two branches build different lookup arguments but share the
                                // cache key -488173847. Whichever branch misses first decides the
                                // cached Method for both.
                                val first = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 60168).toChar()
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val owner = ReflectionRegistry.lookupClass(
                                    first,
                                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 52,
                                    802 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                ) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toShort(), minusOne, (minusOne.toInt() and 0x2c).toByte().toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java
                                )
                                cache[-488173847] = method
                            }
                            (method as Method).invoke(null, *roundArgs) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = value
                        round++
                    } else {
                        state.left = state.left xor keys[round]
                        val mixed = KeyState.roundFunction(state.left)
                        val value = try {
                            val roundArgs = arrayOf<Any?>(state, mixed, state, state)
                            val cache = ReflectionRegistry.cache
                            var method = cache[-488173847]
                            if (method == null) {
                                val owner = ReflectionRegistry.lookupClass(
                                    (60168 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 51,
                                    801 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                ) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toShort(), minusOne, (minusOne.toInt() and 0x2c).toByte().toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java
                                )
                                cache[-488173847] = method
                            }
                            (method as Method).invoke(null, *roundArgs) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = value
                        round += 21
                    }
                    val after = guardCounter + 51
                    guardIndex = after % 128
                }
                val left = state.left
                val right = state.right
                // After the rounds, right takes left xor keys[16] and left takes right xor
                // keys[17], so the halves leave in swapped order.
                val newRight = left xor keys[16]
                state.right = newRight
                val newLeft = right xor keys[17]
                state.left = newLeft
                // ushr keeps sign bits out of the high char when a half is negative; the low char
                // cast drops the top 16 bits.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                KeyState.swapKeys(keys)
                val index = state.index
                // Output goes to state.index * 2, so the advance call must move index by the
                // number of words consumed per block, or blocks overwrite each other.
                chars[index * 2] = block[0]
                chars[index * 2 + 1] = block[1]
                chars[index * 2 + 2] = block[2]
                chars[index * 2 + 3] = block[3]
                // Advance step: the Method cached under 819596022 receives state twice, and this
                // call is what moves the loop forward.
                try {
                    val advanceArgs = arrayOf<Any?>(state, state)
                    val cache = ReflectionRegistry.cache
                    var method = cache[819596022]
                    if (method == null) {
                        val first = (31181 - View.resolveSize(0, 0)).toChar()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = ReflectionRegistry.lookupClass(
                            first,
                            44 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                            KeyEvent.normalizeMetaState(0) + 2118
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toShort(), minusOne, (minusOne.toInt() and 0x29).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[819596022] = method
                    }
                    (method as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // len trims the output; a len larger than chars.size throws IndexOutOfBoundsException.
            out[0] = String(chars, 0, len)
        }

        // Character decoder: maps the char table, chains each char with the previous one, then rotates, reverses and shifts.
        private fun decodeText(reverse: Boolean, keyData: IntArray, s: String?, out: Array<Any?>) {
            val source: Any? = s
            val next = guardCounter + 39
            guardIndex = next % 128
            // An odd guard sum runs the decoder; an even one skips to the NullPointerException at
            // the end, with guardIndex already updated.
            if (next % 2 != 0) {
                // A non-null s is turned into bytes, one flag byte per output char. With s null,
                // bytes is null and the per-char chaining step is skipped.
                val bytes: ByteArray? = if (s != null) (s as java.lang.String).getBytes("") else source as ByteArray?
                val buffer = TextBuffer()
                // keyData must hold four ints: slice offset, slice length, final shift and
                // rotation. Fewer throws ArrayIndexOutOfBoundsException here.
                val offset = keyData[0]
                val length = keyData[1]
                val shift = keyData[2]
                val rotation = keyData[3]
                var table = charTable
                // Each table char goes through a reflective converter whose Method is cached under
                // 551259601.
                if (table != null) {
                    val size = table.size
                    val converted = CharArray(size)
                    for (i in 0 until size) {
                        val ch = table[i]
                        val value = try {
                            val cache = ReflectionRegistry.cache
                            var method = cache[551259601]
                            if (method == null) {
                                val first = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                method = (ReflectionRegistry.lookupClass(
                                    first,
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 71,
                                    KeyEvent.getDeadChar(0, 0) + 121
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache[551259601] = method
                            }
                            (method as Method).invoke(null, ch.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[i] = value
                    }
                    table = converted
                }
                var chars = CharArray(length)
                // Takes length chars starting at offset; offset + length past the table's end
                // throws IndexOutOfBoundsException.
                System.arraycopy(table, offset, chars, 0, length)
                if (bytes != null) {
                    val decoded = CharArray(length)
                    buffer.position = 0
                    var previous = '\u0000'
                    // Walks the slice by buffer.position, which only the reflective advance call
                    // at the bottom of the loop moves.
                    while (true) {
                        val index = buffer.position
                        if (index >= length) {
                            chars = decoded
                            break
                        }
                        val step = guardCounter + 125
                        guardIndex = step % 128
                        // The flag byte picks between two char transforms. Whether 0 or 1 selects
                        // the first transform depends on guard parity at that step.
                        val matches = if (step % 2 == 0) bytes[index].toInt() == 0 else bytes[index].toInt() == 1
                        if (matches) {
                            val current = chars[index]
                            val value = try {
                                // Both transforms take the current char and the previously decoded
                                // one, so each output depends on the char before it; the first
                                // char is paired with code 0.
                                val charArgs = arrayOf<Any?>(current.code, previous.code)
                                val cache = ReflectionRegistry.cache
                                var method = cache[-630908367]
                                if (method == null) {
                                    val first = TextUtils.indexOf("", "", 0).toChar()
                                    val second = 75 - (ViewConfiguration.getEdgeSlop() shr 16)
                                    val minVolume = AudioTrack.getMinVolume()
                                    val owner = ReflectionRegistry.lookupClass(
                                        first,
                                        second,
                                        267 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                                    ) as Class<*>
                                    val parameterTypes = arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    method = owner.getMethod("", *parameterTypes)
                                    cache[-630908367] = method
                                }
                                (method as Method).invoke(null, *charArgs) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = value
                        } else {
                            val current = chars[index]
                            val value = try {
                                val charArgs = arrayOf<Any?>(current.code, previous.code)
                                val cache = ReflectionRegistry.cache
                                var method = cache[-1193249630]
                                if (method == null) {
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val owner = ReflectionRegistry.lookupClass(
                                        ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 91,
                                        (ViewConfiguration.getScrollBarSize() shr 8) + 1608
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val minusOne = (zero - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(zero.toShort(), minusOne, (minusOne + 1).toByte().toShort(), name)
                                    val methodName = name[0] as String
                                    val parameterTypes = arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    method = owner.getMethod(methodName, *parameterTypes)
                                    cache[-1193249630] = method
                                }
                                (method as Method).invoke(null, *charArgs) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = value
                        }
                        // previous is read from decoded at the current position before the advance
                        // call moves it, so the next char chains on this output.
                        previous = decoded[buffer.position]
                        try {
                            val advanceArgs = arrayOf<Any?>(buffer, buffer)
                            val cache = ReflectionRegistry.cache
                            var method = cache[61910177]
                            if (method == null) {
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val owner = ReflectionRegistry.lookupClass(
                                    ((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 7808).toChar(),
                                    84 - (Process.myTid() shr 22),
                                    1085 - TextUtils.lastIndexOf("", '0', 0)
                                ) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toShort(), minusOne, (-minusOne).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[61910177] = method
                            }
                            (method as Method).invoke(null, *advanceArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                var index: Int
                // Rotates left by rotation, starting the later loops at index 0 in both branches.
                // With length 5 and rotation 2, split is 3, so abcde becomes cdeab.
                if (rotation <= 0) {
                    index = 0
                } else {
                    val step = guardCounter + 43
                    guardIndex = step % 128
                    val copy = CharArray(length)
                    index = 0
                    System.arraycopy(chars, 0, copy, 0, length)
                    // rotation must not exceed length; otherwise split is negative and arraycopy
                    // throws.
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Reverses into a new array, with position i taking the char at length - i - 1.
                // cdeab becomes baedc.
                if (reverse) {
                    val reversed = CharArray(length)
                    while (true) {
                        buffer.position = index
                        index = buffer.position
                        if (index >= length) {
                            break
                        }
                        reversed[index] = chars[length - index - 1]
                        index++
                    }
                    chars = reversed
                }
                // Subtracts keyData[2], the same value as shift, from each code; with shift 3, d
                // (100) becomes a (97). A code below the shift wraps to the top of the char range,
                // because toChar keeps the low 16 bits.
                if (shift > 0) {
                    val step = guardCounter + 17
                    guardIndex = step % 128
                    var position = 0
                    while (true) {
                        buffer.position = position
                        position = buffer.position
                        if (position >= length) {
                            break
                        }
                        chars[position] = (chars[position].code - keyData[2]).toChar()
                        position++
                    }
                }
                // The result is the rotated, possibly reversed and shifted slice.
                out[0] = String(chars)
                return
            }
            throw NullPointerException()
        }

        /**
         * Builds len * 4 + 1 bytes. The first is off + 67, and each later byte subtracts the
         * keyBytes entry at a rising index, starting at key + 5. The legacy String constructor
         * with high byte 0 maps each byte to one char from 0 to 255.
         */
        private fun decodeMethodName(len: Short, key: Byte, off: Short, out: Array<Any?>) {
            val table = keyBytes
            val size = len * 4 + 1
            var value = off + 67
            var index = key + 4
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            // A null table changes the start to index minus value. Every call in this class passes
            // len 0, so size is 1 and the loop returns before any table read.
            if (table == null) {
                position = 0
                value = index + -value
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                // Stops right after writing the last index, so the table is read exactly size - 1
                // times.
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value += -table!![index]
            }
        }
    }
}
