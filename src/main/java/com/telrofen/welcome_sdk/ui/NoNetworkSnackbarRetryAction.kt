/*
 * Decodes a string stored as packed 16-bit pairs and writes it to the Timber debug log each time
 * the object is invoked as a function. Decoding runs a sixteen-round Feistel-style loop keyed by
 * the key table, and rebuilds the names of reflectively called methods from the name bytes. The
 * init block fills both tables, so they exist before the first invoke. Resolved Method objects go
 * into the shared ClassResolver cache under fixed integer keys, so later calls reuse them.
 */
package com.telrofen.welcome_sdk.ui

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ClassResolver
import java.lang.reflect.Method
import timber.log.Timber

internal object NoNetworkSnackbarRetryAction : () -> Unit {
    private var nameBytes: ByteArray? = null
    private var keyTable: IntArray? = null

    init {
        initNameBytes()
        initKeyTable()
    }

    override fun invoke() {
        logMessage()
    }

    fun logMessage() {
        val sink: Timber.Forest = Timber.Forest
        val encoded = intArrayOf()
        val length: Int = (ViewConfiguration.getTapTimeout() shr 16) + 25
        val out = arrayOfNulls<Any>(1)
        // decrypt writes into out[0] instead of returning, and length cuts the decoded chars to
        // the real string length, dropping extra chars from the last block.
        decrypt(encoded, length, out)
        // Interning makes repeated calls share one canonical String for the message.
        sink.d((out[0] as String).intern())
    }

    // Decodes an encrypted string; the cipher primitives are resolved reflectively and cached.
    private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
        val state = CipherState()
        val block = CharArray(4)
        val chars = CharArray(data.size * 2)

        // First pass maps each key table entry through a reflectively found int-to-int method;
        // this decoded copy only supplies the key length.
        var table = keyTable
        if (table != null) {
            val size = table.size
            val decoded = IntArray(size)
            for (i in 0 until size) {
                val value = table[i]
                decoded[i] = try {
                    val args = arrayOf<Any?>(value)
                    val cache = ClassResolver.methodCache
                    var method = cache[-2048914987]
                    if (method == null) {
                        val cls = ClassResolver.resolveClass(
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 46,
                            Gravity.getAbsoluteGravity(0, 0) + 2072
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        // Looked up as a public method taking a primitive int and invoked with a
                        // null receiver, so it must be static.
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-2048914987] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps callee exceptions in InvocationTargetException; rethrowing
                    // the cause passes the original error to the caller.
                    throw e.cause ?: e
                }
            }
            table = decoded
        }
        // If keyTable were null, neither pass would run and this assertion would throw; init sets
        // it first.
        val tableSize = table!!.size
        val key = IntArray(tableSize)

        // Second pass over the same table, this time supplying the values copied into key.
        var source = keyTable
        if (source != null) {
            val size = source.size
            val decoded = IntArray(size)
            for (i in 0 until size) {
                val value = source[i]
                decoded[i] = try {
                    val args = arrayOf<Any?>(value)
                    val cache = ClassResolver.methodCache
                    var method = cache[-2048914987]
                    if (method == null) {
                        val cls = ClassResolver.resolveClass(
                            Color.blue(0).toChar(),
                            46 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            2072 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-2048914987] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            source = decoded
        }
        // key needs at least 18 entries, because the rounds read key[0] to key[15] and the final
        // step reads key[16] and key[17].
        System.arraycopy(source, 0, key, 0, tableSize)

        state.index = 0
        // Each pass reads data[index] and data[index + 1], so index + 1 must stay inside data;
        // each int holds two chars, high half first.
        while (state.index < data.size) {
            val position = state.index
            val first = data[position]
            block[0] = (first shr 16).toChar()
            block[1] = first.toChar()
            block[2] = (data[position + 1] shr 16).toChar()
            block[3] = data[position + 1].toChar()
            // Rebuilds each 32-bit half from two 16-bit chars, e.g. 0x0001 and 0x0002 give
            // 0x00010002.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // The key is permuted in place before and after each block, so key state carries from
            // block to block and blocks must be processed in order.
            CipherState.permuteKey(key)

            // Each round XORs left with the round key, transforms it, combines the result through
            // the reflective call, then swaps the halves.
            for (round in 0 until 16) {
                state.left = state.left xor key[round]
                val roundValue = CipherState.roundFunction(state.left)
                val mixed = try {
                    val args = arrayOf<Any?>(state, roundValue, state, state)
                    val cache = ClassResolver.methodCache
                    var method = cache[-488173847]
                    if (method == null) {
                        val tag = (60168 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = ClassResolver.resolveClass(
                            tag,
                            51 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            View.resolveSizeAndState(0, 0, 0) + 801
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        cache[-488173847] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = mixed
            }

            val left = state.left
            val right = state.right
            // After the rounds the halves swap once more, and each is XORed with key[16] or
            // key[17].
            val newRight = left xor key[16]
            state.right = newRight
            val newLeft = right xor key[17]
            state.left = newLeft
            block[0] = (newLeft ushr 16).toChar()
            block[1] = newLeft.toChar()
            block[2] = (newRight ushr 16).toChar()
            block[3] = newRight.toChar()
            CipherState.permuteKey(key)

            val index = state.index
            // The output position is twice the data index because each input int yields two chars,
            // filling chars[index*2] to chars[index*2 + 3].
            chars[index * 2] = block[0]
            chars[index * 2 + 1] = block[1]
            chars[index * 2 + 2] = block[2]
            chars[index * 2 + 3] = block[3]

            // Advances the cipher state to the next block.
            try {
                val args = arrayOf<Any?>(state, state)
                val cache = ClassResolver.methodCache
                var method = cache[819596022]
                if (method == null) {
                    val tag = ((ViewConfiguration.getTouchSlop() shr 8) + 31181).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val cls = ClassResolver.resolveClass(
                        tag,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 43,
                        (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 2117
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 3, 0, name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[819596022] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // length must not exceed chars.size, which is twice data.size, or the String constructor
        // throws.
        out[0] = String(chars, 0, length)
    }

    // Decodes a reflective method name from the name table.
    private fun decodeName(first: Byte, second: Short, third: Byte, out: Array<Any?>) {
        // After the first, each byte is the previous one minus the next name byte, read from index
        // onward; first, second and third set the start offset, the seed byte and the length.
        var index = 4 - first * 2
        val bytes = nameBytes
        val size = 1 - third * 4
        var current = 111 - second
        val result = ByteArray(size)
        val last = size - 1
        var position: Int
        if (bytes == null) {
            var next = index
            next++
            current = -index + last
            position = 0
            index = next
        } else {
            position = 0
        }
        while (true) {
            result[position] = current.toByte()
            if (position == last) {
                // ISO-8859-1 maps every byte to exactly one char, so the name has one char per
                // decoded byte.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val value = bytes!![index]
            position++
            index++
            current = -value + current
        }
    }

    fun initKeyTable() {
        keyTable = intArrayOf()
    }

    fun initNameBytes() {
        nameBytes = byteArrayOf()
    }
}
