/*
 * Turns an HTTP response body into a ResponseEKYB by reading it as JSON, working out a field name
 * with decrypt, and mapping every element of the array under that name through
 * EKYBResultCheck.fromJson. decrypt builds its output one character at a time. A CipherState's
 * index and lastChar are moved along by helper methods that are looked up by reflection and stored
 * in ReflectionCache.methodCache under fixed integer keys. methodName builds the names of some of
 * those methods from keyBytes. The companion fields keyBytes, mask, seedA and seedB are shared by
 * decrypt and methodName.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.extensions.optJsonArray
import okhttp3.ResponseBody
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Instances are built by parse and hold the checks in array order.
 */
class ResponseEKYB(val checks: List<EKYBResultCheck>) {

    companion object {
        /**
         * Read by methodName as a table of byte deltas added to a running value.
         */
        private var keyBytes: ByteArray? = byteArrayOf()
        /**
         * mask, seedA and seedB are each XORed with the same 64-bit constant in decrypt before
         * being folded into every output character.
         */
        private var mask: Long = 4676060209648423530L
        private var seedA: Int = 1617875562
        private var seedB: Char = '\ud2b2'

        @JvmStatic
        fun parse(responseBody: ResponseBody): ResponseEKYB {
            // string() reads and consumes the whole body, so the body cannot be read again after
            // this.
            val jsonObject = JSONObject(responseBody.string())
            // keyXor and seedShift come from framework calls with fixed arguments and are passed
            // into decrypt.
            val keyXor = (-16725017 - Color.rgb(0, 0, 0)).toChar()
            val seedShift = -1739570287 - Gravity.getAbsoluteGravity(0, 0)
            // intern() returns the canonical String instance for the derived key.
            val key = decrypt("", "", keyXor, "\u0000\u0000\u0000\u0000", seedShift).intern()
            val jsonArray = jsonObject.optJsonArray(key)
            // An empty array yields an empty list, and getJSONObject throws JSONException if an
            // element is not an object.
            val ekybResults = (0 until jsonArray.length())
                .map { jsonArray.getJSONObject(it) }
                .map { ekybResultObject ->
                    EKYBResultCheck.fromJson(ekybResultObject)
                }
            return ResponseEKYB(ekybResults)
        }

        // Decodes an obfuscated string with helper methods loaded at runtime.
        private fun decrypt(key: String, encrypted: String, keyXor: Char, seed: String, seedShift: Int): String {
            val seedChars = seed.toCharArray()
            val encryptedChars = encrypted.toCharArray()
            val keyChars = key.toCharArray()
            val state = CipherState()
            val keyCopy = CharArray(keyChars.size)
            val seedCopy = CharArray(seedChars.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
            System.arraycopy(seedChars, 0, seedCopy, 0, seedChars.size)
            // Only the first key character and the third seed character are altered before the
            // loop starts.
            keyCopy[0] = (keyCopy[0].code xor keyXor.code).toChar()
            seedCopy[2] = (seedCopy[2].code + seedShift).toChar()
            // The output has exactly one character for each encrypted character, and each pass of
            // the loop writes result[state.index].
            val result = CharArray(encryptedChars.size)
            state.index = 0
            while (state.index < result.size) {
                try {
                    // Each helper lookup works the same way: on a cache miss the class is loaded
                    // and the method is resolved once, then stored so later passes and later calls
                    // reuse it.
                    val cache = ReflectionCache.methodCache
                    var firstMethod = cache[-1061146696]
                    if (firstMethod == null) {
                        val helperClass = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0).toChar(),
                            46 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            android.os.Process.getGidForName("") + 2073
                        ) as Class<*>
                        firstMethod = helperClass.getMethod(methodName(0, 0, 2), Any::class.java)
                        cache[-1061146696] = firstMethod
                    }
                    // firstIndex selects which seed character feeds this pass.
                    val firstIndex = (firstMethod as Method).invoke(null, state) as Int

                    var secondMethod = cache[-245091717]
                    if (secondMethod == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                        val helperClass = ReflectionCache.loadClass(
                            Color.alpha(0).toChar(),
                            frictionSign + 38,
                            TextUtils.getOffsetAfter("", 0) + 2533
                        ) as Class<*>
                        secondMethod = helperClass.getMethod(methodName(0, 0, 1), Any::class.java)
                        cache[-245091717] = secondMethod
                    }
                    val secondIndex = (secondMethod as Method).invoke(null, state) as Int

                    // The key is indexed cyclically over four positions, so a key char with code 2
                    // gives 2 * 32718 = 65436.
                    val keyProduct = keyCopy[state.index % 4].code * 32718
                    val seedChar = seedCopy[firstIndex]
                    var stepMethod = cache[-1807552047]
                    if (stepMethod == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val cpuTimeSign = if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1
                        val helperClass = ReflectionCache.loadClass(
                            (20214 - cpuTimeSign).toChar(),
                            TextUtils.indexOf("", "", 0) + 74,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 193
                        ) as Class<*>
                        stepMethod = helperClass.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[-1807552047] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, keyProduct, seedChar.code)

                    val nextKeyProduct = keyCopy[secondIndex].code * 32718
                    val nextSeedChar = seedCopy[firstIndex]
                    var charMethod = cache[1613469844]
                    if (charMethod == null) {
                        val helperClass = ReflectionCache.loadClass(
                            (ExpandableListView.getPackedPositionType(0L) + 42105).toChar(),
                            TextUtils.indexOf("", '0', 0) + 53,
                            MotionEvent.axisFromString("") + 2846
                        ) as Class<*>
                        charMethod = helperClass.getMethod(
                            methodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[1613469844] = charMethod
                    }
                    // charValue is written back into seedCopy, which changes the seed that later
                    // passes read.
                    val charValue = (charMethod as Method).invoke(null, nextKeyProduct, nextSeedChar.code) as Char

                    seedCopy[secondIndex] = charValue
                    // The key is also rewritten from state.lastChar, so each character depends on
                    // the passes before it.
                    keyCopy[secondIndex] = state.lastChar
                    val lastChar = keyCopy[secondIndex]
                    val position = state.index
                    // Only the low 16 bits survive toChar. The seedA term is cut to Int and
                    // sign-extended, and the seedB term is cut to a Char first.
                    result[position] = (lastChar.code.toLong()
                        xor encryptedChars[position].code.toLong()
                        xor (mask xor 0x40e4b3fc606ed26aL)
                        xor (seedA.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong()
                        xor (seedB.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong())
                        .toInt()
                        .toChar()
                    // position was captured before the increment, so the write above used the
                    // index for this pass.
                    state.index = position + 1
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // underlying cause is rethrown, or the throwable itself if it has no cause.
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Builds a reflective method name from the key bytes.
        private fun methodName(offset: Byte, lengthFactor: Short, base: Int): String {
            val data = keyBytes
            // For example, offset 0 and lengthFactor 0 give length 1 and last 0, so the loop
            // stores one byte and returns before it reads data.
            val length = 1 - lengthFactor * 4
            var dataIndex = 3 - offset * 4
            // Each later byte equals the previous value plus the next entry of data, starting at
            // index 4 - offset * 4.
            var value = 104 - base
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (data == null) {
                value += last
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff maps each byte to a char in the 0 to 255 range rather than
                    // a negative code.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                dataIndex++
                value += data!![dataIndex]
                position++
            }
        }
    }
}
