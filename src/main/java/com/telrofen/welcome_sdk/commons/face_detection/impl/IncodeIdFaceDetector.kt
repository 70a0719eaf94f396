/*
 * Wraps the IdFaceDetectorKit taken from a RecogManager behind IFaceDetector: detect runs the kit
 * on a bitmap with a fixed 0.95 threshold and returns the faces it found. If the kit is null or
 * throws either caught recognition exception, detect returns an empty list. isOperational reports
 * whether a kit is present. Log texts are rebuilt at runtime by decrypt from keys that the
 * companion init sets when the class loads. decrypt gets part of its arithmetic from static helper
 * methods found by reflection and cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl

import android.graphics.Bitmap

import androidx.annotation.Keep

import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.IdFaceDetectorKit
import com.telrofen.recogkitandroid.RecogKitInvalidInputException
import com.telrofen.recogkitandroid.RecogKitProcessException
import com.telrofen.welcome_sdk.DecryptionState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector

import java.lang.reflect.Method
import java.util.ArrayList

import timber.log.Timber

@Keep
internal class IncodeIdFaceDetector(manager: RecogManager) : IFaceDetector {

    /**
     * The companion init runs when the class loads, before this block, so the keys that decrypt
     * reads are already set.
     */
    init {
        val message = arrayOfNulls<Any>(1)
        decrypt(-37, -817023224, 0, -1506102081, -76, message)
        Timber.d((message[0] as String).intern())
    }

    /**
     * This is read once at construction, so a manager whose kit is null gives a detector that can
     * never find faces.
     */
    private val idFaceDetectorKit: IdFaceDetectorKit? = manager.idFaceDetectorKit

    override fun detect(bitmap: Bitmap?): ArrayList<Face> {
        val startTime = System.currentTimeMillis()
        // Starting with an empty list means a null kit or a caught exception still returns a
        // non-null, empty result.
        var faces = ArrayList<Face>()
        try {
            // When the kit is null, the safe call yields null and the elvis keeps the empty list.
            faces = idFaceDetectorKit?.detect(bitmap, INCODE_FACE_DETECTOR_THRESHOLD) ?: faces
        } catch (e1: RecogKitInvalidInputException) {
            Timber.e(e1)
        } catch (e2: RecogKitProcessException) {
            Timber.e(e2)
        }

        val endTime = System.currentTimeMillis()
        val logger = Timber
        val summary = arrayOfNulls<Any>(1)
        decrypt(-37, -817023195, 0, -1506102075, 15, summary)
        // The decoded text is used as a Timber format string, with the elapsed milliseconds and
        // the face count as its arguments.
        logger.d((summary[0] as String).intern(), endTime - startTime, faces.size)

        // Only the first face is logged, and only when one exists, so faces[0] cannot go out of
        // range.
        if (faces.size > 0) {
            val firstFace = arrayOfNulls<Any>(1)
            decrypt(-37, -817023151, 0, -1506102075, -107, firstFace)
            logger.d((firstFace[0] as String).intern(), faces[0])
        }

        return faces
    }

    override fun isOperational(): Boolean = idFaceDetectorKit != null

    companion object {

        const val INCODE_FACE_DETECTOR_THRESHOLD = 0.95f

        // Mask applied to the encrypted data and to the keys below
        private const val XOR_KEY = -3584761251563502467L

        /**
         * decodeMethodName reads this array, and its size feeds the name index used by
         * invokeKeyMethod. It must therefore be non-null before any key lookup.
         */
        private var methodNameData: ByteArray? = null
        /**
         * Like the two keys below, this is unmasked by XOR with XOR_KEY wherever decrypt uses it
         * as an offset or an addend.
         */
        private var offsetKey = 0
        private var lengthKey = 0
        private var seedKey = 0
        private var encryptedBytes: ByteArray? = null
        private var encryptedShorts: ShortArray? = null

        init {
            // The method-name data is set first because the key lookups that decrypt makes read
            // its size.
            initMethodNameData()
            initDecryptionKeys()
        }

        @JvmStatic
        fun initDecryptionKeys() {
            offsetKey = 1129041029
            lengthKey = 1945699417
            seedKey = 708595705
            // Because this array is non-null, decrypt takes its byte branches and never reads
            // encryptedShorts.
            encryptedBytes = byteArrayOf()
        }

        @JvmStatic
        fun initMethodNameData() {
            methodNameData = byteArrayOf()
        }

        // Decodes an encrypted string and stores it in out[0]
        @JvmStatic
        private fun decrypt(seed: Int, offset: Int, shift: Short, salt: Int, mask: Byte, out: Array<Any?>) {
            val state = DecryptionState()
            val builder = StringBuilder()
            // A key result of -1 switches decrypt to reading the length from the data at an
            // offset-derived index instead.
            var length = invokeKeyMethod(seed, lengthKey)
            val fromBytes = length == -1
            if (fromBytes) {
                var bytes = encryptedBytes
                if (bytes != null) {
                    val transformed = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        transformed[i] = invokeByteMethod(bytes[i].toInt())
                    }
                    bytes = transformed
                }
                length = if (bytes != null) {
                    val index = invokeKeyMethod(offset, offsetKey)
                    ((encryptedBytes!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((encryptedShorts!![offset + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // When the length is zero or negative, the builder stays empty.
            if (length > 0) {
                // Characters are read backwards from the end of the string's slice. For example,
                // with offset 10, length 4, an unmasked offset key k and fromBytes true, reading
                // starts at 13+k and continues at 12+k and 11+k.
                state.index = offset + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt() + (if (fromBytes) 1 else 0)
                // The reflective seed method supplies the first character through state.current.
                // That character is appended to the returned builder and becomes the base for the
                // next one.
                val result = invokeSeedMethod(state, salt, seedKey, builder)
                result.append(state.current)
                state.previous = state.current

                var bytes = encryptedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null

                // Each character is derived from the previous one
                state.position = 1
                // On each step, the unmasked entry plus shift is truncated to the entry width,
                // XORed with mask and added to the previous character's code. For example, with
                // previous 'A' (65), entry 3, shift 0 and mask 0, the result is 68, 'D'.
                while (state.position < length) {
                    state.current = if (!useBytes) {
                        val value = (encryptedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encryptedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position = state.position + 1
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Reflection wraps exceptions thrown by the target in InvocationTargetException, so the
         * catch rethrows the underlying cause when there is one.
         */
        private fun invokeKeyMethod(value: Int, key: Int): Int = try {
            val method = cachedMethod(
                518462785, 0.toChar(), 45, 1870,
                { methodNameData!!.size.toByte().toInt() },
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
            )
            method.invoke(null, value, key) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        private fun invokeByteMethod(value: Int): Byte = try {
            val method = cachedMethod(-532552691, 6323.toChar(), 77, 1531, { 3 }, Int::class.javaPrimitiveType)
            method.invoke(null, value) as Byte
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        private fun invokeSeedMethod(state: DecryptionState, salt: Int, key: Int, builder: StringBuilder): StringBuilder {
            val result = try {
                val method = cachedMethod(
                    -566690819, 44414.toChar(), 47, 1789, { 0 },
                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                )
                // The null receiver means the resolved method must be static.
                method.invoke(null, state, salt, key, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            return result as StringBuilder
        }

        // Looks up a static method of a runtime-resolved class, caching it by key
        private fun cachedMethod(
            cacheKey: Int,
            typeChar: Char,
            typeLength: Int,
            typeOffset: Int,
            nameIndex: () -> Int,
            vararg parameterTypes: Class<*>?
        ): Method {
            val cache = ReflectionCache.methodCache
            // The first lookup for a key resolves the class and decodes the method name. Later
            // lookups for the same key skip both steps.
            var method = cache[cacheKey]
            if (method == null) {
                val type = ReflectionCache.resolveClass(typeChar, typeLength, typeOffset) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMethodName((-1).toByte(), 0, nameIndex(), name)
                // Class.getMethod finds only public methods whose parameter types match exactly.
                method = type.getMethod(name[0] as String, *parameterTypes)
                cache[cacheKey] = method
            }
            return method as Method
        }

        // Decodes the name of a reflectively called method and stores it in out[0]
        @JvmStatic
        private fun decodeMethodName(start: Byte, lengthFactor: Byte, valueFactor: Int, out: Array<Any?>) {
            // Each caller passes lengthFactor 0, so the length is 1 and the loop stores only the
            // starting value before it returns, without ever indexing data.
            val length = 1 - lengthFactor * 4
            var value = 106 - valueFactor * 2
            val data = methodNameData
            var dataIndex = start + 4
            val chars = ByteArray(length)
            val last = length - 1
            var position = 0
            // With start -1, dataIndex is 3, so a null array makes the value 3 minus last.
            if (data == null) {
                value = dataIndex - last
            }
            while (true) {
                dataIndex++
                chars[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff maps each signed byte to a character code in the range 0
                    // to 255.
                    out[0] = String(CharArray(chars.size) { (chars[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += -data!![dataIndex]
            }
        }
    }
}
