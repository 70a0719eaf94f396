/*
 * Writes a debug log line that pairs a batch of events with the isSuccess flag of the response to
 * it. invoke calls logResult, which joins two text fragments, the event list and the flag. Each
 * fragment comes from decryptText, which runs every character through a reflectively resolved
 * method cached in ReflectionCache.methodCache and masks the result with textKey. The companion
 * init must run initNameData and set textKey before decryptText is used, because method lookup
 * reads nameData and every character reads textKey.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.KeyedCipherCursor
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.math.sign

internal class SendEventsSuccessHandler(
    private val events: List<InterviewEvent>
) : Function1<ResponseSuccess, Unit> {

    override fun invoke(responseSuccess: ResponseSuccess) {
        val step = callCounter + 29
        callState = step % 128
        val proceed = step % 2 == 0
        logResult(responseSuccess)
        if (proceed) {
            callCounter = (callState + 59) % 128
            return
        }
        throw NullPointerException()
    }

    private fun logResult(responseSuccess: ResponseSuccess) {
        val logger = Timber.Forest
        val succeeded = responseSuccess.isSuccess
        // 44 is only the starting capacity; StringBuilder grows as needed, so a long event list
        // still fits.
        val message = StringBuilder(44)
            .append(decryptText("", (ViewConfiguration.getEdgeSlop() shr 16) + 8353).intern())
            .append(events)
            .append(decryptText("", 54767 - TextUtils.getTrimmedLength("")).intern())
            .append(succeeded)
            .toString()
        // Timber discards the message when no Tree has been planted.
        logger.d(message)
        callState = (callCounter + 47) % 128
    }

    companion object {
        private var nameData: ByteArray? = null
        private var nameSeed = 0
        private var cipherStep = 0
        private var cipherState = 0
        private var callState = 0
        private var callCounter = 0
        private var textKey = 0L

        init {
            initNameData()
            cipherStep = 0
            cipherState = 1
            callState = 0
            callCounter = 1
            textKey = 5192852861773616818L
        }

        @JvmStatic
        fun initNameData() {
            nameData = byteArrayOf()
            nameSeed = 150
        }

        // Decodes an obfuscated string character by character; the per-character transform
        // and the cursor advance are resolved reflectively and cached.
        private fun decryptText(encoded: String, seed: Int): String {
            cipherState = (cipherStep + 121) % 128
            val chars = encoded.toCharArray()
            // Nothing in either loop below assigns cursor.position directly, so each loop can only
            // end through the reflectively invoked advance method moving the position to or past
            // chars.size. The seed travels to the per-character call in cursor.key.
            val cursor = KeyedCipherCursor()
            cursor.key = seed
            val length = chars.size
            // Holds one long per input character: the first pass fills codes and the second turns
            // them into characters, so both passes must walk the same positions.
            val codes = LongArray(length)
            cursor.position = 0
            cipherState = (cipherStep + 125) % 128
            while (cursor.position < chars.size) {
                val index = cursor.position
                cipherStep = (cipherState + 3) % 128
                val symbol = chars[index]
                val cache = ReflectionCache.methodCache
                val code = try {
                    // The method is looked up once under a fixed cache key. On a miss, the owner
                    // class is resolved, the name is rebuilt by decodeMethodName and the Method is
                    // stored, so later characters and later calls reuse it.
                    var method = cache[-1904888598]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            (17617 - Color.red(0)).toChar(),
                            -16777183 - Color.rgb(0, 0, 0),
                            3458 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>
                        val nameSeedByte: Byte = 0
                        val offset = (nameSeedByte - 1).toByte()
                        method = owner.getMethod(
                            decodeMethodName(nameSeedByte.toInt(), offset.toInt(), offset + 1),
                            Int::class.java, Any::class.java, Any::class.java
                        )
                        cache[-1904888598] = method
                    }
                    (method as Method).invoke(null, symbol.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the target throws in InvocationTargetException,
                    // so rethrowing the cause surfaces the target's own exception. A throwable
                    // with no cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                // textKey is not changed in this method, so the XOR mask is identical for every
                // character of one call.
                codes[index] = code xor (textKey xor 0x6ba7f17f6f12e72aL)
                try {
                    var method = cache[-1274062438]
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtime()
                        val first = (59078 - elapsed.sign).toChar()
                        val second = Color.red(0) + 79
                        val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                        val owner = ReflectionCache.resolveClass(
                            first,
                            second,
                            (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1) + 1356
                        ) as Class<*>
                        val nameSeedByte: Byte = 1
                        val offset = (-nameSeedByte).toByte()
                        method = owner.getMethod(
                            decodeMethodName(nameSeedByte.toInt(), offset.toInt(), offset + 1),
                            Any::class.java, Any::class.java
                        )
                        cache[-1274062438] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(length)
            cursor.position = 0
            while (cursor.position < chars.size) {
                val index = cursor.position
                // toInt keeps the low 32 bits of the masked code and toChar keeps the low 16, so
                // higher bits of the long are dropped.
                decoded[index] = codes[index].toInt().toChar()
                try {
                    val cache = ReflectionCache.methodCache
                    // Uses the same cache key as the advance lookup in the first pass, so for
                    // non-empty input this finds the Method stored there.
                    var method = cache[-1274062438]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 59078).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 80,
                            TextUtils.indexOf("", "", 0) + 1356
                        ) as Class<*>
                        val nameSeedByte: Byte = 1
                        val offset = (-nameSeedByte).toByte()
                        method = owner.getMethod(
                            decodeMethodName(nameSeedByte.toInt(), offset.toInt(), offset + 1),
                            Any::class.java, Any::class.java
                        )
                        cache[-1274062438] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }

        // Rebuilds the name of a reflectively invoked method from the seed and the byte table.
        private fun decodeMethodName(seed: Int, offset: Int, lengthKey: Int): String {
            // Builds a name of 1 - 4 * lengthKey bytes. The first byte starts from seed + 118, and
            // each following byte adds the next nameData entry, read from offset + 5 upward. Both
            // callers pass offset + 1 with offset -1, so lengthKey is 0, size is 1, and the loop
            // returns after one byte without indexing nameData.
            var index = offset + 4
            val data = nameData
            var value = seed + 118
            val size = 1 - lengthKey * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // With no byte table, the first value comes from index + last instead of the seed.
            if (data == null) {
                value = index + last
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xFF maps each stored byte back to 0..255, so negative bytes do
                    // not become high code points.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                index++
                val delta = data!![index]
                position++
                value += delta
            }
        }
    }
}
