/*
 * Exposes the ExternalEvent-to-InterviewEvent conversion as a Kotlin function reference of arity
 * 1, owned by the ExternalEventKt file class. One shared INSTANCE serves wherever an
 * (ExternalEvent) -> InterviewEvent is expected. invoke passes each event to convert, which calls
 * the toInterviewEvent extension. The reference's name and signature come from decryptName while
 * the superclass arguments are evaluated, so the companion init must set nameData and the four key
 * characters before building INSTANCE.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherCursor
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.analytics.data.ExternalEvent
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.analytics.data.toInterviewEvent
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign

// Function reference that converts each external event into an interview event.
internal class SendEventsMapper : FunctionReferenceImpl(
    1,
    Class.forName("com.telrofen.welcome_sdk.analytics.data.ExternalEventKt"),
    decryptName("", 16 - KeyEvent.getDeadChar(0, 0)).intern(),
    decryptName("", 126 - SystemClock.elapsedRealtime().sign).intern(),
    1
), (ExternalEvent) -> InterviewEvent {

    override fun invoke(event: ExternalEvent): InterviewEvent {
        callState = (callCounter + 117) % 128
        val result = convert(event)
        callCounter = (callState + 33) % 128
        return result
    }

    companion object {
        private var nameData: ByteArray? = null
        private var nameSeed = 0
        private var key0 = '\u0000'
        private var key1 = '\u0000'
        private var key2 = '\u0000'
        private var key3 = '\u0000'
        private var cipherStep = 0
        private var cipherState = 0
        private var callState = 0
        private var callCounter = 0

        /**
         * Assigned once in the companion init, after initKeys.
         */
        @JvmField
        val INSTANCE: SendEventsMapper

        init {
            nameSeed = 0
            initNameData()
            cipherStep = 0
            cipherState = 1
            callState = 0
            callCounter = 1
            initKeys()
            INSTANCE = SendEventsMapper()
            val step = callCounter + 83
            callState = step % 128
            if (step % 2 != 0) {
                10 / 0
            }
        }

        private fun convert(event: ExternalEvent): InterviewEvent {
            callState = (callCounter + 83) % 128
            val result = event.toInterviewEvent()
            val next = callCounter + 89
            callState = next % 128
            if (next % 2 == 0) {
                return result
            }
            throw NullPointerException()
        }

        /**
         * key0 and key2 enter each round through an XOR with a fixed long, while key1 and key3 are
         * passed straight to the reflective round method.
         */
        @JvmStatic
        fun initKeys() {
            key2 = '\u76eb'
            key3 = '\u93b7'
            key0 = ')'
            key1 = '\ucaa5'
        }

        @JvmStatic
        fun initNameData() {
            nameData = byteArrayOf()
            nameSeed = 117
        }

        // Decodes an obfuscated string in two-character blocks over 16 rounds; the round
        // function and the cursor advance are resolved reflectively and cached.
        private fun decryptName(encoded: String, length: Int): String {
            // Takes the input two characters at a time and reads chars[index + 1], so it expects
            // an even character count.
            val chars = encoded.toCharArray()
            val cursor = CipherCursor()
            val decoded = CharArray(chars.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < chars.size) {
                val index = cursor.position
                cipherState = (cipherStep + 9) % 128
                block[0] = chars[index]
                block[1] = chars[index + 1]
                // sum drops by 40503 after every round, for example 58224, then 17721, then
                // -22782. Int arithmetic lets it go negative over the 16 rounds.
                var sum = 58224
                for (round in 0 until 16) {
                    cipherStep = (cipherState + 13) % 128
                    val right = block[1]
                    val left = block[0]
                    // Only the low 16 bits of the masked key survive toInt().toChar(). That value
                    // is added to left shifted by four, and the total is XORed with left plus sum.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (key0.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt().toChar().code)
                    // Character codes are never negative, so ushr 5 here equals division by 32.
                    val shifted = left.code ushr 5
                    val cache = ReflectionCache.methodCache
                    val first = try {
                        var method = cache[1571858007]
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val owner = ReflectionCache.resolveClass(
                                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                37 - Color.red(0),
                                3423 - uptime.sign
                            ) as Class<*>
                            val seed = (nameSeed and 3).toByte()
                            val count = (seed - 1).toByte()
                            method = owner.getMethod(
                                decodeMethodName(seed.toInt(), count.toInt(), count.toInt()),
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            cache[1571858007] = method
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, key1.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each round updates the right half first, then the left half from the new
                    // right value with key2 and key3, so the order of the two calls matters.
                    block[1] = first
                    val secondLeft = block[0]
                    val secondMixed = (first.code + sum) xor
                        ((first.code shl 4) + (key2.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt().toChar().code)
                    val secondShifted = first.code ushr 5
                    val fourth = key3
                    val second = try {
                        // Uses the same cache key as the first half-round, so this finds the
                        // Method stored there unless the entry was removed in between.
                        var method = cache[1571858007]
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass(
                                View.getDefaultSize(0, 0).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 37,
                                3422 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val seed = (nameSeed and 3).toByte()
                            val count = (seed - 1).toByte()
                            method = owner.getMethod(
                                decodeMethodName(seed.toInt(), count.toInt(), count.toInt()),
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            cache[1571858007] = method
                        }
                        (method as Method).invoke(null, secondLeft.code, secondMixed, secondShifted, fourth.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = second
                    sum -= 40503
                }
                // After all 16 rounds, the pair is written back at the position it was read from.
                val position = cursor.position
                decoded[position] = block[0]
                decoded[position + 1] = block[1]
                try {
                    val cache = ReflectionCache.methodCache
                    // Nothing else in this loop assigns cursor.position, so the loop can only end
                    // through this call changing it.
                    var method = cache[-1973798904]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            46 - TextUtils.getCapsMode("", 0, 0),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 2072
                        ) as Class<*>
                        val seed: Byte = 0
                        val count = seed
                        method = owner.getMethod(
                            decodeMethodName(seed.toInt(), count.toInt(), count.toInt()),
                            Any::class.java, Any::class.java
                        )
                        cache[-1973798904] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length decoded characters form the result.
            val result = String(decoded, 0, length)
            cipherState = (cipherStep + 1) % 128
            return result
        }

        // Rebuilds the name of a reflectively invoked method from the seed and the byte table.
        private fun decodeMethodName(seed: Int, count: Int, offset: Int): String {
            // Builds a name of count * 3 + 1 bytes. The first byte starts at 70 - 4 * seed, and
            // each following byte subtracts the next nameData entry, read from 4 - 2 * offset
            // upward. With nameSeed 117, seed is 117 and 3 = 1 and count is 0, so size is 1 and no
            // entry is read. The cursor lookup passes 0 and 0 with the same size.
            var value = 70 - seed * 4
            val size = count * 3 + 1
            val data = nameData
            var index = 3 - offset * 2
            val bytes = ByteArray(size)
            var position = 0
            if (data == null) {
                // Without a byte table, the first value becomes size minus (3 - 2 * offset).
                value = size + -index
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                index++
                val delta = data!![index]
                position = next
                value += -delta
            }
        }
    }
}
