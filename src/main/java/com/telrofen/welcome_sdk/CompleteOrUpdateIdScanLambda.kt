/*
 * Logs a throwable through Timber as an error, with a message string built at run time. invoke
 * hands the throwable to logError, which computes an offset and calls decryptString. decryptString
 * expands its input with ThresholdDecoder.prepare and rewrites every char after a four-char header
 * through a method found by reflection. The flow and decode counters are object-wide state that
 * each call updates, and init runs initNameBytes and initKey before any decoding.
 */
package com.telrofen.welcome_sdk

import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import timber.log.Timber

internal object CompleteOrUpdateIdScanLambda : Function1<Throwable, Unit> {
    private var nameBytes: ByteArray? = null
    private var seed: Int = 0
    /**
     * Both the prepare call and every per-char step read key, so initKey must run before
     * decryptString; init does this.
     */
    private var key: Long = 0L
    private var decodeIndex: Int = 0
    private var decodeState: Int = 0
    private var flowIndex: Int = 0
    private var flowState: Int = 0

    init {
        initNameBytes()
        decodeIndex = 0
        decodeState = 1
        flowIndex = 0
        flowState = 1
        initKey()
        val counter = flowIndex + 125
        flowState = counter % 128
        // Never taken: the counters keep this sum odd.
        if (counter % 2 == 0) {
            val trap = 4 / 0
        }
    }

    fun initNameBytes() {
        nameBytes = byteArrayOf()
        seed = 234
    }

    fun initKey() {
        key = 1633552536095470145L
    }

    /**
     * Returns the decoded text without its four-char header, so a prepared array of n chars yields
     * a string of n - 4 chars.
     */
    private fun decryptString(encrypted: String?, offset: Int): String {
        val encryptedChars = encrypted?.toCharArray()
        val decoder = ThresholdDecoder()
        val chars = ThresholdDecoder.prepare(key xor 0xdaaf585690f7c644UL.toLong(), encryptedChars, offset)
        decoder.index = 4
        while (decoder.index < chars.size) {
            val position = decoder.index
            val counter = decodeIndex + 39
            decodeState = counter % 128
            decoder.offset = position - 4
            // Each payload char is XORed with one of the four header chars, chosen by position %
            // 4: position 5 pairs with chars[1], and position 8 with chars[0].
            val mixed = (chars[position].code xor chars[position % 4].code).toLong()
            val step = (position - 4).toLong()
            val currentKey = key
            // Cipher steps are resolved by reflection and cached by id.
            val decoded = try {
                // The method is looked up once per id and stored in methodCache, so later chars
                // and later calls skip findClass and getMethod.
                var method = ReflectionCache.methodCache.get(972293972)
                if (method == null) {
                    val owner = ReflectionCache.findClass(
                        (47054 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        77 - TextUtils.indexOf("", '0', 0, 0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 723
                    ) as Class<*>
                    method = owner.getMethod(
                        decodeName(1, 0, 0),
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE
                    )
                    ReflectionCache.methodCache.put(972293972, method)
                }
                (method as Method).invoke(null, mixed, step, currentKey) as Char
            } catch (e: Throwable) {
                // Reflection wraps failures of the invoked method in InvocationTargetException;
                // rethrowing the cause gives the caller the original exception.
                throw e.cause ?: e
            }
            chars[position] = decoded
            try {
                var method = ReflectionCache.methodCache.get(-452156091)
                if (method == null) {
                    val owner = ReflectionCache.findClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 35,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 2276
                    ) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-452156091, method)
                }
                (method as Method).invoke(null, decoder, decoder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val tail = decodeIndex + 59
            decodeState = tail % 128
        }
        return String(chars, 4, chars.size - 4)
    }

    /**
     * Builds size = lengthBase * 2 + 1 bytes. Both calls pass lengthBase 0, so size is 1, and the
     * loop writes the starting value once and returns before it reads nameBytes.
     */
    private fun decodeName(valueBase: Int, lengthBase: Int, indexBase: Int): String {
        val bytes = nameBytes
        val size = lengthBase * 2 + 1
        var value = 114 - valueBase * 2
        var index = 3 - indexBase * 2
        val out = ByteArray(size)
        var position = 0
        if (bytes == null) {
            value += index
        }
        while (true) {
            val next = position + 1
            out[position] = value.toByte()
            if (next == size) {
                // Each byte becomes one char with a zero high byte.
                return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
            }
            index++
            value = bytes!![index] + value
            position = next
        }
    }

    /**
     * logError adds 44 to flowIndex modulo 128, starting from 0, so flowIndex stays even, counter
     * stays odd and invoke returns after logging.
     */
    override fun invoke(t: Throwable) {
        val counter = flowIndex + 81
        flowState = counter % 128
        val odd = counter % 2 != 0
        logError(t)
        if (odd) {
            return
        }
        throw NullPointerException()
    }

    private fun logError(t: Throwable) {
        val counter = flowIndex + 103
        flowState = counter % 128
        val logger = Timber
        // Thread priorities run from -20 to 19, so the sum is 0 to 39. Shifting right by 6 gives
        // 0, which makes offset 1.
        val offset = 1 - ((Process.getThreadPriority(0) + 20) shr 6)
        logger.e(t, decryptString("", offset).intern())
        val tail = flowState + 69
        flowIndex = tail % 128
    }
}
