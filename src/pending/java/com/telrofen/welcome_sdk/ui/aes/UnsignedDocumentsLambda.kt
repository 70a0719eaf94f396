/*
 * Supplies a suspendable producer of a flow of network-call states for document responses, and
 * keeps a private string decoder in its companion. invoke advances two shared parity counters
 * around a call to CoroutinesRemoteDataSource.CameraFacing and returns that call's flow.
 * decodeString rebuilds text from byte or short tables. It looks up helper methods by reflection,
 * caches each Method in ReflectionCache.methodCache under a fixed key, and gets their names from
 * decodeName. The companion fields are static, shared by every instance, and are read and
 * rewritten on each call.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ThresholdHolder
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

/**
 * Being a suspend function type, an instance can be passed wherever a suspend () ->
 * Flow<NetworkCallState<ResponseDocuments>> producer is expected, and it runs when called.
 */
internal class UnsignedDocumentsLambda : suspend () -> Flow<NetworkCallState<ResponseDocuments>> {

    override suspend fun invoke(): Flow<NetworkCallState<ResponseDocuments>> {
        // Parity counters; the checks below never fail.
        val entry = spoofState + 91
        // Worked trace from the starting values: spoofState 1 gives entry 92 and commonConfig 92,
        // then prepared 151, finished 189 and spoofState 61; the next call gives entry 152 and
        // commonConfig 24. Because 128 is even, an even entry leaves commonConfig even, which
        // makes finished odd and so the next entry even again.
        commonConfig = entry % 128
        val prepared = commonConfig + 59
        spoofState = prepared % 128
        val created = commonConfig + 85
        spoofState = created % 128
        val started = commonConfig + 117
        spoofState = started % 128
        // The flow is built from the whole array returned by OnboardingLocalDataSource.values(),
        // and it is created before the parity check runs.
        val documents = CoroutinesRemoteDataSource.CameraFacing(OnboardingLocalDataSource.values())
        val finished = commonConfig + 97
        spoofState = finished % 128
        if (entry % 2 != 0 || prepared % 2 == 0 || finished % 2 == 0) {
            throw NullPointerException()
        }
        return documents
    }

    companion object {
        /**
         * Each use XORs a value with this mask and then narrows it with toInt and toByte or
         * toShort, so only the mask's low 32, 16 or 8 bits affect a result.
         */
        private const val XOR_MASK = -0x31bfa15d8c06fb83L

        /**
         * decodeName reads this array as the increments between output bytes, and its size sets
         * the name length for the first-character helper.
         */
        private var keyBytes: ByteArray? = ByteArray(0)

        private var keyOffset: Int = 104

        /**
         * Short table used for the length when dataBytes is null, and for characters when the byte
         * path is not taken.
         */
        private var maskTable: ShortArray? = null

        /**
         * Only written in this class, each time to a rotorStep-based step value.
         */
        private var rotorIndex: Int = 0

        /**
         * Only read and never reassigned in this class, so the branch tests on rotorStep + 53 and
         * rotorStep + 101 always see 54 and 102, both even, and take their second branch.
         */
        private var rotorStep: Int = 1

        private var commonConfig: Int = 0

        private var spoofState: Int = 1

        /**
         * apiSeed, buildSeed and cameraSeed are passed to the reflective helpers, or unmasked with
         * XOR_MASK to shift table offsets and character values.
         */
        private var apiSeed: Int = -1255500618

        private var buildSeed: Int = 1945699420

        private var cameraSeed: Int = -710148310

        /**
         * Main encoded table: its entries are unmasked with XOR_MASK and read from a computed
         * start index downward.
         */
        private var dataBytes: ByteArray? = ByteArray(0)

        /**
         * Writes the decoded text into out[0] rather than returning it. The steps run in order:
         * get the length from a reflective helper, and replace a length of -1 with one read from
         * the tables. Then get the first character from a second helper and add each further
         * character as the previous one plus the next masked table entry.
         */
        private fun decodeString(lengthKey: Int, offset: Int, shift: Short, seed: Int, mask: Byte, out: Array<Any?>) {
            val threshold = ThresholdHolder()
            val builder = StringBuilder()
            // buildSeed is read once here, so the length call uses the value current at entry.
            val lengthSeed = buildSeed
            var length: Int = try {
                // The helper Method is looked up only the first time, using a class from
                // ReflectionCache.getCameraFacing and a name from decodeName, then kept in
                // methodCache under this key. Later calls, and the two other lookups of the same
                // key, reuse it.
                val cache = ReflectionCache.methodCache
                var method = cache[518462785]
                if (method == null) {
                    val owner = ReflectionCache.getCameraFacing(
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        45 - Color.alpha(0),
                        1870 - (ViewConfiguration.getEdgeSlop() shr 16)
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    // With all-zero arguments decodeName builds a one-byte name and returns before
                    // it reads keyBytes.
                    decodeName(first.toInt(), second.toShort(), second.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[518462785] = method
                }
                (method as Method).invoke(null, lengthKey, lengthSeed) as Int
            } catch (e: Throwable) {
                // Reflective invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing its cause lets callers see the helper's own exception.
                throw e.cause ?: e
            }

            // A length of -1 means the length is taken from the data tables instead.
            val alternate = length == -1
            if (alternate) {
                // With rotorStep fixed at 1 this is 54, so the else branch runs and source is
                // dataBytes.
                val rotation = rotorStep + 53
                rotorIndex = rotation % 128
                var source: ByteArray?
                if (rotation % 2 != 0) {
                    source = dataBytes
                    throw ArithmeticException("/ by zero")
                } else {
                    source = dataBytes
                }
                if (source != null) {
                    val size = source.size
                    val decoded = ByteArray(size)
                    // Each byte is passed through a second cached reflective helper into a new
                    // array, so dataBytes itself is left unchanged.
                    for (index in 0 until size) {
                        val step = rotorStep + 55
                        rotorIndex = step % 128
                        val current = source[index]
                        val decodedByte = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[-532552691]
                            if (method == null) {
                                val owner = ReflectionCache.getCameraFacing(
                                    (-16770893 - Color.rgb(0, 0, 0)).toChar(),
                                    77 - (ViewConfiguration.getEdgeSlop() shr 16),
                                    Color.red(0) + 1531
                                ) as Class<*>
                                val first: Byte = 1
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toShort(), second.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[-532552691] = method
                            }
                            (method as Method).invoke(null, current.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                    }
                    source = decoded
                }
                if (source != null) {
                    // pick is 102 for rotorStep 1, so the else branch runs: the unmasked table
                    // byte at the helper-computed position plus the unmasked buildSeed.
                    val pick = rotorStep + 101
                    rotorIndex = pick % 128
                    val mixed: Int
                    if (pick % 2 != 0) {
                        val table = dataBytes
                        val indexSeed = apiSeed
                        val position = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[518462785]
                            if (method == null) {
                                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val owner = ReflectionCache.getCameraFacing(
                                    (1 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)).toChar(),
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 44,
                                    1870 - (ViewConfiguration.getEdgeSlop() shr 16)
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toShort(), second.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[518462785] = method
                            }
                            (method as Method).invoke(null, offset, indexSeed) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed = (table!![position].toLong() % -3584761251563502467L).toInt().toByte() *
                            (buildSeed.toLong() and XOR_MASK).toInt()
                    } else {
                        val table = dataBytes
                        val indexSeed = apiSeed
                        val position = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[518462785]
                            if (method == null) {
                                val owner = ReflectionCache.getCameraFacing(
                                    KeyEvent.keyCodeFromString("").toChar(),
                                    45 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    TextUtils.getOffsetBefore("", 0) + 1870
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toShort(), second.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[518462785] = method
                            }
                            (method as Method).invoke(null, offset, indexSeed) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed = (table!![position].toLong() xor XOR_MASK).toInt().toByte() +
                            (buildSeed.toLong() xor XOR_MASK).toInt()
                    }
                    // Only the low byte of the sum is kept, so the derived length lies in
                    // -128..127.
                    length = mixed.toByte().toInt()
                } else {
                    // When dataBytes is null the length comes from maskTable at offset plus the
                    // unmasked apiSeed, and the sum is cut to a signed 16-bit value.
                    length = ((maskTable!![offset + (apiSeed.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort() +
                        (buildSeed.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips all reading, so out[0] becomes an empty string.
            if (length > 0) {
                val step = rotorStep + 53
                rotorIndex = step % 128
                // Start index for the downward read. For example, offset 10, length 5, a zero seed
                // shift and no table-derived length start at 13 and read 13, 12, 11 and 10.
                threshold.ApiManager = offset + length - 2 + (apiSeed.toLong() xor XOR_MASK).toInt() + (if (alternate) 1 else 0)
                val charSeed = cameraSeed
                val target = try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[-566690819]
                    if (method == null) {
                        val owner = ReflectionCache.getCameraFacing(
                            (44413 - TextUtils.lastIndexOf("", '0')).toChar(),
                            46 - TextUtils.lastIndexOf("", '0', 0),
                            1789 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        // These arguments come from keyBytes.size, so the name length, 1 minus 4
                        // times (size minus 4), depends on how many key bytes are loaded.
                        val first = keyBytes!!.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toShort(), second.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        cache[-566690819] = method
                    }
                    (method as Method).invoke(null, threshold, seed, charSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(threshold.BuildConfig)
                // threshold.values holds the previous character, which each loop step builds on.
                threshold.values = threshold.BuildConfig
                // This unmasked copy only decides, by being non-null, whether characters come from
                // dataBytes or maskTable; the loop reads and unmasks dataBytes entries itself.
                var decoded = dataBytes
                if (decoded != null) {
                    val size = decoded.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        copy[index] = (decoded[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    decoded = copy
                }
                val useBytes = decoded != null
                threshold.CameraFacing = 1
                // CameraFacing counts from 1 because the helper already supplied the first
                // character, so length minus 1 more characters are added.
                while (threshold.CameraFacing < length) {
                    if (useBytes) {
                        val next = rotorStep + 47
                        rotorIndex = next % 128
                        val current = (dataBytes!![threshold.ApiManager--].toLong() xor XOR_MASK).toInt().toByte()
                        // Each character is the previous one plus ((entry + shift) xor mask), with
                        // entry + shift first cut to a signed byte. For example, previous 'A'
                        // (65), entry 3, shift 0 and mask 0 give 68.
                        threshold.BuildConfig = threshold.values + ((current + shift).toByte().toInt() xor mask.toInt())
                    } else {
                        val current = (maskTable!![threshold.ApiManager--].toLong() xor XOR_MASK).toInt().toShort()
                        threshold.BuildConfig = threshold.values + ((current + shift).toShort().toInt() xor mask.toInt())
                    }
                    builder.append(threshold.BuildConfig)
                    threshold.values = threshold.BuildConfig
                    threshold.CameraFacing++
                }
            }
            // The result goes in the first slot, so out needs at least one element.
            out[0] = builder.toString()
        }

        /**
         * Builds a byte string of 1 - 4 * sizeKey bytes. The first byte is 2 * base + 98, and each
         * later byte adds keyBytes[index] to the running value, with index starting at 3 * start +
         * 4 and rising by one per byte.
         */
        private fun decodeName(base: Int, start: Short, sizeKey: Int, out: Array<Any?>) {
            var index = start * 3 + 4
            val source = keyBytes
            var value = base * 2 + 98
            // For example, sizeKey -1 gives 5 bytes and reads four key entries. A negative size
            // makes the ByteArray allocation throw, and a size of 0 makes the first write throw.
            val size = 1 - sizeKey * 4
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            // When keyBytes is null, the start index is added once to the first value and index
            // advances; a one-byte result then returns without reading the table.
            if (source == null) {
                val step = index
                index++
                value += step
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string has as
                    // many characters as the array has bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![index]
                index++
                value += delta
                position = next
            }
        }
    }
}
